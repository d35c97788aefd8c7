package unnamed;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.calldorado.CalldoradoApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallHistoryCheckerTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestSdk.drop();
    }

    @Test
    public void afterTwoFavouritesTheCheckPausesUntilTheCountRunsOut() {
        AftercallPreferences preferences = CalldoradoApplication.getInstance(app).configs.getAftercallPreferences();
        preferences.favouriteCount = 2;

        assertFalse(new CallHistoryChecker(app, "12345").checkFavoriteCall());
        assertTrue(preferences.favoriteTimeout);
        assertEquals(1, preferences.currentPrefs.getInt("favouriteCount", -1));

        assertFalse(new CallHistoryChecker(app, "12345").checkFavoriteCall());
        assertFalse(preferences.currentPrefs.getBoolean("favoriteTimeout", true));
        assertEquals(0, preferences.favouriteCount);
    }

    @Test
    public void aRecentFavouriteSkipsTheCheck() {
        AftercallPreferences preferences = CalldoradoApplication.getInstance(app).configs.getAftercallPreferences();
        preferences.favouriteTimestamp = System.currentTimeMillis() - 60_000;
        preferences.favouriteCount = 2;

        assertFalse(new CallHistoryChecker(app, "12345").checkFavoriteCall());
        assertFalse(preferences.favoriteTimeout);
    }
}
