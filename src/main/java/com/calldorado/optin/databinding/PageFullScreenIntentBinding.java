package com.calldorado.optin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calldorado.optin.R;
import com.calldorado.optin.progressbar.StateProgressBar;

/**
 * View binding for the full-screen-intent page.
 */
public final class PageFullScreenIntentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final StateProgressBar progressBar;

  private PageFullScreenIntentBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameText,
      @NonNull TextView bodyText, @NonNull Button ctaButton, @NonNull TextView headerText,
      @NonNull StateProgressBar progressBar) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.bodyText = bodyText;
    this.ctaButton = ctaButton;
    this.headerText = headerText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFullScreenIntentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_full_screen_intent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFullScreenIntentBinding bind(@NonNull View rootView) {
    TextView appNameText = rootView.findViewById(R.id.app_name_text);
    TextView bodyText = rootView.findViewById(R.id.body_text);
    Button ctaButton = rootView.findViewById(R.id.cta_button);
    TextView headerText = rootView.findViewById(R.id.header_text);
    StateProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
    if (appNameText == null || bodyText == null || ctaButton == null || headerText == null || progressBar == null) {
      throw new NullPointerException("Missing required view in page_full_screen_intent");
    }
    return new PageFullScreenIntentBinding((LinearLayout) rootView, appNameText, bodyText,
        ctaButton, headerText, progressBar);
  }
}
