/*
 * Holds typed references to the views of a settings layout with a header, body text, a switch with
 * its label and a button, and gives static bind and inflate entry points into androidx data
 * binding. Every entry point ends in ViewDataBinding.bind or inflateInternal with one shared
 * constant. The shorter overloads only add DataBindingUtil's default component. The concrete
 * subclass finds the views, passes them to the constructor and sets the texts.
 */
package com.calldorado.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Callers can hold this abstract type while the subclass does the view lookup and writes the
 * texts.
 */
public abstract class CdoSettingsUsaLegislationActivityLayoutBinding
extends ViewDataBinding {
    @NonNull
    public final TextView bodyContent;
    @NonNull
    public final TextView bodyTitle;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView ccpaCheckboxTv;
    @NonNull
    public final SwitchCompat checkboxToggle;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final TextView headerTv;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Each view is stored once in a final, non-null field, so the subclass must pass views it has
     * already found in the inflated tree. localFieldCount goes to ViewDataBinding as the number of
     * observable fields, and the subclass passes 0.
     */
    public CdoSettingsUsaLegislationActivityLayoutBinding(Object object, View view, int localFieldCount, TextView bodyContent, TextView bodyTitle, Button button, TextView ccpaCheckboxTv, SwitchCompat checkboxToggle, Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart, TextView headerTv, ScrollView scrollView) {
        super(object, view, localFieldCount);
        this.bodyContent = bodyContent;
        this.bodyTitle = bodyTitle;
        this.button = button;
        this.ccpaCheckboxTv = ccpaCheckboxTv;
        this.checkboxToggle = checkboxToggle;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.headerTv = headerTv;
        this.scrollView = scrollView;
    }

    /**
     * Binds a view tree that already exists through the given component and casts the result, so
     * the tree must come from the layout these methods share.
     */
    @Deprecated
    public static CdoSettingsUsaLegislationActivityLayoutBinding bind(@NonNull View view, @Nullable Object object) {
        return (CdoSettingsUsaLegislationActivityLayoutBinding)ViewDataBinding.bind((Object)object, (View)view, (int)2131558542);
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root is detached and
     * takes no layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static CdoSettingsUsaLegislationActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (CdoSettingsUsaLegislationActivityLayoutBinding)ViewDataBinding.inflateInternal((LayoutInflater)layoutInflater, (int)2131558542, null, (boolean)false, (Object)object);
    }

    /**
     * DataBindingUtil.getDefaultComponent() may return null when no default is set, and the
     * two-argument bind accepts a null component.
     */
    public static CdoSettingsUsaLegislationActivityLayoutBinding bind(@NonNull View view) {
        return CdoSettingsUsaLegislationActivityLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout params for the root.
     */
    @Deprecated
    @NonNull
    public static CdoSettingsUsaLegislationActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (CdoSettingsUsaLegislationActivityLayoutBinding)ViewDataBinding.inflateInternal((LayoutInflater)layoutInflater, (int)2131558542, (ViewGroup)viewGroup, (boolean)attachToParent, (Object)object);
    }

    /**
     * Delegates to the deprecated overload with the default component, so the root is inflated
     * detached.
     */
    @NonNull
    public static CdoSettingsUsaLegislationActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CdoSettingsUsaLegislationActivityLayoutBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload, with the default component filled in.
     */
    @NonNull
    public static CdoSettingsUsaLegislationActivityLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return CdoSettingsUsaLegislationActivityLayoutBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
