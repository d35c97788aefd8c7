package com.calldorado.optin;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "Privacy Policy" words of the CPRA text: opens the privacy policy in the browser.
 */
class CpraLimitDataActivity$2 extends ClickableSpan {
	public final CpraLimitDataActivity activity;

	public CpraLimitDataActivity$2(CpraLimitDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View widget) {
		String url = PreferencesManager.getInstance(activity).getPrivacyPolicyUrl();
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		super.updateDrawState(ds);
		ds.setUnderlineText(true);
	}
}
