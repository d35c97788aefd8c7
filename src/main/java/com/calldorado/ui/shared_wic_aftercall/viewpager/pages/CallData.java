package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.util.KUtilsKt;

import unnamed.PhoneStateData;

/**
 * What the pages read about the current call: its record, the network's country and whether the
 * screen came from a manual search.
 */
public final class CallData {
    public final Context context;
    public final PhoneStateData state;

    public CallData(Context context) {
        this.context = context;
        this.state = new PhoneStateData(context);
    }

    public final String getPhone() {
        return state.phoneNumber;
    }

    public final int getPhoneState() {
        return state.phoneState;
    }

    /**
     * The ISO code of the network's country; "" when unknown.
     */
    public final String getCountryZipCode() {
        return KUtilsKt.getCountryCode(context);
    }

    public final boolean isManualSearch() {
        return CalldoradoApplication.getInstance(context).configs.getCommunicationConfig().manualSearch;
    }
}
