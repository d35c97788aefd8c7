package com.calldorado.providers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CdoContentProviderTest {

    @Test
    public void answersWhetherTheCallerIsTheMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://" + app.getPackageName() + ".CdoContentProvider");
        String myPid = String.valueOf(Process.myPid());
        assertTrue(app.getContentResolver().call(uri, "", myPid, null).getBoolean("isMainProcess"));
        assertFalse(app.getContentResolver().call(uri, "", myPid + "1", null).getBoolean("isMainProcess"));
    }
}
