/*
 * Static helpers for a diagnostic record kept in the "investigation_prefs" shared preferences. One
 * method stamps the current time under a key, another formats a stored value for display, and a
 * third reports the millisecond gap between two stamped keys. Writers and readers must use the
 * same key strings, because values are found by exact name. The scroll view builder and the
 * ad-load counter do not touch that store.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calldorado.configs.AdConfig;
import com.calldorado.util.CustomizationUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class InvestigationUtil {
    public static final int DEFAULT_VALUE = 0;

    public static void saveTimestamp(Context context, String str) {
        SharedPreferences.Editor editor = context.getSharedPreferences("investigation_prefs", 0).edit();
        editor.putLong(str, System.currentTimeMillis());
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the caller does not block.
        editor.apply();
    }

    public static ScrollView createScrollView(Context context) {
        ScrollView scrollView = new ScrollView(context);
        // Width -1 is MATCH_PARENT. A height of 0 with weight 2 makes the scroll view take its
        // weighted share of the parent's leftover height, which works only inside a vertical
        // LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 0, 2.0f);
        int topMargin = CustomizationUtil.dpToPx(context, 20);
        int bottomMargin = CustomizationUtil.dpToPx(context, 20);
        layoutParams.topMargin = topMargin;
        layoutParams.bottomMargin = bottomMargin;
        // fillViewport stretches short content to at least the scroll view's own height.
        scrollView.setFillViewport(true);
        scrollView.setLayoutParams(layoutParams);
        scrollView.setPadding(CustomizationUtil.dpToPx(context, 20), 0, CustomizationUtil.dpToPx(context, 20), 0);
        return scrollView;
    }

    public static String getInvestigationValue(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", 0);
        StringBuilder sb = new StringBuilder();
        // Stamps are shown as day.month.year hour:minute in the device's default locale and time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        // Keys are compared exactly, and an unknown key matches no branch and returns an empty
        // string. The two text keys fall back to "" when unset, while the time keys show "-" for
        // zero or unset.
        if ("INVESTIGATION_KEY_TRIGGER_NAME".equals(str)) {
            sb.append(sharedPreferences.getString("INVESTIGATION_KEY_TRIGGER_NAME", ""));
        } else if ("INVESTIGATION_KEY_TRIGGER_TIME_START".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_TRIGGER_TIME_START", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_START".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_START", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_LATEST_CALL_END".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_LATEST_CALL_END", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_WATERFALL_ERROR".equals(str)) {
            sb.append(sharedPreferences.getString("INVESTIGATION_KEY_WATERFALL_ERROR", ""));
        } else if ("INVESTIGATION_KEY_AFTERCALL_STARTED".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_AFTERCALL_STARTED", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_AFTERCALL_CREATED".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_AFTERCALL_CREATED", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_STARTED".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_STARTED", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_CREATED".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_CREATED", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_WIC_DESTROYED".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_WIC_DESTROYED", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        } else if ("INVESTIGATION_KEY_NETWORK_COMM_END".equals(str)) {
            // Only this key tells -1, which is printed literally, apart from 0, which is printed
            // as "-". Any other value is formatted as a date.
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_NETWORK_COMM_END", 0L);
            if (timestamp == 0) {
                sb.append("-");
            } else if (timestamp == -1) {
                sb.append("-1");
            } else {
                sb.append(simpleDateFormat.format(Long.valueOf(timestamp)));
            }
        } else if ("INVESTIGATION_KEY_SERVER_RESULT".equals(str)) {
            long timestamp = sharedPreferences.getLong("INVESTIGATION_KEY_SERVER_RESULT", 0L);
            sb.append(timestamp != 0 ? simpleDateFormat.format(Long.valueOf(timestamp)) : "-");
        }
        return sb.toString();
    }

    public static String getDiffText(Context context, String str, String str2) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("investigation_prefs", 0);
        // Missing keys count as 0, so if only the end key is set the diff equals its raw epoch
        // value. For example, start 1000 and end 1250 give " (diff = 250 ms)". An end earlier than
        // the start gives "diff = - " without the parentheses.
        long diff = sharedPreferences.getLong(str2, 0L) - sharedPreferences.getLong(str, 0L);
        if (diff >= 0) {
            return " (diff = " + diff + " ms)";
        }
        return "diff = - ";
    }

    static {
        new AtomicInteger(1);
    }

    /**
     * Sets the last-load time both on the in-memory field and in storage. Then it increments the
     * stored total by one. The total is read from prefs, not from a field, so it becomes 1 when
     * nothing was stored before.
     */
    public static void markAdLoaded(AdConfig adConfig) {
        long now = System.currentTimeMillis();
        adConfig.lastAdLoadedTimeStamp = now;
        adConfig.saveValue("lastAdLoadedTimeStamp", now, true, false);
        int totalAdsLoaded = adConfig.prefs.getInt("totalAdsLoaded", 0) + 1;
        adConfig.saveValue("totalAdsLoaded", totalAdsLoaded, true, true);
    }
}
