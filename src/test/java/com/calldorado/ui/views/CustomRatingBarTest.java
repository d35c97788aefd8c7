package com.calldorado.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomRatingBarTest {

    private CustomRatingBar fiveStars() {
        Application app = RuntimeEnvironment.getApplication();
        CustomRatingBar bar = new CustomRatingBar(app);
        bar.minScore = 1f;
        bar.setStarOnResource(new ColorDrawable(0xfff29205));
        bar.setStarOffResource(new ColorDrawable(0x66f29205));
        bar.starViews = new ImageView[5];
        for (int i = 0; i < 5; i++) {
            bar.starViews[i] = new ImageView(app);
            bar.addView(bar.starViews[i]);
        }
        bar.layout(0, 0, 500, 100);
        return bar;
    }

    private static boolean touch(CustomRatingBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        return bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 50f, 0));
    }

    @Test
    public void touchOnTheFourthStarScoresFourAndLightsFourStars() {
        CustomRatingBar bar = fiveStars();
        List<Float> scores = new ArrayList<>();
        bar.setOnScoreChanged(scores::add);

        touch(bar, 350f);

        assertEquals(List.of(4f), scores);
        assertSame(bar.starOnDrawable, bar.starViews[3].getDrawable());
        assertSame(bar.starDrawable, bar.starViews[4].getDrawable());
    }

    @Test
    public void scoreKeepsToTheMinimumAndHalfStepsWhenAsked() {
        CustomRatingBar bar = fiveStars();
        touch(bar, 0f);
        assertEquals(1f, bar.getScore(), 0f);

        bar.setHalfStars(true);
        touch(bar, 120f);
        assertEquals(1f, bar.getScore(), 0f);
        touch(bar, 130f);
        assertEquals(1.5f, bar.getScore(), 0f);
    }

    @Test
    public void readOnlyBarIgnoresTouches() {
        CustomRatingBar bar = fiveStars();
        bar.readOnly = true;
        assertEquals(false, touch(bar, 450f));
        assertEquals(0f, bar.getScore(), 0f);
    }
}
