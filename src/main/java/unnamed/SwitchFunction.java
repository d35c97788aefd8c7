package unnamed;

import java.util.function.Function;

/**
 * Maps list entries to text; kind 0 gives a screen config's name.
 */
public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object item) {
        return ((SearchConfig) item).name;
    }
}
