/*
 * Explains phone access in the opt-in flow and is always shown. It fills the shared generic layout
 * with texts, colors and an image from PreferencesManager, and wires its call-to-action button to
 * PageClickListener with code 4. The host must hand over a matching binding through setBinding
 * before setupLayout reads it. setupLayout first sets resource defaults, then replaces title,
 * body, button and header with stored values. onNext hides the image, asks the activity to show
 * this page and returns false.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.R;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageGenericBinding;

import java.util.ArrayList;

public class InfoPhonePage extends BaseInfoPage {
    /**
     * Stays null if setBinding only ever receives another binding type, so setupLayout needs a
     * PageGenericBinding delivered first.
     */
    public PageGenericBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.page_generic;
    }

    @Override
    public final void setBinding(ViewDataBinding binding) {
        // A binding of any other type is ignored and leaves the field as it was.
        if (binding instanceof PageGenericBinding) {
            this.binding = (PageGenericBinding) binding;
        }
    }

    @Override
    public final boolean shouldShow(OptinActivity activity,
                                    ArrayList permissions) {
        // Shown whatever the permission list holds.
        return true;
    }

    @Override
    public final void setupLayout() {
        Log.d("InfoPhonePage", "layoutReady: ");

        // The page and the code 4 go to PageClickListener, which decides what the code selects.
        binding.optinThemeCtaBtn.setOnClickListener(new PageClickListener(this, 4));

        if (Utils.hasRequestedPermission(activity, Manifest.permission.READ_CALL_LOG)) {
            binding.optinThemeBodyTitle.setText(getString(R.string.call_log_access));
        }
        binding.optinThemeBodyTitle.setText(getString(R.string.req_permission));
        binding.optinThemeBodyContent.setText(getString(R.string.req_access_id));

        binding.incHeaderTv.setText(PreferencesManager.getInstance(getContext()).getHeaderTextPhone());

        binding.optinThemeImage.setImageResource(R.drawable.bubble_blue);

        PreferencesManager pm = PreferencesManager.getInstance(getContext());
        TextView headerTv = binding.incHeaderTv;
        ArrayList<Integer> colors = pm.getHeaderColors();
        // Only the first entry of the header color list is used, so the list must hold at least
        // one color.
        headerTv.setTextColor(colors.get(0));

        int bodyTextColor = pm.getBodyTextColor();
        binding.optinThemeBodyTitle.setTextColor(bodyTextColor);
        binding.optinThemeBodyContent.setTextColor(bodyTextColor);
        binding.optinThemeCtaBtn.setTextColor(pm.getCtaTextColor());

        // Texts configured in preferences override the defaults
        binding.optinThemeBodyTitle.setText(pm.preferences.getString("phonePermissionTitleText",
                pm.context.getString(R.string.req_permission)));
        // Goes through Utils.setHtmlText instead of setText, so markup in the stored string is
        // rendered; the resource string is used only when the key has no value.
        Utils.setHtmlText(binding.optinThemeBodyContent, pm.preferences.getString("phonePermissionBodyText",
                pm.context.getString(R.string.req_access_id)));
        binding.optinThemeCtaBtn.setText(pm.preferences.getString("ctaButtonPhoneText",
                pm.context.getString(2132017789)));
        binding.incHeaderTv.setText(pm.getHeaderTextPhone());
        // Made visible here because onNext hides it, so a page shown again gets its image back.
        binding.optinThemeImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean onNext() {
        // The image is hidden before the activity is asked to show this page; setupLayout makes it
        // visible again.
        binding.optinThemeImage.setVisibility(View.INVISIBLE);
        activity.showPage(this);
        return false;
    }

    @Override
    public final String getPageName() {
        return "InfoPhonePage";
    }
}
