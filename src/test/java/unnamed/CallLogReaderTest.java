package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;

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
    public static class CallLogProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (Arrays.asList(args).contains("+4512345678")) {
                cursor.addRow(new Object[]{0, System.currentTimeMillis(), 1});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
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
