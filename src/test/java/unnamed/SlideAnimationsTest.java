package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlideAnimationsTest {

    @Test
    public void slideMovesTheViewOneWidthAsideAndThenRunsTheCallback() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 80);
        int[] calls = {0};

        SlideAnimations.slideView(view, true, () -> calls[0]++);
        assertEquals(0, calls[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(-200f, view.getTranslationX(), 0f);
        assertEquals(1, calls[0]);
    }
}
