package com.calldorado.optin.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.calldorado.optin.DoNotSellMyDataActivity;
import com.calldorado.optin.model.USLegislation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called by the US-state sheet with the chosen state's law: opens its do-not-sell screen.
 */
public final class e implements Function1<USLegislation, Unit> {
    public final WelcomePage page;

    public e(WelcomePage page) {
        this.page = page;
    }

    @Override
    public Unit invoke(USLegislation legislation) {
        Context context = page.getContext();
        if (context instanceof Activity) {
            Intent intent = new Intent(context, DoNotSellMyDataActivity.class);
            intent.putExtra("legislation", legislation);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
