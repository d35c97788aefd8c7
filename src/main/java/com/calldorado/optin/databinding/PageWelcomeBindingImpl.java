/*
 * Concrete binding for the welcome page that has no bound variables or expressions. The public
 * constructor resolves the layout's 26 views into an array through mapBindings and the static
 * id-to-slot table. The private constructor then casts each slot to its view type in the parent's
 * parameter order. Its dirty-flag bookkeeping only records whether a rebind is pending, and
 * setVariable, onFieldChange and executeBindings do no view work.
 */
package com.calldorado.optin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PageWelcomeBindingImpl extends PageWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362277, 1);
        sViewsWithIds.put(2131362064, 2);
        sViewsWithIds.put(2131362669, 3);
        sViewsWithIds.put(2131362670, 4);
        sViewsWithIds.put(2131362276, 5);
        sViewsWithIds.put(2131362606, 6);
        sViewsWithIds.put(2131362916, 7);
        sViewsWithIds.put(2131362920, 8);
        sViewsWithIds.put(2131362273, 9);
        sViewsWithIds.put(2131362524, 10);
        sViewsWithIds.put(2131362529, 11);
        sViewsWithIds.put(2131362530, 12);
        sViewsWithIds.put(2131362531, 13);
        sViewsWithIds.put(2131362532, 14);
        sViewsWithIds.put(2131363067, 15);
        sViewsWithIds.put(2131362519, 16);
        sViewsWithIds.put(2131362274, 17);
        sViewsWithIds.put(2131362278, 18);
        sViewsWithIds.put(2131362520, 19);
        sViewsWithIds.put(2131362275, 20);
        sViewsWithIds.put(2131362279, 21);
        sViewsWithIds.put(2131361992, 22);
        sViewsWithIds.put(2131361993, 23);
        sViewsWithIds.put(2131362533, 24);
        sViewsWithIds.put(2131362534, 25);
    }

    public PageWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root in slot 0 plus the 25 mapped ids. Adding an entry to the
        // table also requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PageWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not index order. For example, slot 22
        // becomes barrier, slot 1 becomes contentAcceptBtn and slot 0 becomes pageWelcomeMl. A
        // slot holding the wrong view type raises ClassCastException. The local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.calldorado.optin.progressbar.StateProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // DataBindingUtil lookups on that view return this instance.
        this.pageWelcomeMl.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which in this class only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag this binding uses. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // for writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled and keeps no value, since there are no variable
        // fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
