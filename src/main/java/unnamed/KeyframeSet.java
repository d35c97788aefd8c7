/*
 * Holds an ordered animation keyframe sequence with an evaluator that subclasses or callers
 * assign, and renders the keyframe values as text.
 */
package unnamed;

import com.calldorado.ui.wic.animation.Keyframe;
import com.calldorado.ui.wic.animation.TypeEvaluator;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class KeyframeSet {
	public TypeEvaluator evaluator;
	public final ArrayList keyframes;
	public final int size;

	public KeyframeSet(Keyframe... keyframeArr) {
		// size is fixed from the array at construction and is not updated if keyframes changes
		// later; toString loops by it.
		this.size = keyframeArr.length;
		this.keyframes = new ArrayList();
		this.keyframes.addAll(Arrays.asList(keyframeArr));
		// fails when no keyframes are given
		this.keyframes.get(0);
		this.keyframes.get(this.size - 1);
	}

	public abstract KeyframeSet copy();

	public final String toString() {
		String str = " ";
		// Each pass appends one keyframe's value and two spaces to the text built so far, keeping
		// the list's order.
		for (int i = 0; i < this.size; i++) {
			StringBuilder builder = UrlJoiner.startBuilderOne(str);
			builder.append(((Keyframe) this.keyframes.get(i)).getValue());
			builder.append("  ");
			str = builder.toString();
		}
		return str;
	}
}
