package androidx.recyclerview;

public final class R {
    public static final class attr {}

    public static final class dimen {}

    public static final class id {}

    public static final class styleable {
        public static final int[] a = {
            16842948, 16842987, 16842993, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969195,
            2130969411, 2130969858, 2130969984, 2130970030
        };
    }
}
