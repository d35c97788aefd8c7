/*
 * Shared click listener that picks one of five actions by kind, casting its owner and payload to
 * whatever that kind expects. Kind 0 asks SilentLocationsActivity to add a silent-timing row to a
 * LinearLayout; kind 1 shows a USLegislationSheet over a welcome page's parent fragment manager;
 * kind 9 checks a row's radio button and reports its position to a callback; kind 10 passes a
 * confirm dialog to a change callback's onPositive; kind 6 routes a FastAdapter item click to a
 * ClickEventHook. Any other kind does nothing.
 */
package callid.name.announcer.geofence.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.optin.USLegislationSheet;
import com.calldorado.optin.pages.WelcomePage;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.R;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;

import java.util.List;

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
        // fastAdapter stays null unless case 6 finds one in the view tag.
        FastAdapter fastAdapter = null;
        switch (this.kind) {
            case 0:
                ((SilentLocationsActivity) this.owner).onAddSilentTimingClick(
                        (LinearLayout) this.payload);
                return;
            case 1:
                WelcomePage welcomePage = (WelcomePage) this.owner;
                List list = (List) this.payload;
                USLegislationSheet uSLegislationSheet = new USLegislationSheet(list, new com.calldorado.optin.pages.e(welcomePage));
                // The log prints the list's toString; appending the empty string changes nothing.
                Log.d("CLICKEDUS0", list.toString() + "");
                uSLegislationSheet.show(welcomePage.getParentFragmentManager(), null);
                return;
            case 9:
                unnamed.StateListAdapter.StateViewHolder stateViewHolder = (unnamed.StateListAdapter.StateViewHolder) this.owner;
                unnamed.DispatchingFunction dispatchingFunction = (unnamed.DispatchingFunction) this.payload;
                stateViewHolder.getRadioButton().setChecked(true);
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // is not bound, and that value reaches the callback unchecked, unlike in kind 6.
                dispatchingFunction.invoke(stateViewHolder.getBindingAdapterPosition());
                return;
            case 10:
                ((unnamed.ChangeCallback) this.payload).onPositive((unnamed.ConfirmDialog) this.owner);
                return;
            case 6:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.owner;
                EventHook eventHook = (EventHook) this.payload;

                // The adapter is found in the item view's tag under fastadapter_item_adapter; a
                // missing or foreign tag leaves fastAdapter null and the click is dropped.
                Object tag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
                if (tag instanceof FastAdapter) {
                    fastAdapter = (FastAdapter) tag;
                }
                if (fastAdapter != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION; such clicks are ignored, as are holders with
                    // no adapter item.
                    if (adapterPosition != -1) {
                        IItem item = FastAdapter.Companion.getHolderAdapterItem(holder);
                        if (item != null) {
                            ((ClickEventHook) eventHook).onClick(view, adapterPosition, fastAdapter, item);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
