package unnamed;

/**
 * String building shared by the generated-style code.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /**
     * The prefix followed by the value, e.g. concat(2, "av_ad_impression_") gives
     * "av_ad_impression_2".
     */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
