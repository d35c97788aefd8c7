package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnansweredCallListTest {

    @Test
    public void nextCallSkipsOldCallsAndTheIgnoredCallerAndIsKeptInPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        UnansweredCallList list = UnansweredCallList.getInstance(app);
        long now = System.currentTimeMillis();
        list.storedItems = list.getNewItemString("Bob", "222", now - 1000, false, true)
                + list.getNewItemString("Old", "333", now - 90_000_000L, false, false)
                + list.getNewItemString("Ann", "111", now - 5000, true, false);
        list.sortItems();

        assertEquals("Old", list.getField(0, 0));
        assertArrayEquals(new String[]{"Bob", "222", String.valueOf(now - 1000), "1", "false", "true"},
                UnansweredCallList.getInstance(app).getNextCall("Ann"));
        assertEquals(list.getNewItemString("Bob", "222", now - 1000, false, true),
                PreferenceManager.getDefaultSharedPreferences(app).getString("unanswered_calls_linked_list_pref", null));
    }

    @Test
    public void incrementAmountCountsRepeatedCalls() {
        UnansweredCallList list = UnansweredCallList.getInstance(RuntimeEnvironment.getApplication());
        list.storedItems = list.getNewItemString("Ann", "111", System.currentTimeMillis(), false, false);

        list.incrementAmount("Ann");
        list.incrementAmount("Nobody");

        assertEquals("2", list.getField(0, 3));
    }

    @Test
    public void emptyListHasNoNextCall() {
        UnansweredCallList list = UnansweredCallList.getInstance(RuntimeEnvironment.getApplication());
        list.sortItems();
        assertNull(UnansweredCallList.getInstance(RuntimeEnvironment.getApplication()).getNextCall(null));
    }
}
