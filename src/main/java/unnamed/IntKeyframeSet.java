/*
 * Keyframe set for int keyframes whose copy and clone both make a deep copy: each keyframe is
 * copied into a new array that seeds a new set flagged as copied.
 */
package unnamed;

import com.calldorado.ui.wic.animation.IntKeyframe;
import com.calldorado.ui.wic.animation.Keyframe;

import java.util.ArrayList;

public final class IntKeyframeSet extends KeyframeSet {

    /**
     * Public cached values; nothing in this class assigns them, so copies start with defaults.
     */
    public int firstValue;
    public int lastValue;
    public int deltaValue;
    public boolean copied;

    @Override
    public final KeyframeSet copy() {
        ArrayList arrayList = this.keyframes;
        int size = arrayList.size();
        IntKeyframe[] intKeyframes = new IntKeyframe[size];
        for (int i = 0; i < size; i++) {
            // Each stored keyframe and its copy must be an IntKeyframe, or this cast throws
            // ClassCastException.
            intKeyframes[i] = (IntKeyframe) ((Keyframe) arrayList.get(i)).copy();
        }
        IntKeyframeSet intKeyframeSet = new IntKeyframeSet(intKeyframes);
        intKeyframeSet.copied = true;
        return intKeyframeSet;
    }

    @Override
    public final Object clone() {
        ArrayList arrayList = this.keyframes;
        int size = arrayList.size();
        IntKeyframe[] intKeyframes = new IntKeyframe[size];
        for (int i = 0; i < size; i++) {
            intKeyframes[i] = (IntKeyframe) ((Keyframe) arrayList.get(i)).copy();
        }
        // Same result as copy, returned as Object for clone callers.
        IntKeyframeSet intKeyframeSet = new IntKeyframeSet(intKeyframes);
        intKeyframeSet.copied = true;
        return intKeyframeSet;
    }

    public IntKeyframeSet(Keyframe[] keyframes) {
        super(keyframes);
    }
}
