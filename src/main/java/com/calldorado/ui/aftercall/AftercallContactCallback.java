/*
 * Receives contact lookup results for the caller ID activity, and the int type fixes what happens
 * to each result. Types 0 and 1 apply a found contact through applyContact or applyContactDetails.
 * On a null result they start a second lookup of the same number with type 2 or 3, which applies
 * only a non-null result and never looks up again, so each chain makes at most two lookups. Type 4
 * stores the contact and opens the contact editor. Any other type only marks the number as a known
 * contact.
 */
package com.calldorado.ui.aftercall;

import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.contact.ContactCallback;
import com.calldorado.search.data_models.Contact;
import com.calldorado.search.data_models.Item;
import com.calldorado.search.data_models.Phone;
import com.calldorado.ui.aftercall.card_views.CardCallerInfo;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public final class AftercallContactCallback implements ContactCallback, CardCallerInfo.OnSearchEndListener {
    public final int type;
    public final CallerIdActivity activity;

    public AftercallContactCallback(CallerIdActivity callerIdActivity, int i) {
        this.type = i;
        this.activity = callerIdActivity;
    }

    @Override
    public final void onContactFound(Contact contact) {
        switch (type) {
            case 0:
                if (contact == null) {
                    ContactApi.getInstance().lookupContact(activity, activity.phoneNumber, new AftercallContactCallback(activity, 2));
                } else {
                    activity.applyContact(contact);
                }
                break;
            case 1:
                if (contact == null) {
                    ContactApi.getInstance().lookupContact(activity, activity.phoneNumber, new AftercallContactCallback(activity, 3));
                } else {
                    activity.applyContactDetails(contact);
                }
                break;
            case 2:
                if (contact != null) {
                    activity.applyContact(contact);
                }
                break;
            case 3:
                if (contact != null) {
                    activity.applyContactDetails(contact);
                }
                break;
            case 4:
                // The result is stored even when null, and the lookup state is reset before the
                // editor opens.
                activity.contact = contact;
                ContactApi.getInstance().reset();
                Item item = activity.item;
                if (item != null) {
                    ALog.INSTANCE.d("AftercallActivity", "onEditClickable()    item not null");
                    String baseNumber = activity.phoneNumber;

                    // An empty activity number replaces the item with one holding a single phone
                    // from the saved phoneNumber preference. Here baseNumber serves only this
                    // check, because every branch below assigns it again.
                    if (baseNumber == null || TextUtils.isEmpty(baseNumber)) {
                        List<Phone> list = new ArrayList<>();
                        Phone phone = new Phone();
                        phone.number = activity.calldoradoApplication.getPhoneStateData().preferences.getString("phoneNumber", "");
                        list.add(phone);
                        Item item2 = new Item();
                        activity.item = item2;
                        item2.phones = list;
                    }
                    // The editor is started with the static activity instance as its context, not
                    // with this callback's activity field.
                    android.content.Context context = CallerIdActivity.instance;
                    StringBuilder sb = new StringBuilder().append("onEditClickable()    number = ");
                    sb.append(activity.phoneNumber);
                    ALog.INSTANCE.d("AftercallActivity", sb.toString());
                    // Outcome by case: a known contact with a search gives the formatted activity
                    // number. A known contact without a search ends as the raw saved number,
                    // because the check after this block overwrites the formatted one. An unknown
                    // contact on screen type 6 gives the saved number from the activity's own
                    // phone state data. Any other unknown case passes null.
                    if (activity.isKnownContact) {
                        ALog.INSTANCE.d("AftercallActivity", "onEditClickable()    1");
                        if (activity.search != null) {
                            ALog.INSTANCE.d("AftercallActivity", "onEditClickable()    2");
                            baseNumber = StringUtil.formatNumber(activity.phoneNumber);
                        } else {
                            baseNumber = StringUtil.formatNumber(activity.calldoradoApplication.getPhoneStateData().preferences.getString("phoneNumber", ""));
                        }
                    } else {
                        ALog.INSTANCE.d("AftercallActivity", "onEditClickable()    3");
                        if (activity.screenType == 6) {
                            baseNumber = activity.phoneStateData.preferences.getString("phoneNumber", "");
                        } else {
                            baseNumber = null;
                        }
                    }
                    if (activity.search == null && activity.isKnownContact) {
                        ALog.INSTANCE.d("AftercallActivity", "onEditClickable()    4");
                        baseNumber = activity.calldoradoApplication.getPhoneStateData().preferences.getString("phoneNumber", "");
                    }
                    ALog.INSTANCE.d("AftercallActivity", "onEditClickable()    baseNumber = " + baseNumber);
                    IntentUtil.startEditContact(context, activity.item, baseNumber);
                } else {
                    // With no item at all, one is built from the saved number, and the editor gets
                    // that number formatted.
                    ALog.INSTANCE.d("AftercallActivity", "onEditClickable()    item null");
                    List<Phone> list2 = new ArrayList<>();
                    Phone phone2 = new Phone();
                    phone2.number = activity.calldoradoApplication.getPhoneStateData().preferences.getString("phoneNumber", "");
                    list2.add(phone2);
                    Item item2 = new Item();
                    activity.item = item2;
                    item2.phones = list2;
                    String baseNumber = StringUtil.formatNumber(activity.calldoradoApplication.getPhoneStateData().preferences.getString("phoneNumber", ""));
                    IntentUtil.startEditContact(CallerIdActivity.instance, activity.item, baseNumber);
                }
                break;

            default:
                // Only a non-empty name counts. A null contact or an empty name leaves
                // isKnownContact unchanged, so this branch never clears an earlier true.
                if (contact != null) {
                    String str = contact.name;
                    if (!(str == null || str.isEmpty())) {
                        activity.isKnownContact = true;
                        break;
                    }
                }
                break;
        }
    }
}
