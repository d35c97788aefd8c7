/*
 * Minimal IInterface: asBinder returns the binder given at construction, while the descriptor
 * string is only stored.
 */
package com.calldorado.lookup.core4;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
