package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Map;

import unnamed.DebugFragment;

/**
 * The debug dialog's "Configs" page: lists the SDK's stored settings, file by file.
 */
public class ConfigFragment extends DebugFragment {
    private static final String[] FILES = {"cdo_config_client", "cdo_config_ad", "cdo_config_aftercall",
            "cdo_config_debug", "cdo_config_in_app", "cdo_config_user"};
    public TextView configText;

    @Override
    public final int getLayoutId() {
        return -1;
    }

    @Override
    public final String getTitle() {
        return "Configs";
    }

    @Override
    public final void setupViews(View v) {
    }

    @Override
    public final View bindView(View v) {
        StringBuilder text = new StringBuilder();
        for (String file : FILES) {
            text.append(file).append('\n');
            for (Map.Entry<String, ?> entry : getContext().getSharedPreferences(file, 0).getAll().entrySet()) {
                text.append("  ").append(entry.getKey()).append(" = ").append(entry.getValue()).append('\n');
            }
        }
        configText = new TextView(getContext());
        configText.setText(text);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(configText);
        return scroll;
    }
}
