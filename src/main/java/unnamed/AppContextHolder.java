/*
 * Keeps one shared Context holder in a static field, and callers take the static lock before
 * checking and setting instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

public final class AppContextHolder {

    /**
     * Stays null until a caller creates it under lock.
     */
    public static AppContextHolder instance;
    public static final ReentrantLock lock = new ReentrantLock();
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
