package unnamed;

import com.calldorado.ui.wic.animation.Property;

public abstract class PropertyBase extends Property {
    @Override
    public final void set(Object object, Number number) {
        setValue((Integer) number);
    }

    public static void setValue(Integer value) {
        setValue(value);
    }

    public PropertyBase(String name) {
        super(name);
    }
}
