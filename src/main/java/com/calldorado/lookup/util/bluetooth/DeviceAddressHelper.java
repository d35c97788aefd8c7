/*
 * Reads Bluetooth device data without throwing. Each method runs its platform call in a try block,
 * wraps any Throwable with ResultKt.createFailure and maps that failure to null. getDeviceType and
 * getDeviceName also return null when sdkCheck reports false, so a null result can mean failure,
 * an unmet check or a genuinely absent value.
 */
package com.calldorado.lookup.util.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;

import androidx.core.text.util.a_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class DeviceAddressHelper {
    /**
     * LazyKt.lazy runs SdkFlagSupplier once, on the first getValue call, under the default
     * synchronized mode.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(SdkFlagSupplier.INSTANCE);
    public static final SdkCheck sdkCheck = SdkCheck.INSTANCE;

    /**
     * SDK 33 and above goes through a_2.C; older versions use the untyped getParcelableExtra with
     * the standard device extra. A wrong type fails the cast, lands in the catch and yields null.
     */
    public static final BluetoothDevice getBluetoothDevice(Intent intent) {
        Object intent2;
        try {
            Result.Companion companion = Result.Companion;
            intent2 = ((BluetoothDevice) (Build.VERSION.SDK_INT >= 33 ? a_2.C(intent) : intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE")));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            intent2 = (ResultKt.createFailure(th));
        }
        return (BluetoothDevice) ((intent2 instanceof Result.Failure) ? null : intent2);
    }

    public static final Integer getDeviceType(BluetoothDevice bluetoothDevice) {
        Object obj;
        Object obj2;
        Integer num;
        try {
            Result.Companion companion = Result.Companion;
            try {
                // sdkCheck is invoked on every call, not cached. getType can throw, for example a
                // SecurityException, which the inner catch turns into null.
                if (((Boolean) sdkCheck.invoke()).booleanValue()) {
                    num = Integer.valueOf(bluetoothDevice.getType());
                } else {
                    num = null;
                }
                obj2 = (num);
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                obj2 = (ResultKt.createFailure(th));
            }
            obj = ((Integer) ((obj2 instanceof Result.Failure) ? null : obj2));
        } catch (Throwable th2) {
            Result.Companion companion3 = Result.Companion;
            obj = (ResultKt.createFailure(th2));
        }
        return (Integer) ((obj instanceof Result.Failure) ? null : obj);
    }

    /**
     * Returns null when the check fails, when getName throws, or when the device reports no name.
     */
    public static final String getDeviceName(BluetoothDevice bluetoothDevice) {
        Object obj;
        String str;
        try {
            Result.Companion companion = Result.Companion;
            if (((Boolean) sdkCheck.invoke()).booleanValue()) {
                str = bluetoothDevice.getName();
            } else {
                str = null;
            }
            obj = (str);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        return (String) ((obj instanceof Result.Failure) ? null : obj);
    }

    /**
     * Returns the device's address string, or null if getAddress throws or returns null.
     */
    public static final String getDeviceAddress(BluetoothDevice bluetoothDevice) {
        Object address;
        try {
            Result.Companion companion = Result.Companion;
            address = bluetoothDevice.getAddress();
            if (address == null) {
                address = null;
            }
            address = (address);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            address = (ResultKt.createFailure(th));
        }
        return (String) ((address instanceof Result.Failure) ? null : address);
    }
}
