package com.calldorado.ui.wic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;

import java.util.List;

/**
 * Option list of the WIC and after-call dialogs: one radio row per option (the radio has id
 * 2000); tapping a row hands its position and text to the selection listener.
 */
public final class WICAdapter extends BaseAdapter {

    public interface WicOptionListener {
        void onOptionSelected(int position, String text);
    }

    public final Context context;
    public final List<String> options;
    /** The third flag of the callers; the reminder list passes false. */
    public final boolean flag;
    public WicOptionListener selectionListener;

    public WICAdapter(Context context, List<String> options, boolean flag) {
        this.context = context;
        this.options = options;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return this.options.size();
    }

    @Override
    public Object getItem(int position) {
        return this.options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RadioButton radio = convertView instanceof RadioButton ? (RadioButton) convertView : new RadioButton(this.context);
        radio.setId(2000);
        radio.setText(this.options.get(position));
        radio.setOnClickListener(v -> {
            if (this.selectionListener != null) {
                this.selectionListener.onOptionSelected(position, this.options.get(position));
            }
        });
        return radio;
    }
}
