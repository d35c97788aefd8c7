/*
 * Narrows Property's Number setter to int: set casts to Integer, so any other Number subtype
 * throws ClassCastException, then calls setValue.
 */
package unnamed;

import com.calldorado.ui.wic.animation.Property;

public abstract class PropertyBase extends Property {
    @Override
    public final void set(Object object, Number number) {
        setValue(object, (Integer) number);
    }

    public abstract void setValue(Object object, int value);

    public PropertyBase(String name) {
        super(name);
    }
}
