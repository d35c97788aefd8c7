/*
 * Appends each key and value pair it receives as a "key: value" line to the shared StringBuilder,
 * for use with callers such as Map.forEach. Both modes append the same text.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class StringBuilderConsumer implements BiConsumer {
    public final int mode;
    public final StringBuilder builder;

    public StringBuilderConsumer(int i, StringBuilder sb) {
        this.mode = i;
        this.builder = sb;
    }

    @Override
    public final void accept(Object key, Object value) {
        switch (this.mode) {
            case 0:
                // For key "a" and value 1 this appends "a: 1" and a newline; a null key or value
                // is written as "null".
                this.builder.append(key).append(": ").append(value).append("\n");
                return;
            default:
                this.builder.append(key).append(": ").append(value).append("\n");
                return;
        }
    }
}
