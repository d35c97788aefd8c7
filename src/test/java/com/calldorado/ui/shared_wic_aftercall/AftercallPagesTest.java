package com.calldorado.ui.shared_wic_aftercall;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.calldorado.search.Search;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.MuteMicViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Executors;

import org.json.JSONObject;

import callid.name.announcer.TestWorkManager;

import unnamed.CardListItem;
import unnamed.LocaleStrings;
import unnamed.ReminderList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AftercallPagesTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
        app.getSharedPreferences("PhoneState", Context.MODE_PRIVATE).edit().putString("phoneNumber", "+4512345678").commit();
    }

    private AftercallFragment start() {
        Intent intent = new Intent(app, CallerIdActivity.class).putExtra("searchNumber", "+4512345678");
        CallerIdActivity activity = Robolectric.buildActivity(CallerIdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (AftercallFragment) activity.getSupportFragmentManager().findFragmentByTag("AftercallFragment");
    }

    /** The row the card list bound for the card of this type. */
    private static android.view.View card(CardsViewPage page, int type) {
        // Lays the whole list out, as scrolling the page would.
        android.view.View list = page.layout.getChildAt(0);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (CardListItem card : page.cardList) {
            if (card.cardType == type) {
                return page.cardAdapter.cardHolderMap.get(page.cardList.indexOf(card));
            }
        }
        throw new AssertionError("no card " + type);
    }

    private static ViewGroup dialogLayout() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void cardListBindsEachCardIntoARow() {
        CardsViewPage page = start().cardsViewPage;
        android.view.View row = card(page, 460);
        assertEquals(LocaleStrings.getLocalizedStrings(app).searchOnGoogle, ((TextView) row.findViewById(com.calldorado.R.id.card_title)).getText().toString());
        assertEquals("+4512345678", ((TextView) row.findViewById(com.calldorado.R.id.card_subtitle)).getText().toString());
        assertEquals(android.view.View.GONE, card(page, 480).findViewById(com.calldorado.R.id.card_subtitle).getVisibility());
    }

    @Test
    public void rateCardSendsTheRatingAsAReviewEvent() {
        CardsViewPage page = start().cardsViewPage;
        card(page, 450).performClick();
        ViewGroup layout = dialogLayout();
        ViewGroup buttons = (ViewGroup) layout.getChildAt(layout.getChildCount() - 1);
        buttons.getChildAt(1).performClick();

        try (Cursor cursor = EventDatabase.getInstance(app).database.rawQuery("SELECT action, rating, phone FROM event", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(1));
            assertEquals("+4512345678", cursor.getString(2));
        }
    }

    @Test
    public void helpUsCardSendsTheSuggestedNameAsAManualContact() throws Exception {
        TestWorkManager.start(app, command -> { });
        CardsViewPage page = start().cardsViewPage;
        card(page, 390).performClick();
        ViewGroup layout = dialogLayout();
        assertEquals(LocaleStrings.getLocalizedStrings(app).identifyContact, ((TextView) layout.getChildAt(0)).getText().toString());
        ((EditText) layout.getChildAt(1)).setText("Jane Doe");
        ((ViewGroup) layout.getChildAt(2)).getChildAt(2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get().get(0).getId().toString();
        Data input = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        assertEquals("contact-manual", input.getString("command"));
        JSONObject contact = new JSONObject(input.getString("contact-manual-data"));
        assertEquals("Jane Doe", contact.getString("name"));
        assertEquals("+4512345678", contact.getString("phone"));
    }

    @Test
    public void callBackCardOpensTheDialer() {
        AftercallFragment fragment = start();
        card(fragment.cardsViewPage, 480).performClick();
        Intent dial = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:%2B4512345678", dial.getDataString());
    }

    @Test
    public void quickReplySendsThePresetMessageAndKeepsItAsRecent() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);
        SmsMessageViewPage page = start().smsMessageViewPage;
        ((android.view.View) SmsMessageViewPage.getSendButtons().get(1)).performClick();

        ShadowSmsManager.TextSmsParams sent = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("+4512345678", sent.getDestinationAddress());
        assertEquals(LocaleStrings.getLocalizedStrings(app).canICallLater, sent.getText());
        assertEquals(LocaleStrings.getLocalizedStrings(app).canICallLater, page.recentMessages.get(0));
        assertEquals(5, SmsMessageViewPage.getSendButtons().size());
    }

    @Test
    public void quickReplyWithoutPermissionAsksAndSendsOnceGranted() {
        AftercallFragment fragment = start();
        ((android.view.View) SmsMessageViewPage.getSendButtons().get(0)).performClick();
        assertEquals(55, shadowOf(fragment.requireActivity()).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);
        fragment.requireActivity().onRequestPermissionsResult(55, new String[]{Manifest.permission.SEND_SMS}, new int[]{0});

        ShadowSmsManager.TextSmsParams sent = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals(LocaleStrings.getLocalizedStrings(app).cantTalkNow, sent.getText());
    }

    @Test
    public void reminderPageKeepsAReminderForTheCallAtTheMomentTheWheelsSettleOnAndSetsItsAlarm() throws Exception {
        ReminderViewPage page = start().reminderViewPage;
        page.picker.dayWheel.setValue(2);
        page.picker.hourWheel.setValue(9);
        page.picker.minuteWheel.setValue(30);
        // The minute wheel comes to rest; the page takes the moment the wheels show.
        NumberPicker.OnScrollListener settled = ReflectionHelpers.getField(page.picker.minuteWheel, "mOnScrollListener");
        settled.onScrollStateChange(page.picker.minuteWheel, NumberPicker.OnScrollListener.SCROLL_STATE_IDLE);
        page.layout.getChildAt(2).performClick();

        ReminderList stored = new ReminderList(app);
        assertEquals(1, stored.size());
        assertEquals("+4512345678", stored.get(0).title);
        assertEquals(page.picker.getDate(), stored.get(0).date);
        assertEquals(1, page.list.getChildCount());
        // The call reminder's alarm is set for that moment.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(page.picker.getDate(), alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("+4512345678", Search.fromJson(new JSONObject(fired.getStringExtra("search"))).getPhoneNumber());
    }

    @Test
    public void storedRemindersLoadInTheirStoredOrder() {
        app.getSharedPreferences("cdo_pager", Context.MODE_PRIVATE).edit().putString("cdo_reminders_list",
                "[{\"color\":1,\"id\":1,\"title\":\"A\",\"date\":1},{\"color\":2,\"id\":2,\"title\":\"B\",\"date\":2}]").commit();
        ReminderList stored = new ReminderList(app);
        assertEquals("A", stored.get(0).title);
        assertEquals("B", stored.get(1).title);
    }

    @Test
    public void muteMicMutesAndShowsItWhileTheCallLasts() throws Exception {
        app.getSharedPreferences("PhoneState", Context.MODE_PRIVATE).edit().putInt("mPhoneState", 2).commit();
        MuteMicViewPage page = new MuteMicViewPage(app);
        page.getView().performClick();
        AudioManager audioManager = app.getSystemService(AudioManager.class);
        assertTrue(audioManager.isMicrophoneMute());

        Thread.sleep(1300);
        app.getSharedPreferences("PhoneState", Context.MODE_PRIVATE).edit().putInt("mPhoneState", 0).commit();
        page.thread.join(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.muted);
        assertEquals(AudioManager.MODE_IN_CALL, audioManager.getMode());
    }

    @Test
    public void aCardIconSetToMinusOneIsBuiltHidden() {
        CardListItem card = new CardListItem("Title", "Body", 300);
        card.setIconLarge2(-1, app);
        assertEquals(android.view.View.GONE, card.iconLayout.getVisibility());
    }
}
