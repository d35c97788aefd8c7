/*
 * Informational page about contact access on the generic page layout, with its button wired to
 * PageClickListener with code 3. setupLayout sets the header, title, body, image and button text,
 * first from resources and then from PreferencesManager values with resource fallbacks, and
 * finally makes the main views visible. onNext hides those views and asks the activity to show
 * this page. shouldShow always returns true.
 */
package com.calldorado.optin.pages;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageGenericBinding;

import java.util.ArrayList;

public class InfoContactsPage extends BaseInfoPage {
    /**
     * Set only through setBinding for a PageGenericBinding. setViewsVisibility and setupLayout
     * both assume it is non-null.
     */
    public PageGenericBinding binding3;

    @Override
    public final int getLayoutId() {
        return 2131558737;
    }

    @Override
    public final boolean onNext() {
        // INVISIBLE keeps each view's space in the layout, unlike GONE, so nothing shifts while
        // the page is shown again.
        setViewsVisibility(View.INVISIBLE);
        activity.showPage(this);
        return false;

    }

    @Override
    public final void setBinding(ViewDataBinding binding) {
        if (binding instanceof PageGenericBinding) {
            this.binding3 = (PageGenericBinding) binding;
        }
    }

    @Override
    public final String getPageName() {
        return "InfoContactsPage";
    }

    @Override
    public final boolean shouldShow(OptinActivity activity, ArrayList notInfoPages) {
        return true;
    }

    /**
     * Applies one visibility to the image, button, body and title together. The header text view
     * is not touched.
     */
    public final void setViewsVisibility(int visibility) {
        binding3.optinThemeImage.setVisibility(visibility);
        binding3.optinThemeCtaBtn.setVisibility(visibility);
        binding3.optinThemeBodyContent.setVisibility(visibility);
        binding3.optinThemeBodyTitle.setVisibility(visibility);
    }

    @Override
    public final void setupLayout() {
        binding3.optinThemeCtaBtn.setOnClickListener(new PageClickListener(this, 3));
        // Sets the header from a resource with ###app_name### replaced by the app name. It is then
        // set twice more below from getHeaderTextContacts(), and that value stays.
        binding3.incHeaderTv.setText(activity.getString(2132017760).replace("###app_name###", Utils.getAppName(activity)));
        Utils.setHtmlText(binding3.optinThemeBodyContent, getString(2132017779));
        binding3.optinThemeBodyTitle.setText(getString(2132017801));
        binding3.incHeaderTv.setText(PreferencesManager.getInstance(getContext()).getHeaderTextContacts());
        binding3.optinThemeImage.setImageResource(2131231582);

        // Colors
        PreferencesManager pm = PreferencesManager.getInstance(getContext());
        // getHeaderColors() must hold at least one entry, because index 0 is used as the header
        // color.
        binding3.incHeaderTv.setTextColor(pm.getHeaderColors().get(0));
        int bodyTextColor = pm.getBodyTextColor();
        binding3.optinThemeBodyTitle.setTextColor(bodyTextColor);
        binding3.optinThemeBodyContent.setTextColor(bodyTextColor);
        binding3.optinThemeCtaBtn.setTextColor(pm.getCtaTextColor());
        SharedPreferences sp = pm.preferences;
        Context c = pm.context;

        // Each text prefers its stored preference and falls back to the resource. The body again
        // goes through Utils.setHtmlText, replacing the resource text set above.
        binding3.optinThemeBodyTitle.setText(sp.getString("contactsPermissionTitleText", c.getString(2132017801)));
        Utils.setHtmlText(binding3.optinThemeBodyContent, sp.getString("contactsPermissionBodyText", c.getString(2132017779)));
        binding3.optinThemeCtaBtn.setText(sp.getString("ctaButtonContactsText", c.getString(2132017785)));
        binding3.incHeaderTv.setText(pm.getHeaderTextContacts());

        // Undoes the INVISIBLE that onNext applies, so the views show again whenever the layout is
        // set up.
        setViewsVisibility(View.VISIBLE);
    }
}
