package com.calldorado.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callid.name.announcer.geofence.receiver.MultiCallbackAdapter;

import com.calldorado.R;

import unnamed.LicenseInfo;
import unnamed.LicensesAdapter;
import unnamed.LocaleStrings;

/**
 * The SDK's licences screen: the open-source parts it ships (a tap shows one's licence), a button
 * that opens their licence and one that goes back.
 */
public final class LicensesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cdo_activity_licenses);
        ((TextView) findViewById(R.id.licensesTitle)).setText(LocaleStrings.getLocalizedStrings(this).licenses);
        findViewById(R.id.licensesBack).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.licensesOpen).setOnClickListener(new ActionClickListener(this, 1));
        RecyclerView list = findViewById(R.id.licensesList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LicensesAdapter(this, LicenseInfo.licenses, new MultiCallbackAdapter(this, 0)));
    }

    public final void onNavigateBackClick(View view) {
        finish();
    }

    public final void onOpenLicenseClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.apache.org/licenses/LICENSE-2.0")));
    }
}
