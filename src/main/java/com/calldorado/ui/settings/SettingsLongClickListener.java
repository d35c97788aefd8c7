/*
 * One long-click listener class with two uses, chosen by kind. With kind 0, target is the
 * SettingsActivity and payload is the client ID string, which is copied to the clipboard with a
 * short toast. Any other kind treats target as a RecyclerView view holder and payload as a
 * LongClickEventHook, and forwards the click to that hook together with the item's adapter
 * position, adapter and item.
 */
package com.calldorado.ui.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.R;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.mikepenz.fastadapter.listeners.LongClickEventHook;

public final class SettingsLongClickListener implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick; target and payload must have the types that branch casts
     * them to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public SettingsLongClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean handled = false;
        switch (this.kind) {
            case 0:
                // Copies the client ID to the clipboard
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                String myClientID = (String) this.payload;
                Object systemService = settingsActivity.activityContext.getSystemService("clipboard");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("ClientID", myClientID));
                Toast.makeText(settingsActivity.activityContext, "Client ID is copied to clipboard", 0).show();
                // Always consumes the long click, so the view does not also treat it as a click.
                return true;
            default:
                // Forwards the long click to the FastAdapter event hook of the bound item
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.target;
                EventHook eventHook = (EventHook) this.payload;
                Object tag = holder.itemView.getTag(R.id.fastadapter_item_adapter);
                // The adapter is found through a view tag; if the holder has no FastAdapter tag,
                // has no position (-1) or has no item, the click is reported as unhandled.
                FastAdapter fastAdapter = tag instanceof FastAdapter ? (FastAdapter) tag : null;
                if (fastAdapter != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != -1) {
                        IItem iItem = FastAdapter.Companion.getHolderAdapterItem(holder);
                        if (iItem != null) {
                            handled = ((LongClickEventHook) eventHook).onLongClick(view, adapterPosition, fastAdapter, iItem);
                        }
                    }
                }
                return handled;
        }
    }
}
