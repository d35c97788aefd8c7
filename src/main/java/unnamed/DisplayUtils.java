/*
 * Holds static helpers for showing timed content. They parse a colon-separated timestamp into
 * epoch millis and turn a past timestamp into a localized relative label such as minutes, hours or
 * days ago. They also load a remote image with Picasso into a view whose shimmer placeholder is
 * hidden first, falling back to a padded local image on failure. The last helper compares the
 * stored last-send time with the configured fetch interval to decide whether a refresh is due.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.util.CustomizationUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Calendar;

public abstract class DisplayUtils {
    public static long parseTimestamp(String timestamp) {
        Calendar calendar = Calendar.getInstance();
        // Expects six numeric fields: year, month, day, hour, minute, second. Fewer fields throw
        // ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
        String[] splitTime = timestamp.split(":", -1);

        calendar.set(1, Integer.parseInt(splitTime[0]));
        // Calendar months count from zero, so the parsed month is lowered by one.
        calendar.set(2, Integer.parseInt(splitTime[1]) - 1);
        calendar.set(5, Integer.parseInt(splitTime[2]));
        // Hour, minute and second are each lowered by one as well, so a field of 1 becomes 0.
        calendar.set(11, Integer.parseInt(splitTime[3]) - 1);
        calendar.set(12, Integer.parseInt(splitTime[4]) - 1);
        calendar.set(13, Integer.parseInt(splitTime[5]) - 1);

        // Milliseconds are never set, so they keep the value of the current time taken by
        // Calendar.getInstance.
        return calendar.getTimeInMillis();
    }

    public static void showFallbackImage(Context context, ImageView imageView) {
        try {
            // Adds 20dp of padding on every side, then sets the local image; any failure is
            // swallowed and the view is left as it was.
            int padding = CustomizationUtil.dpToPx(context, 20);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setImageResource(2131231112);
        } catch (Exception ignored) {
        }
    }

    public static String formatRelativeTime(Context context, long timestamp) {
        // Timestamps given in seconds are converted to milliseconds
        if (timestamp < 1000000000000L) {
            // For example 1,700,000,000 becomes 1,700,000,000,000; zero stays zero and is rejected
            // below.
            timestamp *= 1000;
        }

        long currentTime = System.currentTimeMillis();
        String result = null;
        
        // A timestamp in the future, or zero or negative, yields null instead of a label.
        if (timestamp > currentTime || timestamp <= 0) {
            return result;
        }

        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(context);
        long timeDiff = currentTime - timestamp;

        if (timeDiff < 60000) {
            return strings.justNow;
        }
        if (timeDiff < 120000) {
            return strings.minuteAgo;
        }
        // From 2 minutes up to 50 minutes (3,000,000 ms) the count is whole minutes, rounded down:
        // 150,000 ms puts 2 in place of XXX.
        if (timeDiff < 3000000) {
            String pattern = strings.minutesAgo;
            long minutes = timeDiff / 60000;
            result = pattern.replace("XXX", UrlJoiner.appendLongAndString(minutes, "", new StringBuilder()));
        } else if (timeDiff < 5400000) {
            return strings.hourAgo;
        } else if (timeDiff < 86400000) {
            String pattern = strings.hoursAgo;
            // Integer division rounds down, so 5,400,000 ms (90 minutes) shows 1 and 23.9 hours
            // shows 23.
            long hours = timeDiff / 3600000;
            result = pattern.replace("XXX", UrlJoiner.appendLongAndString(hours, "", new StringBuilder()));
        } else if (timeDiff < 172800000) {
            return strings.yesterday;
        } else {
            String pattern = strings.daysAgo;
            long days = timeDiff / 86400000;
            result = pattern.replace("XXX", UrlJoiner.appendLongAndString(days, "", new StringBuilder()));
        }
        
        return result;
    }

    public static void loadImageWithShimmer(Context context, String imageUrl, AppCompatImageView imageView, ShimmerFrameLayout shimmerLayout, String imageKey) {
        // The shimmer is stopped and hidden before the load begins, not after it completes.
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        
        ColorCustomization customization = CalldoradoApplication.getInstance(context).getColorCustomization();
        
        if (CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().isDarkModeEnabled()) {
            imageView.setBackgroundColor(customization.getBackgroundColor(false));
        } else {
            imageView.setBackgroundColor(Color.parseColor("#e8e8e8"));
        }

        // Handle empty image URL
        if (TextUtils.isEmpty(imageUrl)) {
            // Picasso rejects an empty path, so an empty or null URL is swapped for a non-empty
            // one. That request fails through the normal error path rather than throwing here.
            imageUrl = "randomUrl";
        }

        try {
            RequestCreator requestCreator = Picasso.get().load(imageUrl);
            requestCreator.resize(1080, 720);
            requestCreator.centerCrop();
            // The callback receives the view, shimmer, context and key and handles the load
            // result.
            requestCreator.into(imageView, new ImageLoadCallback(imageView, shimmerLayout, context, imageKey));
        } catch (Exception exception) {
            showFallbackImage(context, imageView);
        }
    }

    public static boolean isRefreshDue(Context context) {
        Configs configs = CalldoradoApplication.getInstance(context).configs;
        
        long lastRefreshTime = configs.getCommunicationConfig().lastTimeTopicSend;
        int refreshInterval = configs.getCommunicationConfig().newsFetchInterval;
        
        long currentTime = System.currentTimeMillis();
        long timeDifference = currentTime - lastRefreshTime;
        // The interval is stored in minutes. For example, with 30 minutes and a last send 31
        // minutes ago, 1,860,000 > 1,800,000 and a refresh is due; exactly equal is not due.
        long intervalInMillis = refreshInterval * 60000;
        
        return timeDifference > intervalInMillis;
    }
}
