package androidx.core.text.util;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Typed intent extras (API 33 and later).
 */
public final class a_2 {
    private a_2() {
    }

    public static Serializable l(Intent intent) {
        return intent.getSerializableExtra("legislation", Serializable.class);
    }

    public static ArrayList<Parcelable> p(Intent intent) {
        return intent.getParcelableArrayListExtra("bundle_extra_permissions", Parcelable.class);
    }

    public static BluetoothDevice C(Intent intent) {
        return intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE", BluetoothDevice.class);
    }
}
