package com.calldorado.ui.aftercall.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calldorado.R;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.ui.aftercall.AftercallAction;
import com.calldorado.ui.aftercall.AftercallCallListener;
import com.calldorado.ui.aftercall.AftercallContactCallback;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage;

import unnamed.LocaleStrings;

/**
 * The main page of the after-call screen: shows the number the screen was opened for, its call
 * back, edit and weather buttons, the cards page, the quick-reply page and the reminder page.
 */
public final class AftercallFragment extends Fragment {
    public CardsViewPage cardsViewPage;
    public SmsMessageViewPage smsMessageViewPage;
    public ReminderViewPage reminderViewPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cdo_fragment_aftercall, container, false);
        CallerIdActivity activity = (CallerIdActivity) requireActivity();
        String number = TextUtils.isEmpty(activity.phoneNumber) ? "" : activity.phoneNumber;
        ((TextView) view.findViewById(R.id.acNumber)).setText(number);
        // Above the number, the caller's phone-book name, else the name the last search found for it.
        TextView name = view.findViewById(R.id.acName);
        if (activity.isKnownContact) {
            name.setText(activity.contact.name);
        } else if (activity.search != null && number.equals(activity.search.getPhoneNumber())) {
            name.setText(activity.search.getName());
        }
        name.setVisibility(name.length() == 0 ? View.GONE : View.VISIBLE);
        // The caller card's buttons: call back (the card's AcContentViewListener) and edit, which
        // looks the number up in the phone book before opening the contact editor.
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(activity);
        Button call = view.findViewById(R.id.acCall);
        call.setText(strings.callBackPrompt.replace("###", number));
        call.setOnClickListener(button -> new AftercallCallListener(activity).onCall());
        Button edit = view.findViewById(R.id.acEdit);
        edit.setText(strings.editContact);
        edit.setOnClickListener(button -> ContactApi.getInstance().lookupContact(activity, activity.phoneNumber, new AftercallContactCallback(activity, 4)));
        // The weather page (AftercallAction type 2); its Back returns here.
        Button weather = view.findViewById(R.id.acWeather);
        weather.setText(strings.weatherForecast);
        weather.setOnClickListener(button -> new AftercallAction(activity, 2).invoke());
        LinearLayout pages = view.findViewById(R.id.acPages);
        cardsViewPage = new CardsViewPage(activity);
        pages.addView(cardsViewPage.getView());
        smsMessageViewPage = new SmsMessageViewPage(activity, true);
        pages.addView(smsMessageViewPage.getView());
        reminderViewPage = new ReminderViewPage(activity);
        pages.addView(reminderViewPage.getView());
        if (activity.customView != null) {
            // The host gives one view; an earlier after-call screen may still hold it.
            if (activity.customView.getParent() != null) {
                ((ViewGroup) activity.customView.getParent()).removeView(activity.customView);
            }
            pages.addView(activity.customView, 0);
        }
        return view;
    }
}
