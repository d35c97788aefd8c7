/*
 * Concrete binding for the bottom sheet: it finds ten views, hands them to the abstract
 * constructor, and on each rebind writes the header text and the accept button text. One dirty bit
 * in mDirtyFlags drives the cycle. invalidateAll sets it and requests a rebind, executeBindings
 * clears it under the lock and applies the texts, and hasPendingBindings reports whether it is
 * set.
 */
package com.calldorado.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.LocaleStrings;

public class CdoSettingsUsaLegislationBottomSheetLayoutBindingImpl
extends CdoSettingsUsaLegislationBottomSheetLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns extra view ids to slots 3 to 9. Slots 0 to 2 are the root, headerTitle and
     * stateAcceptBtn, found by tags that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits start set; the constructor's invalidateAll reduces the value to 1, the only bit
     * that executeBindings reads.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362200, 3);
        sViewsWithIds.put(2131362553, 4);
        sViewsWithIds.put(2131362201, 5);
        sViewsWithIds.put(2131362537, 6);
        sViewsWithIds.put(2131362538, 7);
        sViewsWithIds.put(2131362535, 8);
        sViewsWithIds.put(2131362540, 9);
    }

    public CdoSettingsUsaLegislationBottomSheetLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 is the slot count, indices 0 through 9, and it must cover every index in
        // sViewsWithIds.
        this(dataBindingComponent, view, CdoSettingsUsaLegislationBottomSheetLayoutBindingImpl.mapBindings((DataBindingComponent)dataBindingComponent, (View)view, (int)10, (ViewDataBinding.IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }

    private CdoSettingsUsaLegislationBottomSheetLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot order differs from argument order: slot 3 is the drag view, slot 5 the list, and
        // slot 4 the second header. The root in slot 0 is stored as a public field here rather
        // than a private one.
        super(dataBindingComponent, view, 0, (ConstraintLayout)boundViews[0], (View)boundViews[3], (RecyclerView)boundViews[5], (Guideline)boundViews[8], (Guideline)boundViews[6], (Guideline)boundViews[7], (Guideline)boundViews[9], (TextView)boundViews[1], (TextView)boundViews[4], (Button)boundViews[2]);
        // Clears the tags that located these three views, then tags the root with this binding and
        // schedules the first rebind.
        this.cdoSettingsLegislationBottomSheet.setTag(null);
        this.headerTitle.setTag(null);
        this.stateAcceptBtn.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Copies and zeroes the flags under the lock, so an invalidation after the copy is kept for
     * the next pass. Example: right after construction l is 1, so both texts are written; a later
     * call with no invalidation sees 0 and does nothing.
     */
    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String headerText = null;
        String acceptButtonText = null;
        if ((l & 1L) != 0L) {
            // The accept label follows the localized strings for the root view's context, while
            // the header gets a fixed sentence.
            acceptButtonText = LocaleStrings.getLocalizedStrings(this.getRoot().getContext()).accept;
            LocaleStrings.getLocalizedStrings(this.getRoot().getContext());
            headerText = "Please select your state of residence so we can determine the specific rights available to you.";
        }
        if ((l & 1L) != 0L) {
            TextViewBindingAdapter.setText((TextView)this.headerTitle, (CharSequence)headerText);
            TextViewBindingAdapter.setText((TextView)this.stateAcceptBtn, (CharSequence)acceptButtonText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-bits start value.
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
     * No observable fields are registered, so field changes never schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no variables; every id is reported as set and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
