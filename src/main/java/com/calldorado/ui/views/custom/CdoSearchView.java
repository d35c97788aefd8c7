package com.calldorado.ui.views.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.CommunicationConfig;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.wic.WicLayoutBase;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;
import com.pelririx.logging.sdk.ALog;

import unnamed.ManualSearchStarter;

/**
 * The manual number search field: Done on the keyboard sends the number to the search server
 * through the communication worker, and the search's progress shows in the field.
 */
public final class CdoSearchView extends FrameLayout {
    public final Context context;
    public final EditText searchInput;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public String savedText = "";
    public WicLayoutBase.FocusListener focusListener;
    public CDOSearchProcessListener searchProcessListener;
    public final boolean fromWic;

    public CdoSearchView(Context context, boolean fromWic) {
        super(context);
        this.context = context;
        this.fromWic = fromWic;
        this.searchInput = new EditText(context);
        addView(this.searchInput);
        this.searchInput.addTextChangedListener(new SearchTextWatcher(this));
        this.searchInput.setOnTouchListener(new CdoSearchTouchListener(this));
        this.searchInput.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            search(this.searchInput.getText().toString());
            return true;
        });
        this.handler.post(new CdoSearchStyleRunnable(this, 0));
    }

    public final void setText(String text) {
        this.searchInput.setText(text);
    }

    /** Sends a manual search for the number, unless it is no phone number or the minute's limit is used up. */
    public final void search(String number) {
        ALog.INSTANCE.d("CdoSearchView", "search: " + number);
        if (!PhoneNumberUtils.isGlobalPhoneNumber(number.replace(" ", ""))) {
            this.handler.post(new CdoSearchStyleRunnable(this, 1));
            return;
        }
        this.savedText = number;
        CdoSearchViewSearchListener listener = new CdoSearchViewSearchListener(this);
        CommunicationConfig config = CalldoradoApplication.getInstance(this.context).configs.getCommunicationConfig();
        if (!config.canPerformSearch()) {
            listener.onSearchFailed("ERROR_SEARCH_LIMIT_PER_MINUTE_REACHED");
            return;
        }
        this.handler.post(new CdoSearchStyleRunnable(this, 2));
        ManualSearchStarter starter = ManualSearchStarter.getInstance(this.context);
        starter.searchNumber = number;
        starter.searchListener = listener;
        config.manualSearch = true;
        config.saveValue("manualSearch", true, true, false);
        CalldoradoCommunicationCoroutineWorker.Companion.enqueue2(this.context,
                new NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.Search(number, false, true, this.fromWic, "CdoSearchView"));
    }
}
