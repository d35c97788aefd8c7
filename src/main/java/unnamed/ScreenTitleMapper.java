/*
 * Function whose behaviour is chosen by kind. Kind 0 returns the name field of a SearchConfig and
 * kind 1 the full name of a Jackson AnnotatedMethod. Kinds 2 to 27, and any other value, cast the
 * input to DynamicScheme and then either return null or throw.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ScreenTitleMapper implements Function {
    /**
     * Selects the branch in apply and is fixed at construction.
     */
    public final int kind;

    public ScreenTitleMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts first, so an input of the wrong type throws ClassCastException,
        // whatever the branch goes on to do.
        switch (this.kind) {
            case 0:
                // A null input throws NullPointerException when the field is read.
                return ((SearchConfig) obj).name;
            case 1:
                return ((AnnotatedMethod) obj).getFullName();
            // Kinds 2, 4, 6, 8, 10, 12, 14, 17, 20, 22, 24, 25 and 27 return null for any
            // DynamicScheme, while getClass() makes a null input throw NullPointerException.
            case 2:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            // throw null raises NullPointerException, so kinds 3, 5, 7, 9, 11, 13, 15, 16, 18, 19,
            // 21, 23 and 26, and every value outside 0 to 27, never return normally, even for a
            // null input.
            case 3:
                {
                    ((DynamicScheme) obj).getClass();
                    throw null;
                }
            case 4:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 5:
                {
                    ((DynamicScheme) obj).getClass();
                    throw null;
                }
            case 6:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 7:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 8:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 9:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 10:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 11:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 12:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 13:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 14:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 15:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 16:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 17:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 18:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 19:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 20:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 21:
                {
                    ((DynamicScheme) obj).getClass();
                    throw null;
                }
            case 22:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 23:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 24:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 25:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 26:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
            case 27:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            default:
                {
                    DynamicScheme scheme = (DynamicScheme) obj;
                    throw null;
                }
        }
    }

    /**
     * Stores only i, so an instance built here behaves exactly like one built with
     * ScreenTitleMapper(i).
     */
    public ScreenTitleMapper(MaterialDynamicColors colors, int i) {
        this.kind = i;
    }
}
