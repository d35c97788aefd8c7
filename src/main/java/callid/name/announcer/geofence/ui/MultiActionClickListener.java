package callid.name.announcer.geofence.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelririx.android.stats.CalldoradoStats;
import com.calldorado.Calldorado;
import com.calldorado.optin.USLegislationSheet;
import com.calldorado.optin.pages.WelcomePage;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.ui.settings.data_models.SettingFlag;
import com.calldorado.ui.settings.ybd;
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.PermissionsUtil;
import com.google.android.material.tabs.TabLayout;
import com.mikepenz.aboutlibraries.ui.item.SimpleLibraryItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.R;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CardInteractionTracker;
import unnamed.CardItemViewHolder;
import unnamed.CardRecyclerAdapter;
import unnamed.ConfirmDialog;
import unnamed.DispatchingFunction;
import unnamed.SettingModel;
import unnamed.SettingsHandler;
import unnamed.StateListAdapter;

/**
 * One click listener shared by unrelated screens. Kind picks the branch and fixes the runtime
 * types of owner and payload, which each branch casts without checking.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MultiActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        // str stays empty unless case 3 matches a known tab name. fastAdapter stays null unless
        // case 6 finds one in the view tag.
        String str = "";
        FastAdapter fastAdapter = null;
        switch (this.kind) {
            case 0:
                ((SilentLocationsActivity) this.owner).onAddSilentTimingClick(
                        (LinearLayout) this.payload);
                return;
            case 1:
                WelcomePage welcomePage = (WelcomePage) this.owner;
                List list = (List) this.payload;
                // The sheet is shown on the page's parent fragment manager, which throws if the
                // page is not attached.
                USLegislationSheet uSLegislationSheet = new USLegislationSheet(list, new com.calldorado.optin.pages.e(welcomePage));
                Log.d("CLICKEDUS0", list.toString() + "");
                uSLegislationSheet.show(welcomePage.getParentFragmentManager(), null);
                return;
            case 2:
                NewsCardLayout newsCardLayout = (NewsCardLayout) this.owner;
                NewsItemKotlin newsItemKotlin = (NewsItemKotlin) this.payload;
                IntentUtil.h(newsCardLayout.j, newsItemKotlin.e);
                return;
            case 3:
                WicAftercallViewPager viewPager = (WicAftercallViewPager) this.owner;
                TabLayout.Tab selectedTab = (TabLayout.Tab) this.payload;
                String pagerTag = WicAftercallViewPager.q;
                String tabTag = selectedTab.a;
                // A tab without a tag dispatches nothing.
                if (tabTag != null) {
                    String tabName = tabTag.toString();
                    // Any other tab name leaves str empty, so the loop below sends no event.
                    if (tabName.equals("ReminderViewPage")) {
                        str = "aftercall_click_reminder";
                    } else if (tabName.equals("MoreViewPage")) {
                        str = "aftercall_click_showmore";
                    }
                    // Dispatch only when the event name is not blank
                    int length = str.length();
                    int codePoint;
                    for (int index = 0; index < length; index += Character.charCount(codePoint)) {
                        codePoint = str.codePointAt(index);
                        if (!Character.isWhitespace(codePoint)) {
                            CalldoradoStats.dispatchCDOEvent(viewPager.a, str);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                CardsViewPage.e((CardsViewPage) this.owner, (String) this.payload, view);
                return;
            case 5:
                SimpleLibraryItem.b((SimpleLibraryItem) this.owner, (Context) this.payload, view);
                return;
            case 6:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.owner;
                EventHook eventHook = (EventHook) this.payload;

                Object tag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
                if (tag instanceof FastAdapter) {
                    fastAdapter = (FastAdapter) tag;
                }
                if (fastAdapter != null) {
                    // -1 is RecyclerView.NO_POSITION, so a holder that is no longer bound is
                    // ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        // The hook runs only when an adapter, a position and an item are all
                        // present. The cast requires the payload to be a ClickEventHook.
                        IItem item = FastAdapter.Companion.b(holder);
                        if (item != null) {
                            ((ClickEventHook) eventHook).onClick(view, adapterPosition, fastAdapter, item);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                CardRecyclerAdapter cardRecyclerAdapter = (CardRecyclerAdapter) this.owner;
                CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) this.payload;
                // The interaction is reported on every click, before the toggle.
                CardInteractionTracker.getInstance(cardRecyclerAdapter.context).reportInteraction(510);
                // The flag lives on the adapter, so it is shared by all items. While it is true, a
                // click expands this subtitle to unlimited lines; otherwise it collapses the
                // subtitle to three lines with an end ellipsis.
                if (cardRecyclerAdapter.enabled) {
                    cardRecyclerAdapter.enabled = false;
                    cardItemViewHolder.subtitleText.setMaxLines(Integer.MAX_VALUE);
                    cardItemViewHolder.subtitleText.setEllipsize(null);
                } else {
                    cardRecyclerAdapter.enabled = true;
                    cardItemViewHolder.subtitleText.setMaxLines(3);
                    cardItemViewHolder.subtitleText.setEllipsize(TextUtils.TruncateAt.END);
                }
                return;
            case 8:
                com.calldorado.ui.settings.e settingsCallback = (com.calldorado.ui.settings.e) this.owner;
                Dialog dialog = (Dialog) this.payload;
                SettingsActivity settingsActivity = settingsCallback.a;
                // Turns everything back on: the switch, every setting's flag and the four
                // call-type options.
                settingsActivity.i0.setChecked(true);
                ArrayList<SettingModel> arrayList = settingsActivity.k_2.settings;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    arrayList.get(i2).flags.c(new SettingFlag(0));
                }
                SettingsHandler settingsHandler = settingsActivity.k_2;
                settingsHandler.setMissedCallsEnabled(true);
                settingsHandler.setCompletedCallsEnabled(true);
                settingsHandler.setDismissedCallsEnabled(true);
                settingsHandler.setUnknownCallsEnabled(true);
                PermissionsUtil.a(settingsActivity, true);
                PermissionsUtil.b(settingsActivity, "eula,privacy");
                // The EULA and privacy-policy conditions are both passed as true in a single map.
                HashMap hashMap8 = new HashMap();
                Calldorado.Condition condition = Calldorado.Condition.EULA;
                Boolean bool = Boolean.TRUE;
                hashMap8.put(condition, bool);
                hashMap8.put(Calldorado.Condition.PRIVACY_POLICY, bool);
                Calldorado.a(settingsActivity, hashMap8);
                String[] permissions = {"android.permission.READ_PHONE_STATE", "android.permission.WRITE_CONTACTS",
                        "android.permission.ACCESS_COARSE_LOCATION"};
                // Request all permissions at once if any of them is missing
                for (int i3 = 0; i3 < 3; i3++) {
                    if (ContextCompat.checkSelfPermission(settingsActivity, permissions[i3]) != 0) {
                        // 58 is the request code handed back to this activity's permission-result
                        // callback.
                        ActivityCompat.requestPermissions(settingsActivity, permissions, 58);
                        break;
                    }
                }
                settingsActivity.B();
                settingsActivity.p();
                SharedPreferences sharedPreferences2 = settingsActivity.getSharedPreferences("optin_prefs", 0);
                // commit() writes synchronously, so both flags are stored before the dialog
                // closes.
                sharedPreferences2.edit().putBoolean("optin_eula_accepted", true).commit();
                sharedPreferences2.edit().putBoolean("optin_pp_accepted", true).commit();
                dialog.dismiss();
                return;
            case 9:
                StateListAdapter.StateViewHolder stateViewHolder = (StateListAdapter.StateViewHolder) this.owner;
                DispatchingFunction dispatchingFunction = (DispatchingFunction) this.payload;
                // Checks the radio button, then reports the holder's binding position. That
                // position is -1 if the holder is unbound.
                stateViewHolder.radioButton.setChecked(true);
                dispatchingFunction.invoke(stateViewHolder.getBindingAdapterPosition());
                return;
            default:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.owner;
                // The default kind hands the dialog to the settings listener.
                ybd settingsListener = (ybd) this.payload;
                settingsListener.a(confirmDialog);
                return;
        }
    }
}
