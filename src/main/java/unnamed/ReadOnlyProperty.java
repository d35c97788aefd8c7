/*
 * Unnamed animation property whose set always throws UnsupportedOperationException naming the
 * property, and whose get throws AssertionError.
 */
package unnamed;

import com.calldorado.ui.wic.animation.Property;

public final class ReadOnlyProperty extends Property {
    protected ReadOnlyProperty() {
        super((String) null);
    }

    @Override
    public final void set(Object target, Number value) {
        throw new UnsupportedOperationException("Property " + this.a + " is read-only");
    }

    @Override
    public final Object get(Object target) {
        throw new AssertionError();
    }
}
