/*
 * Compose content lambda whose type picks what it renders from target. Type 0 forwards a
 * HomeViewModel to AdsDebugScreen. Type 1 and any value above 2 build a padded, vertically
 * scrollable column that shows a debug state's logText. Type 2 shows an AdLoadingType's constant
 * name. The caller passes the Composer and the changed flags as the two arguments, and every
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda implements Function2 {
  public final int type;
  public final Object target;

  /**
   * The int is ignored; this overload always selects branch 0.
   */
  public ColumnContentLambda(final HomeViewModel homeViewModel, final int ignored) {
    this.type = 0;
    this.target = homeViewModel;
  }

  /**
   * target must have the class that invoke casts it to for this type, or the cast throws
   * ClassCastException.
   */
  public ColumnContentLambda(final Object target, final int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final int type = this.type;
    final Object target = this.target;
    switch (type) {
      case 0: {
        final HomeViewModel homeViewModel = (HomeViewModel) target;
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Instead of the received flags, the value from RecomposeScopeImplKt.a(1) is passed on to
        // AdsDebugScreen.
        AdsDebugScreenKt.AdsDebugScreen(homeViewModel, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
      }
      case 1: {
        final CdoAdsSdkDebugState cdoAdsSdkDebugState = (CdoAdsSdkDebugState) target;
        final Composer composer2 = (Composer) o;
        final int changed = (Integer) o2;
        // The low two bits of changed set the second argument: changed 2 gives false, while 0, 1
        // or 3 give true. When p returns false, E() runs and nothing is emitted.
        if (composer2.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          // Padding of 10 comes first, then the SizeKt.a modifier, then vertical scrolling with a
          // scroll state taken from this composer.
          final Modifier modifier =
              ScrollKt.b(
                  PaddingKt.f(Modifier.Companion.a, 10)
                      .c1(
                              SizeKt.a),
                  ScrollKt.a(composer2),
                  true);
          final Arrangement.Vertical vertical = Arrangement.c;
          final ColumnMeasurePolicy policy = ColumnKt.a(vertical, Alignment.Companion.m, composer2, 0x0);
          // Long.hashCode folds the long into an int as the high bits XOR the low bits, so 5 gives
          // 5. The result goes to buildNodeSetter below.
          final int hashCode = Long.hashCode(composer2.l());
          final PersistentCompositionLocalMap localMap = composer2.n();
          final Modifier materialized = ComposedModifierKt.c(composer2, modifier);
          final ComposeUiNode.Companion companion = ComposeUiNode.X8;
          companion.getClass();
          final Function0 factory = ComposeUiNode.Companion.b;
          // When j() returns null, ComposablesKt.a() runs and the branch throws, so no node is
          // started.
          if (composer2.j() != null) {
            composer2.C();
            // The factory goes to D only when f() is true; otherwise o() is called.
            if (composer2.f()) {
              composer2.D(factory);
            }
            else {
              composer2.o();
            }

            // Policy and locals are set before Updater.d applies the materialized modifier, and
            // r() closes the node after its single text child.
            ComposeNodeSetter.setPolicyAndLocals(companion, composer2, policy, composer2, localMap);
            Updater.d(composer2, materialized, ComposeNodeHelper.buildNodeSetter(companion, composer2, hashCode, composer2));
            
            TextKt.b(cdoAdsSdkDebugState.logText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            composer2.r();
          }
          else {
            ComposablesKt.a();
            throw null;
          }
        }
        else {
          composer2.E();
        }
        return Unit.INSTANCE;
      }
      case 2: {
        // name() is the constant's declared name, so renaming the enum constant changes the shown
        // label.
        final AdLoadingType adLoadingType = (AdLoadingType) target;
        final Composer composer3 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer3.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          TextKt.b(
              adLoadingType.name(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
              composer3, 0x0, 0x0, 0x3fffe);
        } else {
          composer3.E();
        }
        return Unit.INSTANCE;
      }
      default: {
        // Follows branch 1 step for step and differs only in the state class that target is cast
        // to.
        final InAppAdsSdkDebugState inAppAdsSdkDebugState = (InAppAdsSdkDebugState) target;
        final Composer composer4 = (Composer) o;
        final int changed = (Integer) o2;
        if (composer4.p(changed & 0x1, (changed & 0x3) != 0x2)) {
          final Modifier modifier2 =
              ScrollKt.b(
                  PaddingKt.f(Modifier.Companion.a, 10)
                      .c1(
                              SizeKt.a),
                  ScrollKt.a(composer4),
                  true);
          final Arrangement.Vertical vertical2 = Arrangement.c;
          final ColumnMeasurePolicy policy2 =
              ColumnKt.a(
                  vertical2,
                  Alignment.Companion.m,
                  composer4,
                  0x0);
          final int hashCode2 = Long.hashCode(composer4.l());
          final PersistentCompositionLocalMap localMap2 = composer4.n();
          final Modifier materialized2 = ComposedModifierKt.c(composer4, modifier2);
          final ComposeUiNode.Companion companion2 = ComposeUiNode.X8;
          companion2.getClass();
          final Function0 factory2 = ComposeUiNode.Companion.b;
          if (composer4.j() != null) {
            composer4.C();
            if (composer4.f()) {
              composer4.D(factory2);
            } else {
              composer4.o();
            }

            ComposeNodeSetter.setPolicyAndLocals(companion2, composer4, policy2, composer4, localMap2);
            Updater.d(composer4, materialized2, ComposeNodeHelper.buildNodeSetter(companion2, composer4, hashCode2, composer4));
            TextKt.b(inAppAdsSdkDebugState.logText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0x0, 0x0, 0x3fffe);
            composer4.r();
          }
          else {
            ComposablesKt.a();
            throw null;
          }
        }
        else {
          composer4.E();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
