/*
 * Wraps a value callback that works on plain strings so it can serve an animation whose values are
 * whole document data. On each call it copies the incoming frame info into a reused info object,
 * replacing the start and end documents with just their text. It asks the wrapped callback for the
 * new text, then fills a reused document with that text and with every other property taken from
 * the start or end document.
 */
package com.airbnb.lottie.animation.keyframe;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

class TextKeyframeAnimation$1 extends LottieValueCallback<DocumentData> {
    public final LottieFrameInfo c;
    public final LottieValueCallback d;
    public final DocumentData e;

    public TextKeyframeAnimation$1(LottieFrameInfo lottieFrameInfo, LottieValueCallback callback, DocumentData documentData) {
        this.c = lottieFrameInfo;
        this.d = callback;
        this.e = documentData;
    }

    @Override
    public final Object a(LottieFrameInfo lottieFrameInfo) {
        // The same info object is overwritten on every call rather than allocated per frame.
        LottieFrameInfo frameInfo = this.c;
        frameInfo.a = lottieFrameInfo.a;
        frameInfo.b = lottieFrameInfo.b;
        // Only field a of the start and end documents is passed on, and the wrapped callback's
        // result is cast to String.
        frameInfo.c = ((DocumentData) lottieFrameInfo.c).a;
        frameInfo.d = ((DocumentData) lottieFrameInfo.d).a;
        frameInfo.e = lottieFrameInfo.e;
        frameInfo.f = lottieFrameInfo.f;
        frameInfo.g = lottieFrameInfo.g;
        String newText = (String) this.d.a(frameInfo);
        // Copy the remaining properties from the end document once the interpolation is complete
        DocumentData source = (DocumentData) (lottieFrameInfo.f == 1.0f ? lottieFrameInfo.d : lottieFrameInfo.c);
        String bValue = source.b;
        float cValue = source.c;
        DocumentData.Justification justification = source.d;
        int eValue = source.e;
        float fValue = source.f;
        float gValue = source.g;
        int hValue = source.h;
        int iValue = source.i;
        float jValue = source.j_3;
        boolean kValue = source.k;
        PointF lPoint = source.l;
        PointF mPoint = source.m;
        // The same document instance is returned every call, so a caller holding it sees it change
        // on the next call.
        DocumentData result = this.e;
        result.a = newText;
        result.b = bValue;
        result.c = cValue;
        result.d = justification;
        result.e = eValue;
        result.f = fValue;
        result.g = gValue;
        result.h = hValue;
        result.i = iValue;
        result.j_3 = jValue;
        result.k = kValue;
        // The PointF objects are assigned by reference, so the result shares them with the source
        // document.
        result.l = lPoint;
        result.m = mPoint;
        return result;
    }
}
