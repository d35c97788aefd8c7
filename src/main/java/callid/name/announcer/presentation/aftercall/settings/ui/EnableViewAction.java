/*
 * Function object that re-enables its view when invoked; every kind does the same thing, setting
 * the view enabled and returning Unit.
 */
package callid.name.announcer.presentation.aftercall.settings.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableViewAction implements Function0 {
   public final int kind;

   public final View view;

   /**
    * The arguments come in the order kind then view, unlike the dialog callbacks here, which take
    * their target first.
    */
   public EnableViewAction(int kind, View view) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         (this.view).setEnabled(true);
         return Unit.INSTANCE;
      case 1:
         (this.view).setEnabled(true);
         return Unit.INSTANCE;
      case 2:
         (this.view).setEnabled(true);
         return Unit.INSTANCE;
      default:
         (this.view).setEnabled(true);
         return Unit.INSTANCE;
      }
   }
}
