/*
 * Property for float values: set casts the Number to Float and passes it to setFloat. Any other
 * Number subtype throws a ClassCastException.
 */
package unnamed;

import com.calldorado.ui.wic.animation.Property;

public abstract class ViewProperty extends Property {

    public abstract void setFloat(Object view, float value);

    @Override
    public final void set(Object view, Number value) {
        setFloat(view, (Float)value);
    }

    public ViewProperty(String name) {
        super(name);
    }
}
