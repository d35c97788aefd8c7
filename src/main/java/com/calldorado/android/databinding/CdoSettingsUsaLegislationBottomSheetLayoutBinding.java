/*
 * Holds typed references to the views of a bottom sheet: a drag handle, a list, two header texts
 * and an accept button. It also offers static bind and inflate entry points into androidx data
 * binding. Every entry point ends in ViewDataBinding.bind or inflateInternal with one shared
 * constant, and the shorter overloads only add DataBindingUtil's default component. The concrete
 * subclass finds the views, passes them to the constructor and sets the header and button texts.
 */
package com.calldorado.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Callers can hold this abstract type while the generated subclass does the lookup and writes the
 * texts.
 */
public abstract class CdoSettingsUsaLegislationBottomSheetLayoutBinding
extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cdoSettingsLegislationBottomSheet;
    @NonNull
    public final View cdoUsaLegislationDrag;
    @NonNull
    public final RecyclerView cdoUsaLegislationRv;
    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerTitleNoLegislation;
    @NonNull
    public final Button stateAcceptBtn;

    /**
     * Each view is stored once in a final, non-null field; the first one,
     * cdoSettingsLegislationBottomSheet, is the root container itself. The subclass passes 0 for
     * localFieldCount because it observes no fields.
     */
    public CdoSettingsUsaLegislationBottomSheetLayoutBinding(Object object, View view, int localFieldCount, ConstraintLayout cdoSettingsLegislationBottomSheet, View cdoUsaLegislationDrag, RecyclerView cdoUsaLegislationRv, Guideline guidelineBottom, Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop, TextView headerTitle, TextView headerTitleNoLegislation, Button stateAcceptBtn) {
        super(object, view, localFieldCount);
        this.cdoSettingsLegislationBottomSheet = cdoSettingsLegislationBottomSheet;
        this.cdoUsaLegislationDrag = cdoUsaLegislationDrag;
        this.cdoUsaLegislationRv = cdoUsaLegislationRv;
        this.guidelineBottom = guidelineBottom;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.guidelineTop = guidelineTop;
        this.headerTitle = headerTitle;
        this.headerTitleNoLegislation = headerTitleNoLegislation;
        this.stateAcceptBtn = stateAcceptBtn;
    }

    /**
     * Binds a view tree that already exists through the given component and casts the result, so
     * the tree must come from the layout these methods share.
     */
    @Deprecated
    public static CdoSettingsUsaLegislationBottomSheetLayoutBinding bind(@NonNull View view, @Nullable Object object) {
        return (CdoSettingsUsaLegislationBottomSheetLayoutBinding)ViewDataBinding.bind((Object)object, (View)view, (int)2131558543);
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned sheet root is detached
     * and takes no layout params from a parent.
     */
    @Deprecated
    @NonNull
    public static CdoSettingsUsaLegislationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (CdoSettingsUsaLegislationBottomSheetLayoutBinding)ViewDataBinding.inflateInternal((LayoutInflater)layoutInflater, (int)2131558543, null, (boolean)false, (Object)object);
    }

    /**
     * DataBindingUtil.getDefaultComponent() may return null when no default is set, and the
     * two-argument bind accepts a null component.
     */
    public static CdoSettingsUsaLegislationBottomSheetLayoutBinding bind(@NonNull View view) {
        return CdoSettingsUsaLegislationBottomSheetLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
     * supplies layout params for the root.
     */
    @Deprecated
    @NonNull
    public static CdoSettingsUsaLegislationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (CdoSettingsUsaLegislationBottomSheetLayoutBinding)ViewDataBinding.inflateInternal((LayoutInflater)layoutInflater, (int)2131558543, (ViewGroup)viewGroup, (boolean)attachToParent, (Object)object);
    }

    /**
     * Delegates to the deprecated overload with the default component, so the root comes back
     * detached.
     */
    @NonNull
    public static CdoSettingsUsaLegislationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return CdoSettingsUsaLegislationBottomSheetLayoutBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload, with the default component filled in.
     */
    @NonNull
    public static CdoSettingsUsaLegislationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return CdoSettingsUsaLegislationBottomSheetLayoutBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
