package com.calldorado.optin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the CCPA/CPRA switch section included in page_generic. Its root is the section
 * itself, hidden until a privacy screen shows it.
 */
public final class OptinGenericCcpaSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ccpaSectionRoot;

  private OptinGenericCcpaSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ccpaSectionRoot) {
    this.rootView = rootView;
    this.ccpaSectionRoot = ccpaSectionRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptinGenericCcpaSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout ccpaSectionRoot = (LinearLayout) rootView;
    return new OptinGenericCcpaSectionBinding((LinearLayout) rootView, ccpaSectionRoot);
  }
}
