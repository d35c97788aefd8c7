package androidx.compose.material3.internal;

import androidx.navigation.NavDestination;

import kotlin.jvm.functions.Function1;

/**
 * Steps from a destination to its parent graph (a = 10 or 11), for walking up the hierarchy.
 */
public final class a_2 implements Function1 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NavDestination) obj).getParent();
    }
}
