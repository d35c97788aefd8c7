package com.calldorado.optin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calldorado.optin.R;
import com.calldorado.optin.progressbar.StateProgressBar;

/**
 * Binding for the generic optin page layout, shared by the info, overlay, location,
 * notification and autostart pages and by the CPRA and do-not-sell screens.
 */
public abstract class PageGenericBinding extends ViewDataBinding {
  @NonNull
  public final TextView incHeaderTv;

  @NonNull
  public final OptinGenericCcpaSectionBinding optinGenericCcpaSectionInclude;

  @NonNull
  public final StateProgressBar optinProgressBar;

  @NonNull
  public final TextView optinThemeBodyContent;

  @NonNull
  public final TextView optinThemeBodyTitle;

  @NonNull
  public final Button optinThemeCtaBtn;

  @NonNull
  public final AppCompatImageView optinThemeImage;

  @NonNull
  public final ConstraintLayout pageGenericMl;

  public PageGenericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView incHeaderTv, OptinGenericCcpaSectionBinding optinGenericCcpaSectionInclude,
      StateProgressBar optinProgressBar, TextView optinThemeBodyContent,
      TextView optinThemeBodyTitle, Button optinThemeCtaBtn, AppCompatImageView optinThemeImage,
      ConstraintLayout pageGenericMl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incHeaderTv = incHeaderTv;
    this.optinGenericCcpaSectionInclude = optinGenericCcpaSectionInclude;
    this.optinProgressBar = optinProgressBar;
    this.optinThemeBodyContent = optinThemeBodyContent;
    this.optinThemeBodyTitle = optinThemeBodyTitle;
    this.optinThemeCtaBtn = optinThemeCtaBtn;
    this.optinThemeImage = optinThemeImage;
    this.pageGenericMl = pageGenericMl;
  }

  @Deprecated
  public static PageGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageGenericBinding)ViewDataBinding.bind(component, view, R.layout.page_generic);
  }

  @Deprecated
  @NonNull
  public static PageGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageGenericBinding>inflateInternal(inflater, R.layout.page_generic, null, false, component);
  }

  public static PageGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageGenericBinding>inflateInternal(inflater, R.layout.page_generic, root, attachToRoot, component);
  }

  @NonNull
  public static PageGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
