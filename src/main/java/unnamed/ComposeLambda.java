/*
 * Two-argument function object whose type selects one of 30 branches. Branches 0 to 5 and 17
 * render a fixed label, and 16 renders nothing. Branch 7 computes an alignment offset, and 9 gives
 * each grid item a span. Branches 8 and 10 to 15 turn a UI state into a list of values under a
 * SaverScope. Branch 18 forwards to AftercallFragment, and 19 onward forward a Koin Scope and its
 * parameters to C3 or D3 functions. Argument types differ per branch, so the caller must pass
 * exactly what the chosen branch casts to.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.draganddrop.DragAndDropSourceNode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;

import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.pelmelix.m2sdk.C3;
import com.pelmelix.m2sdk.D3;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ComposeLambda implements Function2 {
  public final int type;

  /**
   * The node isn't stored; this overload only fixes type to 6.
   */
  public ComposeLambda(final DragAndDropSourceNode dragAndDropSourceNode) {
    this.type = 6;
  }

  public ComposeLambda(final int type) {
    this.type = type;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final int type = this.type;
    switch (type) {
      case 0: {
        final Composer composer = (Composer) o;
        final int changed = (Integer) o2;
        // Each label branch emits its text only when p returns true. p gets changed's low bit and
        // whether its low two bits differ from 2, so changed 2 passes false as the second
        // argument. Otherwise E() runs instead.
        if (composer.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          TextKt.b(
              "Preload amount", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
              0x6, 0x0, 0x3fffe);
        } else {
          composer.E();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        final Composer composer2 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer2.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          TextKt.b(
              "Fail threshold", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2,
              0x6, 0x0, 0x3fffe);
        } else {
          composer2.E();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        final Composer composer3 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer3.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          TextKt.b(
              "Back fill delay", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3,
              0x6, 0x0, 0x3fffe);
        } else {
          composer3.E();
        }
        return Unit.INSTANCE;
      }
      case 3: {
        final Composer composer4 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer4.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          TextKt.b(
              "Initial back fill delay", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              composer4, 0x6, 0x0, 0x3fffe);
        } else {
          composer4.E();
        }
        return Unit.INSTANCE;
      }
      case 4: {
        final Composer composer5 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer5.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          // The text names a 1-100 range, but it is only a label; nothing here checks a value.
          TextKt.b(
              "Adaptive ad height percentage 1-100", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
              0, null, composer5, 0x6, 0x0, 0x3fffe);
        } else {
          composer5.E();
        }
        return Unit.INSTANCE;
      }
      case 5: {
        final Composer composer6 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer6.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          TextKt.b(
              "AdMob reload delay (ms)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              composer6, 0x6, 0x0, 0x3fffe);
        } else {
          composer6.E();
        }
        return Unit.INSTANCE;
      }
      case 6: {
        final DragAndDropStartTransferScope dragAndDropStartTransferScope = (DragAndDropStartTransferScope) o;
        final Offset offset = (Offset) o2;
        throw null;
      }
      case 7: {
        final int intValue = (Integer) o;
        final LayoutDirection layoutDirection = (LayoutDirection) o2;
        final Arrangement.Horizontal horizontal = Arrangement.a;
        // Passes 0, the given int and the layout direction to Alignment.Companion.m.a and returns
        // its result; the Arrangement.a local plays no part in it.
        return Alignment.Companion.m.a(0, intValue, layoutDirection);
      }
      case 8: {
        final SaverScope saverScope = (SaverScope) o;
        final LazyListState lazyListState = (LazyListState) o2;
        // Element order is the saved layout: g() first, h() second.
        return CollectionsKt.listOf(new Integer[] {
                    lazyListState.g(), lazyListState.h()});
      }
      case 9: {
        final LazyGridItemSpanScope lazyGridItemSpanScope = (LazyGridItemSpanScope) o;
        ((Integer) o2).getClass();
        return new GridItemSpan(1);
      }
      case 10: {
        final SaverScope saverScope2 = (SaverScope) o;
        final LazyGridState lazyGridState = (LazyGridState) o2;
        // Reads the two int values held in lazyGridState.d, a first and then b.
        return CollectionsKt.listOf(new Integer[] {
                    lazyGridState.d.a.getIntValue(), lazyGridState.d.b.getIntValue()});
      }
      case 11: {
        final SaverScope saverScope3 = (SaverScope) o;
        final LazyStaggeredGridState staggeredGridState = (LazyStaggeredGridState) o2;
        // Saves the two int arrays c.b and c.d as a list of two arrays, without copying them here.
        return CollectionsKt.listOf(new int[][] {
                    staggeredGridState.c.b, staggeredGridState.c.d});
      }
      case 12: {
        final SaverScope saverScope4 = (SaverScope) o;
        final TextFieldScrollerPosition textFieldScrollerPosition = (TextFieldScrollerPosition) o2;
        // The orientation is stored as a boolean that is true only for Orientation.Vertical, so
        // Horizontal saves as false.
        return CollectionsKt.listOf(new Object[] {
                    textFieldScrollerPosition.a.getFloatValue(),
                    (Orientation) textFieldScrollerPosition.f.getValue() == Orientation.Vertical,
                });
      }
      case 13: {
        final SaverScope saverScope5 = (SaverScope) o;
        final CarouselPagerState pagerState = (CarouselPagerState) o2;
        // i() is clamped into -0.5..0.5 before saving, so 0.8 saves as 0.5 and -0.7 as -0.5. h()
        // and H's value are saved unchanged.
        return CollectionsKt.listOf(new Object[] {
                    pagerState.h(),
                    RangesKt.coerceIn(pagerState.i(), -0.5f, 0.5f),
                    pagerState.H.getValue(),
                });
      }
      case 14: {
        final SaverScope saverScope6 = (SaverScope) o;
        final CarouselState carouselState = (CarouselState) o2;
        // Saves h(), i() and k() of the inner state a in that order, with no clamping, unlike
        // branch 13.
        return CollectionsKt.listOf(new Object[] {
                    carouselState.a.h(),
                    carouselState.a.i(),
                    carouselState.a.k()
                });
      }
      case 15: {
        final SaverScope saverScope7 = (SaverScope) o;
        final TextFieldValue textFieldValue = (TextFieldValue) o2;
        // Unlike the other savers, this builds a mutable ArrayList. The text goes through the
        // SaversKt.a saver, and b is wrapped in a TextRange and saved with SaversKt.p, both under
        // the same scope.
        return CollectionsKt.arrayListOf(new Object[] {
                    SaversKt.a(textFieldValue.a, SaversKt.a, saverScope7),
                    SaversKt.a(new TextRange(textFieldValue.b), SaversKt.p, saverScope7),
        });
      }
      case 16: {
        final Composer composer7 = (Composer) o;
        final int changed = (Integer) o2;
        // Emits no content: only the p check runs, plus E() when p returns false.
        if (!composer7.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          composer7.E();
        }
        return Unit.INSTANCE;
      }
      case 17: {
        final Composer composer8 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer8.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          // Uses Material's TextKt.c rather than the Material 3 TextKt.b used by the other labels,
          // so its argument list is shorter.
          androidx.compose.material.TextKt.c(
                  "Next", null, 0L, 0L, null, 0L, 0L, 0, false, 0, null, null, composer8, 0x6, 0x0,
                  0xfffe);
        } else {
          composer8.E();
        }
        return Unit.INSTANCE;
      }
      case 18:
        // Casts the view and insets and returns whatever AftercallFragment.k returns.
        return AftercallFragment.k((View) o, (Insets) o2);
      case 19:
        // Branches 19 to 28 and the default each forward the Koin scope and parameters to one C3
        // or D3 function. The letters don't follow case order (20 is e, 24 is b), so match them by
        // case number.
        return C3.a((Scope) o, (ParametersHolder) o2);
      case 20:
        return C3.e((Scope) o, (ParametersHolder) o2);
      case 21:
        return C3.f((Scope) o, (ParametersHolder) o2);
      case 22:
        return C3.g((Scope) o, (ParametersHolder) o2);
      case 23:
        return C3.h((Scope) o, (ParametersHolder) o2);
      case 24:
        return C3.b((Scope) o, (ParametersHolder) o2);
      case 25:
        return C3.c((Scope) o, (ParametersHolder) o2);
      case 26:
        return C3.d((Scope) o, (ParametersHolder) o2);
      case 27:
        return D3.a((Scope) o, (ParametersHolder) o2);
      case 28:
        return D3.b((Scope) o, (ParametersHolder) o2);
      default:
        // Any type not matched above, 29 included, lands here.
        return D3.c((Scope) o, (ParametersHolder) o2);
    }
  }
}
