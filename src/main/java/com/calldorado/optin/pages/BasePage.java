/*
 * Shared fragment flow for opt-in pages. onCreateView inflates a data binding from the subclass's
 * getLayoutId() and hands it over through setBinding. onViewCreated then lets the subclass fill
 * its views in setupLayout before the common styling runs. That styling reads colors and the image
 * scale type from PreferencesManager's SharedPreferences, sets up the step progress bar from
 * currentStep and totalSteps, and gives the main call-to-action button a drawable. Only
 * PageGenericBinding and PageWelcomeBinding are recognized. When activity is null, both event
 * helpers and the button step do nothing.
 */
package com.calldorado.optin.pages;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinApi;
import com.calldorado.optin.OptinCallback;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageGenericBinding;
import com.calldorado.optin.databinding.PageWelcomeBinding;
import com.calldorado.optin.progressbar.StateProgressBar;

import java.util.ArrayList;

/**
 * A base abstract class for all Optin-Pages (Extends Fragment). Note that even though this class
 * (BasePage) is set as abstract, the child classes extending it can be marked non-abstract and
 * instantiated.
 */
public abstract class BasePage extends Fragment {
    /**
     * Host activity. When it is null, trackEvent, logEvent3 and the button-background step skip
     * their work.
     */
    public OptinActivity activity;

    /**
     * The abstract method getPageName() needs to be implemented in a subclass which in turn each one
     * should return a PascalCase String containing the object's name.
     *
     * @return String containing the object's name.
     */
    public abstract String getPageName();

    /**
     * Kept across view re-creation: once it is set, onCreateView returns its root instead of
     * inflating again.
     */
    public ViewDataBinding binding;
    /**
     * currentStep is used as a direct index into StateProgressBar.StateNumber values, while
     * totalSteps is a count whose last state index is totalSteps - 1.
     */
    public int currentStep = 0;
    public int totalSteps = 0;

    public boolean isStarted = false;

    public static void reportStatus(int index, String errorMessage) {
        if (OptinApi.genericOptin != null) {
            OptinCallback.Status status = OptinCallback.Status.values()[index];
        }
    }

    /**
     * Returns the kept binding's root if there is one. Otherwise it inflates getLayoutId() without
     * attaching to container, since the fragment framework adds the returned view itself. A
     * getLayoutId() of -1 yields a null view and leaves binding unset.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d("BasePage", "layoutCreated() for " + getPageName());

        if (binding != null) {
            if (binding instanceof PageGenericBinding) {
                return ((PageGenericBinding) binding).getRoot();
            } else
                return ((PageWelcomeBinding) binding).getRoot();
        } else if (getLayoutId() != -1) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

            View view = null;
            if (binding != null && binding instanceof PageGenericBinding) {
                view = ((PageGenericBinding) binding).getRoot();
            } else if (binding != null && binding instanceof PageWelcomeBinding) {
                view = ((PageWelcomeBinding) binding).getRoot();
            }
            // setBinding runs even when the inflated binding is neither known type, so subclasses
            // check the type themselves, as ChinesePage and InfoContactsPage do.
            setBinding(binding);
            return view;
        }
        return null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("BasePage", "onHiddenChanged: hidden=" + hidden + " for " + getPageName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupLayout runs before the shared styling, so the progress bar colors, scale type and
        // button background set below override any values a subclass set there.
        setupLayout();
        Log.d("BasePage", "setupProgressBar: " + currentStep + " out of " + totalSteps + ", binding = " + binding);
        StateProgressBar optinProgressBar = null;
        if (binding != null && binding instanceof PageWelcomeBinding) {
            optinProgressBar = ((PageWelcomeBinding) binding).optinProgressBar;
        } else if (binding != null && binding instanceof PageGenericBinding) {
            optinProgressBar = ((PageGenericBinding) binding).optinProgressBar;
        }
        if (optinProgressBar != null) {
            PreferencesManager pm = PreferencesManager.getInstance(getContext());
            SharedPreferences sp = pm.preferences;
            Context context = pm.context;
            // Each color is a stored string with a resource string as fallback. Color.parseColor
            // throws IllegalArgumentException on a malformed stored value, and nothing here
            // catches it.
            optinProgressBar.setStateNumberForegroundColor(Color.parseColor(sp.getString("progressBarTextColor", context.getString(2131100788))));
            optinProgressBar.setForegroundColor(Color.parseColor(sp.getString("progressBarForegroundColor", context.getString(2131100794))));
            optinProgressBar.setBackgroundColor(Color.parseColor(sp.getString("progressBarBackgroundColor", context.getString(2131099824))));
            // Turns the step count into a zero-based enum index: totalSteps 3 selects values()[2].
            // With totalSteps 0, subtracting one would give index -1, so values()[0] is used
            // instead. Counts or a currentStep past the enum's length throw
            // ArrayIndexOutOfBoundsException.
            if (totalSteps == 0) {
                optinProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.values()[totalSteps]);
            } else {
                optinProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.values()[totalSteps - 1]);
            }
            optinProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.values()[currentStep]);
            optinProgressBar.setAnimated(true);
            optinProgressBar.setAnimationDuration(500);

            // A bar whose maximum state number is below 2 is hidden, so a flow without at least
            // two states shows no progress bar.
            if (optinProgressBar.getMaxStateNumber() < 2) {
                optinProgressBar.setVisibility(View.GONE);
            }
        }

        // ScaleType.valueOf needs the stored string to match an enum constant name exactly, such
        // as the default FIT_CENTER. Any other text throws IllegalArgumentException.
        if (binding instanceof PageWelcomeBinding) {
            ((PageWelcomeBinding) binding).optinThemeImage.setScaleType(ImageView.ScaleType.valueOf(PreferencesManager.getInstance(activity).preferences.getString("optinImageScaleType", "FIT_CENTER")));
        } else if (binding instanceof PageGenericBinding) {
            ((PageGenericBinding) binding).optinThemeImage.setScaleType(ImageView.ScaleType.valueOf(PreferencesManager.getInstance(activity).preferences.getString("optinImageScaleType", "FIT_CENTER")));
        }

        // Any binding that is not generic is cast as a welcome binding. An exception while picking
        // or styling the button, including one from a null binding, is logged and swallowed so
        // view creation still completes.
        try {
            View button;
            if (binding instanceof PageGenericBinding) {
                button = ((PageGenericBinding) binding).optinThemeCtaBtn;
            } else {
                button = ((PageWelcomeBinding) binding).contentAcceptBtn;
            }
            if (button != null && activity != null) {
                button.setBackground(activity.getResources().getDrawable(2131231602));

            }
        } catch (Exception e) {
            Log.e("BasePage", "couldnt set button in BasePage");
            e.printStackTrace();
        }
    }

    /**
     * Sends the event through sendFirstStat only when the page was reached from a notification and
     * Utils.isFirstOptin reports a first opt-in.
     */
    public final void trackEvent(String event) {
        if (activity != null) {
            if (activity.fromNotification && Utils.isFirstOptin(activity)) {
                activity.sendFirstStat(event);
            }
        }
    }

    /**
     * Like trackEvent but without the first-opt-in condition: on any notification-opened page, the
     * event goes to OptinLogger.logStat.
     */
    public final void logEvent3(String event) {
        if (activity != null) {
            if (activity.fromNotification) {
                OptinLogger.logStat(activity, event);
            }
        }
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        Log.d("BasePage", "setMenuVisibility: visible=" + menuVisible + " for " + getPageName());
    }

    /**
     * A value of -1 makes onCreateView skip inflation and return no view.
     */
    public abstract int getLayoutId();

    public abstract boolean shouldShow(OptinActivity act, ArrayList notInfoPages);

    public abstract void setupLayout();

    public abstract boolean onNext();

    /**
     * Receives the newly inflated binding, which may be of either known type or neither.
     */
    public abstract void setBinding(ViewDataBinding binding);

}
