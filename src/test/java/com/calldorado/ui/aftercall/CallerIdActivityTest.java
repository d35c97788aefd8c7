package com.calldorado.ui.aftercall;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import callid.name.announcer.QueryOnlyProvider;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.search.Search;
import com.calldorado.ui.aftercall.fragments.events.AftercallEvent;
import com.pelririx.adssdk.ads.manager.AvAds;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.AftercallPreferences;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallerIdActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
    }

    private ActivityController<CallerIdActivity> open() {
        Intent intent = new Intent(app, CallerIdActivity.class)
                .putExtra("from", "SearchManager")
                .putExtra("searchNumber", "+4512345678");
        return Robolectric.buildActivity(CallerIdActivity.class, intent).setup();
    }

    private CallerIdActivity start() {
        return open().get();
    }

    /** The last search found the caller, and the server asks for reminders of the given kind. */
    private ShadowAlarmManager reminderConfig(String notificationConfig) throws Exception {
        CalldoradoApplication sdk = CalldoradoApplication.getInstance(app);
        sdk.configs.getAftercallPreferences().notificationConfig = notificationConfig;
        sdk.configs.getCommunicationConfig().setSearch("test", Search.fromJson(new JSONObject().put("phone", "+4512345678")));
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void openingSchedulesTheCallReminderAndMarksTheScreenRendered() throws Exception {
        ShadowAlarmManager alarms = reminderConfig("delay=30;types=last,missed");
        long before = System.currentTimeMillis();

        CallerIdActivity activity = start();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        assertTrue(alarm.triggerAtTime >= before + 30 * 60_000L);
        assertEquals("com.calldorado.android.intent.NOTIFICATION_SHOW", shadowOf(alarm.operation).getSavedIntent().getAction());
        assertTrue(CalldoradoApplication.getInstance(app).configs.getAftercallPreferences().currentPrefs
                .getString("aftercallNotificationsList", "").startsWith(";+4512345678,"));
        assertTrue(app.getSharedPreferences("investigation_prefs", 0).getLong("INVESTIGATION_KEY_AFTERCALL_RENDERED", 0) >= before);
        assertTrue(activity.aftercallEvents.events.getValue() instanceof AftercallEvent.LayoutReady);
    }

    @Test
    public void noReminderForAnotherKindOfCallOrWithoutADelay() throws Exception {
        ShadowAlarmManager alarms = reminderConfig("delay=30;types=missed");
        start();
        reminderConfig("types=last");
        start();

        assertNull(alarms.peekNextScheduledAlarm());
    }

    @Test
    public void destroyingTheScreenClosesItAndCountsTheEulaMessageAsIgnored() {
        ActivityController<CallerIdActivity> controller = open();
        CallerIdActivity activity = controller.get();
        AftercallPreferences preferences = CalldoradoApplication.getInstance(app).configs.getAftercallPreferences();
        preferences.messageAlternativeAC = 1;

        controller.pause().stop().destroy();

        assertTrue(activity.closeHandled);
        assertEquals(0, preferences.messageAlternativeAC);
        assertTrue(CalldoradoApplication.getInstance(app).configs.getClientConfig().eulaPromptIgnoredTime > 0);
        assertNull(CallerIdActivity.instance);
    }

    @Test
    public void opensOnTheAftercallPageAndBackLeaves() {
        CallerIdActivity activity = start();

        assertEquals("AftercallFragment", activity.currentFragmentTag);
        assertEquals("+4512345678", ((TextView) activity.findViewById(R.id.acNumber)).getText().toString());

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWhileTheAlternativeEulaMessageShowsCountsAsIgnored() {
        CallerIdActivity activity = start();
        AftercallPreferences preferences = CalldoradoApplication.getInstance(app).configs.getAftercallPreferences();
        preferences.messageAlternativeAC = 1;

        activity.getOnBackPressedDispatcher().onBackPressed();

        assertEquals(0, preferences.messageAlternativeAC);
        assertEquals(0, preferences.currentPrefs.getInt("messageAlternativeAC", -1));
        assertTrue(CalldoradoApplication.getInstance(app).configs.getClientConfig().eulaPromptIgnoredTime > 0);
        assertTrue(activity.isFinishing());
    }

    /** A phone book holding one entry, "Ann", for any number. */
    public static final class OneContactProvider extends QueryOnlyProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7L, "Ann"});
            return cursor;
        }
    }

    @Test
    public void theCallerFoundInThePhoneBookIsAKnownContact() {
        ShadowContentResolver.registerProviderInternal("com.android.contacts", Robolectric.setupContentProvider(OneContactProvider.class));

        CallerIdActivity activity = start();

        assertEquals("Ann", activity.contact.name);
        assertTrue(activity.isKnownContact);
    }

    /** The caller card's buttons: call back dials the number; edit looks it up, then opens the contact editor. */
    @Test
    public void callBackDialsTheNumberAndEditOpensTheContactEditor() {
        CallerIdActivity activity = start();

        activity.findViewById(R.id.acCall).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+4512345678", dial.getData().getSchemeSpecificPart());

        // A phone's contacts app takes the editor intent.
        android.content.pm.ResolveInfo contacts = new android.content.pm.ResolveInfo();
        contacts.activityInfo = new android.content.pm.ActivityInfo();
        contacts.activityInfo.packageName = "com.android.contacts";
        contacts.activityInfo.name = "com.android.contacts.Editor";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_INSERT_OR_EDIT)
                .setType(android.provider.ContactsContract.Contacts.CONTENT_ITEM_TYPE), contacts);
        activity.findViewById(R.id.acEdit).performClick();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void theAdSlotWatchesTheAdManagerAndStaysEmptyWithoutAFill() {
        CalldoradoApplication sdk = CalldoradoApplication.getInstance(app);
        sdk.startInAppAdsSdk(null, new Calldorado.OnInAppAdsSdkReady() {
            public void b(AvAds avAds) { }
            public void a() { }
        });

        CallerIdActivity activity = start();
        sdk.getAvAds().loadNativeAd();

        assertTrue(sdk.getAvAds().getAdList().hasActiveObservers());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.acAd)).getChildCount());
        assertNull(activity.adModel);
    }
}
