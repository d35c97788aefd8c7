/*
 * Kotlin Function0 that wraps another Function0. When invoked, it hands the wrapped function to
 * one PermissionHelper callback invoker picked by mode and returns what that invoker returns.
 */
package callid.name.announcer.geofence.utils;

import kotlin.jvm.functions.Function0;

public final class PermissionFunctionWrapper
implements Function0 {
    public final int mode;
    public final Function0 function;

    public PermissionFunctionWrapper(Function0 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Mode 0 goes to invokeGrantCallback, 1 goes to invokeCancelCallback, and any other value
        // goes to invokeDenyCallback.
        switch (this.mode) {
            default: {
                return PermissionHelper.invokeDenyCallback(this.function);
            }
            case 1: {
                return PermissionHelper.invokeCancelCallback(this.function);
            }
            case 0: 
        }
        return PermissionHelper.invokeGrantCallback(this.function);
    }
}
