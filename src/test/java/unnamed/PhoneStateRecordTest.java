package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;

import callid.name.announcer.QueryOnlyProvider;

import com.calldorado.receivers.WicForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneStateRecordTest {

    /** A call log holding one call from +4512345678. */
    public static class CallLogProvider extends QueryOnlyProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{30, 1000L, "+4512345678", 1});
            return cursor;
        }
    }

    /** A call log whose newest number has more digits than a long can hold. */
    public static class LongNumberCallLogProvider extends QueryOnlyProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{30, 1000L, "12345678901234567890", 1});
            return cursor;
        }
    }

    private WicForegroundService start(String number) {
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, WicForegroundService.class).putExtra(WicForegroundService.EXTRA_NUMBER, number);
        return Robolectric.buildService(WicForegroundService.class, intent).create().startCommand(0, 1).get();
    }

    private static String storedNumber() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PhoneState", 0).getString("phoneNumber", null);
    }

    @Test
    public void incomingNumberGoesIntoCallStateRecordAndIsLookedUpOnce() {
        WicForegroundService service = start(" +45 12 34 56 78 ");
        assertEquals("+45 12 34 56 78", storedNumber());
        assertTrue(service.d.numberHandled);
    }

    @Test
    public void missingNumberIsReadFromCallLog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALL_LOG");
        Robolectric.buildContentProvider(CallLogProvider.class).create(CallLog.AUTHORITY);
        CallAudioHelper.instance = null;
        WicForegroundService service = start(null);
        assertEquals("", storedNumber());
        CallAudioHelper.getInstance(service).callLogObserver.onChange(false, CallLog.Calls.CONTENT_URI);
        assertEquals("+4512345678", storedNumber());
        assertTrue(service.d.numberHandled);
    }

    @Test
    public void callLogNumberTooLongForALongIsTreatedAsHidden() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CALL_LOG");
        Robolectric.buildContentProvider(LongNumberCallLogProvider.class).create(CallLog.AUTHORITY);
        CallAudioHelper.instance = null;
        WicForegroundService service = start(null);
        CallAudioHelper.getInstance(service).callLogObserver.onChange(false, CallLog.Calls.CONTENT_URI);
        assertEquals("", storedNumber());
    }
}
