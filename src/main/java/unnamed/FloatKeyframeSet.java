/*
 * Keyframe set for float keyframes whose copy and clone both make a deep copy: each keyframe is
 * copied into a new array that seeds a new set flagged as copied.
 */
package unnamed;

import com.calldorado.ui.wic.animation.FloatKeyframe;
import com.calldorado.ui.wic.animation.Keyframe;

import java.util.ArrayList;

public final class FloatKeyframeSet extends KeyframeSet {

    /**
     * Public cached values; nothing in this class assigns them, so copies start with defaults.
     */
    public float firstValue;
    public float lastValue;
    public float deltaValue;
    public boolean copied;

    @Override
    public final KeyframeSet copy() {
        ArrayList list = this.keyframes;
        int size = list.size();
        FloatKeyframe[] keyframes = new FloatKeyframe[size];
        for (int i = 0; i < size; i++) {
            // Each stored keyframe and its copy must be a FloatKeyframe, or this cast throws
            // ClassCastException.
            keyframes[i] = (FloatKeyframe) ((Keyframe) list.get(i)).copy();
        }
        FloatKeyframeSet floatKeyframeSet = new FloatKeyframeSet(keyframes);
        floatKeyframeSet.copied = true;
        return floatKeyframeSet;
    }

    @Override
    public final Object clone() {
        ArrayList list = this.keyframes;
        int size = list.size();
        FloatKeyframe[] keyframes = new FloatKeyframe[size];
        for (int i = 0; i < size; i++) {
            keyframes[i] = (FloatKeyframe) ((Keyframe) list.get(i)).copy();
        }
        // Same result as copy, returned as Object for clone callers.
        FloatKeyframeSet floatKeyframeSet = new FloatKeyframeSet(keyframes);
        floatKeyframeSet.copied = true;
        return floatKeyframeSet;
    }

    public FloatKeyframeSet(Keyframe[] keyframes) {
        super(keyframes);
    }
}
