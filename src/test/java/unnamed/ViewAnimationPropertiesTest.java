package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.calldorado.ui.wic.animation.FloatKeyframe;
import com.calldorado.ui.wic.animation.Keyframe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewAnimationPropertiesTest {

    private View laidOutView() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(40, 100, 140, 150);
        return view;
    }

    @Test
    public void topOffsetPropertyMovesTheViewByItsTransformAnimation() {
        View view = laidOutView();
        ViewTopOffsetProperty y = new ViewTopOffsetProperty("y");

        y.set(view, 120f);

        TransformAnimation animation = TransformAnimation.getOrAttach(view);
        assertSame(animation, view.getAnimation());
        assertEquals(20f, animation.translateY, 0f);
        assertEquals(120f, (Float) y.get(view), 0f);
    }

    @Test
    public void xPropertyAndPivotWriteTheirOwnFields() {
        View view = laidOutView();
        new ViewTranslationXProperty("x").set(view, 70f);
        new ViewAlphaProperty("pivotX").set(view, 0f);

        TransformAnimation animation = TransformAnimation.getOrAttach(view);
        assertEquals(30f, animation.translateX, 0f);
        assertEquals(true, animation.hasPivot);
        assertEquals(0f, animation.pivotX, 0f);
        assertEquals(70f, (Float) new ViewTranslationXProperty("x").get(view), 0f);
    }

    @Test
    public void scrollPropertiesScrollTheView() {
        View view = laidOutView();
        new ScrollXProperty("scrollX").set(view, 25);
        new ScrollYProperty("scrollY").set(view, 7);

        assertEquals(25, view.getScrollX());
        assertEquals(7, view.getScrollY());
    }

    @Test(expected = ClassCastException.class)
    public void floatPropertyRefusesOtherNumbers() {
        new ViewAlphaProperty2("alpha").set(laidOutView(), 1);
    }

    @Test
    public void evaluatorsInterpolateAndIntTruncates() {
        assertEquals(15f, (Float) new FloatEvaluator().evaluate(0.25f, 10f, 30f), 0f);
        assertEquals(12, new IntEvaluator().evaluate(0.5f, 10, 15));
        assertEquals(20, new IntEvaluator().evaluate(2f, 10, 15));
    }

    @Test
    public void keyframeSetCopyIsDeep() {
        FloatKeyframe first = new FloatKeyframe(0f, 1f);
        FloatKeyframeSet set = new FloatKeyframeSet(new Keyframe[]{first, new FloatKeyframe(1f, 2f)});

        FloatKeyframeSet copy = (FloatKeyframeSet) set.copy();
        first.floatValue = 5f;

        assertNotSame(set.keyframes.get(0), copy.keyframes.get(0));
        assertEquals(" 1.0  2.0  ", copy.toString());
        assertEquals(" 5.0  2.0  ", set.toString());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void keyframeSetNeedsKeyframes() {
        new IntKeyframeSet(new Keyframe[0]);
    }
}
