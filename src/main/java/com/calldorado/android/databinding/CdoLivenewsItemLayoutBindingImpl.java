package com.calldorado.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.calldorado.R;

/**
 * Binding for a layout with no variables: its only work is mapping view ids to fields.
 */
public class CdoLivenewsItemLayoutBindingImpl
extends CdoLivenewsItemLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cdo_livenews_item_sv, 1);
        sViewsWithIds.put(R.id.cdo_news_shimmer_layout1, 2);
        sViewsWithIds.put(R.id.cdo_livenews_item_title, 3);
        sViewsWithIds.put(R.id.cdo_livenews_item_description, 4);
        sViewsWithIds.put(R.id.cdo_livenews_item_source_name, 5);
        sViewsWithIds.put(R.id.cdo_livenews_item_date, 6);
        sViewsWithIds.put(R.id.cdo_livenews_item_source_link, 7);
        sViewsWithIds.put(R.id.cdo_livenews_item_date_seperator, 8);
        sViewsWithIds.put(R.id.cdo_livenews_item_more, 9);
        sViewsWithIds.put(R.id.cdo_livenews_item_more_seperator, 10);
        sViewsWithIds.put(R.id.ad_progress_bar, 11);
        sViewsWithIds.put(R.id.paragrahp_holder, 12);
        sViewsWithIds.put(R.id.cdo_livenews_item_more_container, 13);
    }

    public CdoLivenewsItemLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, CdoLivenewsItemLayoutBindingImpl.mapBindings((DataBindingComponent)dataBindingComponent, (View)view, (int)14, (ViewDataBinding.IncludedLayouts)sIncludes, (SparseIntArray)sViewsWithIds));
    }

    private CdoLivenewsItemLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        super(dataBindingComponent, view, 0, (ScrollView)boundViews[1], (ShimmerFrameLayout)boundViews[2], (TextView)boundViews[3], (TextView)boundViews[4], (TextView)boundViews[5], (TextView)boundViews[6], (TextView)boundViews[7], (TextView)boundViews[8], (TextView)boundViews[9], (View)boundViews[10], (ProgressBar)boundViews[11], (LinearLayout)boundViews[12], (LinearLayout)boundViews[13]);
        ((View)boundViews[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }
}
