/*
 * Concrete binding for the switch-and-button settings layout: it finds eleven views, hands them to
 * the abstract constructor, and on each rebind writes the button text and the switch label. One
 * dirty bit in mDirtyFlags drives the cycle. invalidateAll sets the bit and requests a rebind,
 * executeBindings clears it under the object lock and applies the texts, and hasPendingBindings
 * reports whether it is still set.
 */
package com.calldorado.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.LocaleStrings;

public class CdoSettingsUsaLegislationActivityLayoutBindingImpl
extends CdoSettingsUsaLegislationActivityLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns extra view ids to slots 3 to 10 of the array that mapBindings fills. Slots 0 to 2
     * hold the root, the switch label and the button, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, the only bit
     * that executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131362554, 3);
        sViewsWithIds.put(2131362017, 4);
        sViewsWithIds.put(2131363066, 5);
        sViewsWithIds.put(2131362015, 6);
        sViewsWithIds.put(2131362213, 7);
        sViewsWithIds.put(2131362535, 8);
        sViewsWithIds.put(2131362539, 9);
        sViewsWithIds.put(2131362536, 10);
    }

    public CdoSettingsUsaLegislationActivityLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 is the slot count, indices 0 through 10, and it must match the highest index used in
        // sViewsWithIds plus one.
        this(dataBindingComponent, view, CdoSettingsUsaLegislationActivityLayoutBindingImpl.mapBindings((DataBindingComponent)dataBindingComponent, (View)view, (int)11, (ViewDataBinding.IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }

    private CdoSettingsUsaLegislationActivityLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot order differs from argument order: slot 6 becomes bodyContent, slot 4 bodyTitle,
        // slot 7 the switch, and so on. If sViewsWithIds changes, these indices must change with
        // it.
        super(dataBindingComponent, view, 0, (TextView)boundViews[6], (TextView)boundViews[4], (Button)boundViews[2], (TextView)boundViews[1], (SwitchCompat)boundViews[7], (Guideline)boundViews[8], (Guideline)boundViews[10], (Guideline)boundViews[9], (TextView)boundViews[3], (ScrollView)boundViews[5]);
        // Clears the tags that located these views, then tags the root with this binding and
        // schedules the first rebind.
        this.button.setTag(null);
        this.ccpaCheckboxTv.setTag(null);
        this.mboundView0 = (ConstraintLayout)boundViews[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Copies and zeroes the flags in one locked step, so an invalidateAll that runs after the copy
     * sets the bit again and causes another pass instead of being lost. Example: after
     * construction l is 1, 1 & 1 is non-zero, and both texts are set; a second call with no
     * invalidation sees 0 and changes nothing.
     */
    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String checkboxText = null;
        String buttonText = null;
        if ((l & 1L) != 0L) {
            // The button text comes from the localized string set for the root view's context,
            // while the switch label gets a fixed string.
            buttonText = LocaleStrings.getLocalizedStrings(this.getRoot().getContext()).ok;
            LocaleStrings.getLocalizedStrings(this.getRoot().getContext());
            checkboxText = "Do not sell my info";
        }
        if ((l & 1L) != 0L) {
            TextViewBindingAdapter.setText((TextView)this.button, (CharSequence)buttonText);
            TextViewBindingAdapter.setText((TextView)this.ccpaCheckboxTv, (CharSequence)checkboxText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-bits value before the constructor's
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout declares no variables; any id is reported as set and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
