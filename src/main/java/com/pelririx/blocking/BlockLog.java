/*
 * Writes debug output through android.util.Log under the tag "Blocking SDK", gated by the static
 * enabled flag. logSafely catches a NullPointerException from logLong, logLong splits long text
 * into chunks, and every path ends in logDebug.
 */
package com.pelririx.blocking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import unnamed.UrlJoiner;

@SuppressLint("AndroidLogDetector")
public class BlockLog {
    public static BlockLog instance;
    public static boolean enabled;

    public static void logDebug(String str) {
        if (enabled) {
            Log.d("Blocking SDK", " ".concat(str), null);
        }
    }

    // Messages longer than 3500 characters are logged in numbered chunks.
    public static void logLong(String str) {
        if (str.length() <= 3500) {
            logDebug(str);
            return;
        }
        // Example with 8000 characters: length is 2, so chunks 0, 1 and 2 cover 0–3500, 3500–7000
        // and 7000–8000. The last chunk is taken by the one-argument substring because 10500 is at
        // least 8000.
        int length = str.length() / 3500;
        for (int i2 = 0; i2 <= length; i2++) {
            StringBuilder v2 = UrlJoiner.startBuilderMixed(i2, "chunk ", length, " of ", "");
            v2.append(": ");
            int i3 = i2 + 1;
            int i4 = i3 * 3500;
            if (i2 != 0) {
                v2.append("\n");
            }
            if (i4 >= str.length()) {
                v2.append(str.substring(i2 * 3500));
            } else {
                v2.append(str.substring(i2 * 3500, i4));
            }
            v2.append("\n");
            logDebug(v2.toString());
        }
    }

    public static void logSafely(String str) {
        if (enabled) {
            // A null str makes str.length() throw inside logLong; the catch prints the stack trace
            // instead of letting the exception reach the caller.
            try {
                logLong(str);
            } catch (NullPointerException e2) {
                e2.printStackTrace();
            }
        }
    }

    public static BlockLog getInstance(Context context) {
        if (instance == null) {
            synchronized (BlockLog.class) {
                if (instance == null) {
                    instance = new BlockLog();
                }
            }
        }
        return instance;
    }
}
