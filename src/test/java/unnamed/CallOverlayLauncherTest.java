package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import callid.name.announcer.announcement.CallStateListener;
import com.calldorado.receivers.WicForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallOverlayLauncherTest {

    @Test
    public void ringingBindsTheWicServiceAfterASecondThenStartsItWithTheNumber() {
        Application app = RuntimeEnvironment.getApplication();
        WicForegroundService service = Robolectric.buildService(WicForegroundService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WicForegroundService.class), service.onBind(null));

        new CallStateListener(app).onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "+4512345678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertTrue(shadowOf(app).getAllStartedServices().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<Intent> started = shadowOf(app).getAllStartedServices();
        // The binding, then the foreground start that the bound service's hand-over makes.
        assertEquals(2, started.size());
        assertEquals("+4512345678", started.get(1).getStringExtra(WicForegroundService.EXTRA_NUMBER));
        assertTrue(shadowOf(app).getUnboundServiceConnections().get(0) instanceof ForegroundServiceConnection);
    }
}
