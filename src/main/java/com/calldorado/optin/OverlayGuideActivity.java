/*
 * Shows a short guide window, anchored by fixed layout values, that names the app and closes on
 * nearly any touch. onCreate configures the window and its transitions before super.onCreate, and
 * on API levels above 29 it logs a display event. It then picks one of two layouts: on those
 * levels, a positive "firebase_optin_overlay_a11_strategy" preference selects
 * overlay_guide_12_dialog, which is filled in per strategy 1, 2 or 3; otherwise
 * overlay_guide_dialog is shown and the activity finishes itself after four seconds. The strategy
 * number comes from the PreferencesManager singleton, whose remote-config sync writes it.
 * setAppIcon and setBoldAppName are helpers that the layout branches share.
 */
package com.calldorado.optin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.transition.Explode;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

public class OverlayGuideActivity extends AppCompatActivity {

    /**
     * Cached at the start of onCreate from getWindow(), and null before that. Flags, transitions
     * and the final layout attributes are all applied through it.
     */
    public Window window;


    /**
     * Any touch event ends the activity, even the first finger-down. The event is still passed on
     * to the views, but finish() has already been requested by then.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        finish();
        return super.dispatchTouchEvent(event);
    }


    /**
     * Loads this app's own launcher icon into the given view. The lookup uses the app's own
     * package name, so NameNotFoundException is only logged, and the view then keeps whatever
     * drawable it already had.
     */
    public void setAppIcon(AppCompatImageView appIcon) {
        try {
            appIcon.setImageDrawable(getPackageManager().getApplicationIcon(getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window flags, soft input mode and the Explode enter and exit transitions are all set
        // before super.onCreate. This means they are in place before either branch below calls
        // setContentView.
        this.window = getWindow();
        this.window.addFlags(7078560);
        this.window.setSoftInputMode(2);
        setFinishOnTouchOutside(true);
        overridePendingTransition(R.anim.no_anim, 0);
        this.window.setEnterTransition(new Explode());
        this.window.setExitTransition(new Explode());
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.no_anim, 0);

        // Analytics run only on API levels above 29. The Firebase event carries the strategy name,
        // while the stat name embeds the raw number; for example, strategy 2 gives "animated" and
        // "optin2_a11_displayed".
        if (Build.VERSION.SDK_INT > 29) {
            Bundle bundle = new Bundle();
            bundle.putString("strategy", PreferencesManager.getInstance(this).getOverlayStrategyName());
            Log.d("FirebaseEventB", "sendFirebaseEvent = " + "optin_a11_displayed");
            FirebaseAnalytics.getInstance(this).logEvent("optin_a11_displayed", bundle);
            OptinLogger.logStat(getApplicationContext(), "optin" + PreferencesManager.getInstance(this).preferences.getLong("firebase_optin_overlay_a11_strategy", 0) + "_a11_displayed");
        }
        // Only a positive strategy on API levels above 29 selects the newer layout. Strategy 0 on
        // those levels still logs the display event above, but it shows the older layout with its
        // four-second auto-close.
        long overlayStrategy = PreferencesManager.getInstance(this).preferences.getLong("firebase_optin_overlay_a11_strategy", 0);
        if (Build.VERSION.SDK_INT > 29 && overlayStrategy > 0) {


            setContentView(R.layout.overlay_guide_12_dialog);
            TextView main_title = findViewById(R.id.main_title);
            TextView secondary_title = findViewById(R.id.secondary_title);
            AppCompatImageView animation = findViewById(R.id.animation);
            AppCompatImageView chrome_icon = findViewById(R.id.chrome_icon);
            AppCompatImageView finger_icon = findViewById(R.id.finger_icon);
            long strategy = PreferencesManager.getInstance(this).preferences.getLong("firebase_optin_overlay_a11_strategy", 0);
            Log.d("OverlayGuideActivity", "selectRightAnimation: " + strategy);
            // Values other than 1, 2 or 3 match no case, so the newer layout is shown with its
            // views left as the layout defines them.
            switch ((int) strategy) {
                // The app icon goes in the chrome_icon slot, the app name becomes the secondary
                // title, and the main title shows the name in bold.
                case 1:
                    setAppIcon(chrome_icon);
                    secondary_title.setText(Utils.getAppName((Context) this));
                    setBoldAppName(main_title);

                    break;
                // Hides the secondary title and both static icons, then shows the animation view
                // holding the app icon plus the indicator, with the bold-name title aligned to the
                // start.
                case 2:
                    secondary_title.setVisibility(View.GONE);
                    chrome_icon.setVisibility(View.GONE);
                    finger_icon.setVisibility(View.GONE);
                    animation.setVisibility(View.VISIBLE);
                    setAppIcon(animation);
                    main_title.setGravity(Gravity.START);

                    setBoldAppName(main_title);
                    View indicator = findViewById(R.id.indicator);
                    indicator.setVisibility(View.VISIBLE);

                    break;
                // Sets the fixed title and finger image, and also copies the app name to the
                // clipboard under the label "App name". If getSystemService returns null, the copy
                // is skipped and the rest still runs.
                case 3:
                    setAppIcon(chrome_icon);
                    secondary_title.setText(Utils.getAppName((Context) this));
                    main_title.setText(getString(R.string.overlay_guide_title_3_filed));
                    finger_icon.setImageResource(R.drawable.finger_icon);
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                    ClipData clip = ClipData.newPlainText("App name", Utils.getAppName((Context) this));
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                    }

                    break;
            }
        } else {
            // Older layout: app icon and name, then a Handler bound to the calling thread's looper
            // finishes the activity 4000 ms later, unless a touch has already closed it.
            setContentView(R.layout.overlay_guide_dialog);
            setAppIcon((AppCompatImageView) findViewById(R.id.rounded_image_view_overlay_guide));
            ((TextView) findViewById(R.id.app_name_overlay_guide)).setText(Utils.getAppName((Context) this));
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    OverlayGuideActivity.this.finish();
                }
            }, 4000);
        }
        // Layout attributes are applied after either branch has set its content; dimAmount 0.2
        // lightly dims whatever lies behind the window.
        WindowManager.LayoutParams windowParams = this.window.getAttributes();
        windowParams.gravity = 80;
        windowParams.x = 1;
        windowParams.width = -1;
        windowParams.height = -2;
        windowParams.dimAmount = 0.2f;
        this.window.setAttributes(windowParams);
        ((ConstraintLayout) findViewById(R.id.main)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OverlayGuideActivity.this.finish();
            }
        });
    }


    /**
     * Requests anim_out as the closing animation, with no animation for whatever comes back into
     * view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, R.anim.anim_out);
    }


    /**
     * Replaces the "app-name" placeholder in show_your_name_on_your_screen with the app name and
     * bolds it. For example, "Show app-name here" with the name "Notes" gives "Show Notes here",
     * with a bold span from 5 to 10.
     */
    public void setBoldAppName(TextView title) {
        String appName = Utils.getAppName((Context) this);
        String tile3dot = getString(R.string.show_your_name_on_your_screen).replace("app-name", appName);
        // indexOf takes the first match, so if the name also occurs earlier in the template, that
        // earlier spot is bolded. If the name is absent, -1 is returned and setSpan throws.
        int startIndexName = tile3dot.indexOf(appName);

        SpannableStringBuilder str = new SpannableStringBuilder(tile3dot);
        str.setSpan(new StyleSpan(Typeface.BOLD), startIndexName, startIndexName + appName.length(), android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        title.setText(str);
    }
}
