package com.calldorado.optin;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calldorado.optin.model.USLegislation;

/**
 * Shows the privacy policy link, headed by the state law the user came from when one is given.
 */
public class PolicyScreenActivity extends FragmentActivity {

    public static final String EXTRA_COMES_FROM = "extra_comes_from";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("PolicyScreenActivity", "onCreate: comes from " + getIntent().getStringExtra(EXTRA_COMES_FROM));
        USLegislation legislation = (USLegislation) getIntent().getSerializableExtra("legislation");
        StringBuilder text = new StringBuilder();
        if (legislation != null && legislation.getLegislationName() != null) {
            text.append(legislation.getLegislationName()).append("\n\n");
        }
        text.append(PreferencesManager.getInstance(this).getPrivacyPolicyUrl());
        TextView textView = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(textView);
    }
}
