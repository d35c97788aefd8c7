/*
 * Implements a Kotlin Function0 whose invoke reads the held exception's message only when called,
 * so no text is built until something asks for it.
 */
package stats.db;

import kotlin.jvm.functions.Function0;

// Supplies the exception's message, or a fallback text when it has none.
public final class NullMessageSupplier implements Function0 {

    public final int kind;
    public final NullPointerException exception;

    public NullMessageSupplier(NullPointerException exception, int kind) {
        this.kind = kind;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        NullPointerException exception = this.exception;
        String name;
        // Kind 0 picks the accountId fallback; every other kind, for example 1 or -3, falls to
        // default and picks the appId fallback.
        switch (kind) {
            case 0:
                name = exception.getMessage();
                if (name == null) {
                    name = "accountId get: NullPointerException";
                }
                return name;
            default:
                name = exception.getMessage();
                if (name == null) {
                    name = "appId get: NullPointerException";
                }
                return name;
        }
    }
}
