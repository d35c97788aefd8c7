/*
 * Hands each accepted value to one of two receivers, chosen by the kind fixed at construction.
 * Kind 0 casts the value to WindowLayoutInfo and sends it into the stored ProducerScope. Any other
 * kind passes the stored target and the value to a static handler.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

import com.applovin.impl.j5;

import kotlinx.coroutines.channels.ProducerScope;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object info) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((ProducerScope) target).m((WindowLayoutInfo) info);
                return;
            default:
                com.applovin.impl.sdk.ad.a_2.a1((com.applovin.impl.sdk.ad.a_2) target, (j5) info);
                return;
        }
    }
}
