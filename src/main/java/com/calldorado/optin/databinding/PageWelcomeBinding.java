/*
 * Abstract binding for the welcome page layout. It holds one public final reference per view in
 * that layout, and static factories that create an instance either by inflating or by wrapping an
 * existing view tree. Every factory ends in the library's ViewDataBinding.bind or inflateInternal
 * with the same fixed id constant. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * constructor, so callers read fields such as contentAcceptBtn or optinProgressBar directly after
 * creation instead of looking views up.
 */
package com.calldorado.optin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calldorado.optin.progressbar.StateProgressBar;

public abstract class PageWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Space buttonSpacing;

  @NonNull
  public final TextView content1Tv;

  @NonNull
  public final TextView content22Tv;

  @NonNull
  public final TextView content32Tv;

  @NonNull
  public final TextView content4Tv;

  /**
   * BasePage.onViewCreated replaces this button's background with a drawable when the page uses
   * this binding.
   */
  @NonNull
  public final Button contentAcceptBtn;

  @NonNull
  public final TextView contentMore1Tv;

  @NonNull
  public final TextView contentMore2Tv;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final TextView incHeaderTv;

  @NonNull
  public final TextView legislation1Tv;

  @NonNull
  public final TextView legislation2Tv;

  /**
   * BasePage.onViewCreated styles this bar and sets its maximum and current states from the page's
   * step fields.
   */
  @NonNull
  public final StateProgressBar optinProgressBar;

  /**
   * BasePage.onViewCreated sets this image's scale type from the stored optinImageScaleType
   * preference.
   */
  @NonNull
  public final AppCompatImageView optinThemeImage;

  @NonNull
  public final ConstraintLayout pageWelcomeMl;

  @NonNull
  public final RelativeLayout scrollView3;

  public PageWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Barrier barrier2, Space buttonSpacing, TextView content1Tv,
      TextView content22Tv, TextView content32Tv, TextView content4Tv, Button contentAcceptBtn,
      TextView contentMore1Tv, TextView contentMore2Tv, LinearLayout group1, LinearLayout group2,
      Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, Guideline guideline7, TextView incHeaderTv,
      TextView legislation1Tv, TextView legislation2Tv,
      StateProgressBar optinProgressBar, AppCompatImageView optinThemeImage,
      ConstraintLayout pageWelcomeMl, RelativeLayout scrollView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.buttonSpacing = buttonSpacing;
    this.content1Tv = content1Tv;
    this.content22Tv = content22Tv;
    this.content32Tv = content32Tv;
    this.content4Tv = content4Tv;
    this.contentAcceptBtn = contentAcceptBtn;
    this.contentMore1Tv = contentMore1Tv;
    this.contentMore2Tv = contentMore2Tv;
    this.group1 = group1;
    this.group2 = group2;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.incHeaderTv = incHeaderTv;
    this.legislation1Tv = legislation1Tv;
    this.legislation2Tv = legislation2Tv;
    this.optinProgressBar = optinProgressBar;
    this.optinThemeImage = optinThemeImage;
    this.pageWelcomeMl = pageWelcomeMl;
    this.scrollView3 = scrollView3;
  }

  @Deprecated
  public static PageWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the view to a binding for the fixed id, and the cast assumes that mapping
    // yields this type.
    return (PageWelcomeBinding)ViewDataBinding.bind(component, view, 2131558738);
  }

  @Deprecated
  @NonNull
  public static PageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so no parent layout params are applied. Use
    // the four-argument overload when a container is available.
    return ViewDataBinding.<PageWelcomeBinding>inflateInternal(inflater, 2131558738, null, false, component);
  }

  public static PageWelcomeBinding bind(@NonNull View view) {
    // This is the non-deprecated entry point. It forwards to the deprecated overload with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument inflate, but root and attachToRoot pass through. For example,
    // inflate(i, container, false) uses container for layout params without adding the view to it.
    return ViewDataBinding.<PageWelcomeBinding>inflateInternal(inflater, 2131558738, root, attachToRoot, component);
  }

  @NonNull
  public static PageWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
