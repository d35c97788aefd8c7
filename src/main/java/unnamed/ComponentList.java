package unnamed;

import java.util.ArrayList;

public final class ComponentList extends ArrayList<PrefsMigrator> {

    /**
     * Returns the first element that is an instance of type or of a subclass, or null if there is
     * none.
     */
    public final PrefsMigrator findByType(Class<?> type) {
        for (PrefsMigrator cmp : this) {
            if (type.isInstance(cmp)) {
                return cmp;
            }
        }
        return null;
    }

    public final boolean hasType(Class<?> type) {
        for (PrefsMigrator cmp : this) {
            if (type.isInstance(cmp)) {
                return true;
            }
        }
        return false;
    }
}
