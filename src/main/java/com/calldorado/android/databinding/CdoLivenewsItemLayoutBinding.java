package com.calldorado.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of the news article layout. Each field is assigned once in the constructor.
 */
public abstract class CdoLivenewsItemLayoutBinding
extends ViewDataBinding {
    @NonNull
    public final ScrollView cdoLivenewsItemSv;
    @NonNull
    public final ShimmerFrameLayout cdoNewsShimmerLayout1;
    @NonNull
    public final TextView cdoLivenewsItemTitle;
    @NonNull
    public final TextView cdoLivenewsItemDescription;
    @NonNull
    public final TextView cdoLivenewsItemSourceName;
    @NonNull
    public final TextView cdoLivenewsItemDate;
    @NonNull
    public final TextView cdoLivenewsItemSourceLink;
    @NonNull
    public final TextView cdoLivenewsItemDateSeperator;
    @NonNull
    public final TextView cdoLivenewsItemMore;
    @NonNull
    public final View cdoLivenewsItemMoreSeperator;
    @NonNull
    public final ProgressBar adProgressBar;
    @NonNull
    public final LinearLayout paragrahpHolder;
    @NonNull
    public final LinearLayout cdoLivenewsItemMoreContainer;

    public CdoLivenewsItemLayoutBinding(Object object, View view, int localFieldCount, ScrollView cdoLivenewsItemSv, ShimmerFrameLayout cdoNewsShimmerLayout1, TextView cdoLivenewsItemTitle, TextView cdoLivenewsItemDescription, TextView cdoLivenewsItemSourceName, TextView cdoLivenewsItemDate, TextView cdoLivenewsItemSourceLink, TextView cdoLivenewsItemDateSeperator, TextView cdoLivenewsItemMore, View cdoLivenewsItemMoreSeperator, ProgressBar adProgressBar, LinearLayout paragrahpHolder, LinearLayout cdoLivenewsItemMoreContainer) {
        super(object, view, localFieldCount);
        this.cdoLivenewsItemSv = cdoLivenewsItemSv;
        this.cdoNewsShimmerLayout1 = cdoNewsShimmerLayout1;
        this.cdoLivenewsItemTitle = cdoLivenewsItemTitle;
        this.cdoLivenewsItemDescription = cdoLivenewsItemDescription;
        this.cdoLivenewsItemSourceName = cdoLivenewsItemSourceName;
        this.cdoLivenewsItemDate = cdoLivenewsItemDate;
        this.cdoLivenewsItemSourceLink = cdoLivenewsItemSourceLink;
        this.cdoLivenewsItemDateSeperator = cdoLivenewsItemDateSeperator;
        this.cdoLivenewsItemMore = cdoLivenewsItemMore;
        this.cdoLivenewsItemMoreSeperator = cdoLivenewsItemMoreSeperator;
        this.adProgressBar = adProgressBar;
        this.paragrahpHolder = paragrahpHolder;
        this.cdoLivenewsItemMoreContainer = cdoLivenewsItemMoreContainer;
    }

    @Deprecated
    public static CdoLivenewsItemLayoutBinding bind(@NonNull View view, @Nullable Object object) {
        return (CdoLivenewsItemLayoutBinding)ViewDataBinding.bind((Object)object, (View)view, (int)2131558521);
    }

    @Deprecated
    @NonNull
    public static CdoLivenewsItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object object) {
        return (CdoLivenewsItemLayoutBinding)ViewDataBinding.inflateInternal((LayoutInflater)layoutInflater, (int)2131558521, (ViewGroup)viewGroup, (boolean)attachToParent, (Object)object);
    }

    public static CdoLivenewsItemLayoutBinding bind(@NonNull View view) {
        return CdoLivenewsItemLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CdoLivenewsItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return CdoLivenewsItemLayoutBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
