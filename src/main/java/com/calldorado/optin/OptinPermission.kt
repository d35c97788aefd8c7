/*
 * Lists the opt-in permission kinds and makes them Parcelable by writing only the ordinal. Reading
 * maps the int back through values(), so reordering the constants changes how parcels already
 * written decode.
 */
package com.calldorado.optin

import android.os.Parcel
import android.os.Parcelable

enum class OptinPermission : Parcelable {
	PHONE_STATE,
	PHONE_NUMBER,
	CONTACTS,
	CALL_LOG,
	OVERLAY,
	NOTIFICATION,
	LOCATION;

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(ordinal)
	}

	companion object CREATOR : Parcelable.Creator<OptinPermission> {
		override fun createFromParcel(parcel: Parcel): OptinPermission {
			val ordinal = parcel.readInt()
			return values()[ordinal]
		}

		override fun newArray(size: Int): Array<OptinPermission?> {
			return arrayOfNulls(size)
		}
	}
}
