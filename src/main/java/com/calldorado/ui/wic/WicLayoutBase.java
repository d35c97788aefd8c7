package com.calldorado.ui.wic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteMicViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;

import unnamed.KeyboardFocus;
import unnamed.ManualSearchStarter;
import unnamed.PhoneStateData;
import unnamed.ShowKeyboardRunnable;

/**
 * The overlay's layout: the WIC screen with the caller's number, the search field and the
 * feature pages, tied to its controller.
 */
public final class WicLayoutBase {

    /** Told when the overlay's search field wants the keyboard. */
    public interface FocusListener {
        void onFocusRequested();
    }

    public final WICController b;
    public final WicScreen screen;
    public final WicFeatureHolder featureHolder = new WicFeatureHolder() {
        @Override
        public void onStateChanged(PhoneStateData state) {
            setNumber(state.phoneNumber);
        }
    };

    public WicLayoutBase(Context context, WICController controller) {
        this.b = controller;
        this.screen = new WicScreen(context, this);
        this.featureHolder.contentView = this.screen;
        // The pages named in the feature settings, in their order; names of pages the overlay lacks are skipped.
        for (String item : CalldoradoApplication.getInstance(context).configs.getFeatureConfig().wicPagerItems.split(",")) {
            View page = "sms".equals(item) ? new SmsMessageViewPage(context, false).getView() : "mutemic".equals(item) ? new MuteMicViewPage(context).getView() : null;
            if (page != null) {
                CalldoradoFeatureView feature = new CalldoradoFeatureView(context);
                feature.addView(page);
                this.featureHolder.features.views.add(feature);
                this.screen.column.addView(feature);
            }
        }
        setMinimized(controller.minimized);
        this.screen.searchView.focusListener = this::onFocusRequested;
        this.screen.searchView.searchProcessListener = new CDOSearchProcessListener() {
            public void onSearchSent() {
            }

            public void onSearchFailed(String error) {
            }

            public void onSearchSuccess(boolean fromWic) {
                ManualSearchStarter.getInstance(context).startCallerIdActivity();
            }
        };
    }

    /** The overlay is shown not focusable; the search field makes it focusable to type in it. */
    public void onFocusRequested() {
        ViewGroup view = b();
        if (view.getLayoutParams() instanceof WindowManager.LayoutParams) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                lp.flags &= ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                this.b.windowManager.updateViewLayout(view, lp);
            }
        }
        this.screen.searchView.searchInput.requestFocus();
        KeyboardFocus.context = view.getContext();
        KeyboardFocus.view = this.screen.searchView.searchInput;
        view.post(new ShowKeyboardRunnable());
    }

    /** Makes the overlay opaque again after a drag. */
    public void a() {
        if (this.featureHolder.contentView != null) {
            this.featureHolder.contentView.getBackground().setAlpha(255);
            this.featureHolder.contentView.setAlpha(1.0F);
        }
    }

    /** The view that the WindowManager holds. */
    public ViewGroup b() {
        return this.screen;
    }

    public void setNumber(String number) {
        this.screen.numberView.setText(number == null ? "" : number);
    }

    /** The caller's name, shown above the number. */
    public void setName(String name) {
        this.screen.nameView.setText(name);
        setMinimized(this.b.minimized);
    }

    /** A minimised overlay hides the name, the number and the pages and keeps only its handle. */
    public void setMinimized(boolean minimized) {
        this.screen.nameView.setVisibility(minimized || this.screen.nameView.length() == 0 ? View.GONE : View.VISIBLE);
        this.screen.numberView.setVisibility(minimized ? View.GONE : View.VISIBLE);
        this.screen.searchView.setVisibility(minimized ? View.GONE : View.VISIBLE);
        for (CalldoradoFeatureView feature : this.featureHolder.features.views) {
            feature.setVisibility(minimized ? View.GONE : View.VISIBLE);
        }
    }
}
