package unnamed;

import android.content.Context;

/**
 * Whether live news is on; the server turns it on or off in its config reply.
 */
public final class NewsLockerUtil {
    public static final String PREFS = "cdo_news_locker";

    private NewsLockerUtil() {
    }

    public static boolean isEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("enabled", false);
    }

    public static void setEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply();
    }
}
