package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;

import callid.name.announcer.QueryOnlyProvider;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.aftercall.CallerIdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallLogReaderTest {

    /** A call log with one call from +4512345678 a moment ago, found under any of its spellings. */
    public static class CallLogProvider extends QueryOnlyProvider {
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (Arrays.asList(args).contains("+4512345678")) {
                cursor.addRow(new Object[]{0, System.currentTimeMillis(), 1});
            }
            return cursor;
        }
    }

    @Test
    public void afterCallScreenStoresTheCallCountSentence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(CallLogProvider.class).create(CallLog.AUTHORITY);
        Robolectric.buildActivity(CallerIdActivity.class, new Intent(app, CallerIdActivity.class).putExtra("searchNumber", "+4512345678")).setup();
        AftercallPreferences preferences = CalldoradoApplication.getInstance(app).configs.getAftercallPreferences();
        for (int i = 0; i < 100 && preferences.callInfoCache.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals("Number of calls with +4512345678 this month: 1", preferences.callInfoCache);
    }
}
