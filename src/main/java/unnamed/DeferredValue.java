/*
 * Lazily produces one of two values when invoked. For kind 0, it builds a config from the
 * ThirdPartyState returned by the target initializer's listener. For any other kind, it returns
 * the network-logs directory under the target NetLogWriter's files directory.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredValue(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0, target must be a ThirdPartyInitializer whose listener returns a
                // ThirdPartyState, or the casts throw.
                return ThirdPartyInitializer.buildConfig((ThirdPartyState) ((ThirdPartyInitializer) this.target).listener.invoke());
            default:
                NetLogWriter netLogWriter = (NetLogWriter) this.target;
                File file = new File(netLogWriter.getContext().getFilesDir(), "network-logs");
                // The result of mkdirs is ignored, so the File is returned whether the directory
                // existed, was created or could not be created.
                file.mkdirs();
                return file;
        }
    }
}
