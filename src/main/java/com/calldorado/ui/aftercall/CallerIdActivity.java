package com.calldorado.ui.aftercall;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.search.data_models.Item;
import com.calldorado.ui.HomeKeyWatcher;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.fragments.events.AftercallEvent;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.Banner;
import com.pelririx.android.stats.CalldoradoStats;
import com.pelririx.logging.sdk.ALog;

import java.util.Timer;

import unnamed.CallAudioHelper;
import unnamed.CallLogReader;
import unnamed.NewsBottomSheetFragment;
import unnamed.PhoneStateData;

/**
 * The after-call screen: hosts the aftercall fragment in R.id.acFrag, handles Back through
 * AftercallBackCallback and shows the staging banner while staging mode is on.
 */
public final class CallerIdActivity extends AppCompatActivity {
    public static CallerIdActivity instance;

    public CalldoradoApplication calldoradoApplication;
    public String currentFragmentTag = "";
    public final Events aftercallEvents = new Events();
    public View rootView;
    public String phoneNumber;
    public int clickCount;
    public Timer clickTimer;
    public final HomeKeyWatcher homeKeyWatcher = new HomeKeyWatcher(this);
    /** The quick-reply option dialog; WicOptionSelectionListener dismisses it once a message is chosen. */
    public Dialog smsDialog;
    /** The caller's phone-book entry, set when the lookup finds one. */
    public Contact contact;
    public Item item;
    public Search search;
    public boolean isKnownContact;
    public int screenType;
    public PhoneStateData phoneStateData;
    public long aftercallTime;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The render timestamp, posted on opening; the teardown drops it if it has not run. */
    public Runnable handlerRunnable;
    /** The host's own view on the screen, shown at the top of the aftercall fragment. */
    public CalldoradoCustomView customView;
    public BroadcastReceiver primaryReceiver;
    public BroadcastReceiver secondaryReceiver;
    public BroadcastReceiver tertiaryReceiver;
    public boolean closeHandled;
    public boolean closedOnDestroy;
    /** Seconds the screen was in front. */
    public double totalTime;
    private long resumedAt;
    public AdModel adModel;
    public boolean adFilled;
    public boolean noFillHandled;
    public boolean reloadOnNoAd;
    public boolean interactable = true;
    public boolean marginsCalculated;
    public ViewGroup.LayoutParams layoutParams;
    public View animatedView;
    public View containerView;
    public int viewHeight;
    public static int animationMargin;

    /**
     * Events of the aftercall screen; the latest one stays readable for observers.
     */
    public static final class Events {
        public final MutableLiveData<AftercallEvent> events = new MutableLiveData<>();

        public final void emit(AftercallEvent event) {
            events.setValue(event);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        calldoradoApplication = CalldoradoApplication.getInstance(this);
        setContentView(R.layout.cdo_activity_aftercall);
        rootView = findViewById(R.id.acRoot);
        containerView = rootView;
        animatedView = findViewById(R.id.acFrag);
        aftercallTime = System.currentTimeMillis();
        phoneNumber = getIntent().getStringExtra("searchNumber");
        screenType = getIntent().getIntExtra("screen_type", 0);
        phoneStateData = calldoradoApplication.getPhoneStateData();
        customView = calldoradoApplication.aftercallCustomView;
        search = calldoradoApplication.configs.getCommunicationConfig().getSearch2();
        calldoradoApplication.configs.getSessionConfig().inAftercallFlow = true;
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            ContactApi.getInstance().lookupContact(this, phoneNumber, new AftercallContactCallback(this, 0));
        }
        ALog.INSTANCE.d("AftercallActivity", "onCreate: from=" + getIntent().getStringExtra("from") + ", number=" + phoneNumber);
        new Thread(new CallLogReader(CallAudioHelper.getInstance(this), phoneNumber, null)).start();
        getOnBackPressedDispatcher().addCallback(this, new AftercallBackCallback(this));
        showFragment(AftercallFragment.class);
        new Handler(Looper.getMainLooper()).post(new StagingModeBanner(this));
        homeKeyWatcher.register(new AftercallState(this));
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new AftercallLayoutListener(this));
        if (calldoradoApplication.avAds != null) {
            calldoradoApplication.avAds.getAdList().observe(this, new AftercallAdObserver(this, false, 1));
        }
        handlerRunnable = new AftercallRunnable(this, 2);
        handler.post(handlerRunnable);
        handler.post(new AftercallRunnable(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onPause() {
        totalTime += (SystemClock.elapsedRealtime() - resumedAt) / 1000.0d;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        new AftercallRunnable(this, 0).run();
        if (instance == this) {
            instance = null;
            calldoradoApplication.configs.getSessionConfig().inAftercallFlow = false;
        }
        super.onDestroy();
    }

    public final String getScreenName() {
        return currentFragmentTag;
    }

    /** Shows the ad in the ad slot; an ad already shown stays unless this is a refresh. */
    public final void showAd(boolean refresh) {
        if (adFilled && !refresh) {
            return;
        }
        View adView = calldoradoApplication.avAds.renderAd(adModel, Banner.INSTANCE);
        if (adView != null) {
            ViewGroup slot = findViewById(R.id.acAd);
            slot.removeAllViews();
            slot.addView(adView);
            adFilled = true;
        }
    }

    public final void setInteractable(boolean interactable) {
        this.interactable = interactable;
    }

    public final void handleClose() {
        closeHandled = true;
        CalldoradoStats.dispatchCDOEvent(this, closedOnDestroy ? "ac_closed_destroyed" : "ac_closed");
    }

    public final void sendTotalTime() {
        CalldoradoStats.dispatchCDOEvent(this, "ac_total_time", false, java.util.Collections.singletonMap("seconds", totalTime));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AftercallFragment");
        if (requestCode == 55 && fragment instanceof AftercallFragment) {
            ((AftercallFragment) fragment).smsMessageViewPage.onSmsPermissionResult(grantResults.length > 0 && grantResults[0] == 0);
        }
    }

    /**
     * Sends the chosen quick-reply message to the call's number through the after-call SMS page.
     */
    public final void onSmsChosen(String message) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("AftercallFragment");
        if (fragment instanceof AftercallFragment) {
            SmsMessageViewPage.sendSms(((AftercallFragment) fragment).smsMessageViewPage, message, phoneNumber);
        }
    }

    public final void showFragment(Class<? extends Fragment> fragmentClass) {
        String tag = fragmentClass.getSimpleName();
        if (tag.equals(currentFragmentTag)) {
            return;
        }
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.acFrag, fragmentClass.newInstance(), tag)
                    .commitNow();
            currentFragmentTag = tag;
        } catch (Exception e) {
            ALog.INSTANCE.e("AftercallActivity", "showFragment failed", e);
        }
    }

    public final void handleBackNavigation(String from) {
        ALog.INSTANCE.d("AftercallActivity", "handleBackNavigation " + from);
        showFragment(NewsBottomSheetFragment.class);
    }

    /** Takes the caller's phone-book entry; a named one marks the caller as a known contact. */
    public final void applyContact(Contact found) {
        contact = found;
        isKnownContact = found.name != null && !found.name.isEmpty();
    }

    public final void applyContactDetails(Contact found) {
        applyContact(found);
    }
}
