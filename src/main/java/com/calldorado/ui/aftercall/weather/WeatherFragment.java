package com.calldorado.ui.aftercall.weather;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import callid.name.announcer.fragments.FragmentClickListener;
import callid.name.announcer.fragments.FragmentDataObserver;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.configs.AdConfig;
import com.calldorado.ui.aftercall.AftercallAction;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.WeatherCardLayout;
import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.android.stats.CalldoradoStats;

import kotlin.jvm.functions.Function0;

import unnamed.AdUtils;
import unnamed.DelayedAction;

/**
 * The after-call weather page: the weather card and, under it, a native ad slot that
 * FragmentDataObserver fills from the ad manager's list.
 */
public final class WeatherFragment extends Fragment {
    public CalldoradoApplication calldoradoApplication;
    public Context context;
    public View rootView;
    public AdModel nativeAd;
    public DelayedAction delayedAction;
    /**
     * Run by the page's back button: back to the after-call page.
     */
    public Function0 backAction;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        calldoradoApplication = CalldoradoApplication.getInstance(context);
        if (context instanceof CallerIdActivity) {
            backAction = new AftercallAction((CallerIdActivity) context, 3);
        }
        delayedAction = new DelayedAction(() -> CalldoradoStats.dispatchCDOEvent(context, "adshown_1sec_ac", Boolean.TRUE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cdo_fragment_weather, container, false);
        ((LinearLayout) rootView).addView(new WeatherCardLayout(context), 1);
        rootView.findViewById(R.id.weatherPageBack).setOnClickListener(new FragmentClickListener(this, 10));
        AdConfig adConfig = calldoradoApplication.configs.getAdConfig();
        if (adConfig.prefs.getBoolean("showAds", adConfig.defaultShowAds)) {
            if (!AdUtils.shouldSkipAdLoad(calldoradoApplication.configs.getClientConfig(), calldoradoApplication.configs.getDebugConfig())) {
                calldoradoApplication.getAvAds().loadNativeAd();
            }
            calldoradoApplication.getAvAds().getAdList().observe(getViewLifecycleOwner(), new FragmentDataObserver(this, 1));
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        delayedAction.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        delayedAction.resume();
    }
}
