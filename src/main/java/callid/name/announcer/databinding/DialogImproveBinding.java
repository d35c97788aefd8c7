/*
 * Data-binding base for an improve dialog: it holds the five views a generated implementation
 * locates, and its static bind and inflate overloads route through ViewDataBinding with a fixed
 * layout id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * every path ends in a deprecated variant that takes an explicit component.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImproveBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout constRootImprove;
   @NonNull
   public final EditText improveEtElaborate;
   @NonNull
   public final TextView improveTvCancel;
   @NonNull
   public final TextView improveTvSubmit;
   @NonNull
   public final LinearLayout linearLayout;

   /**
    * Called by the generated subclass with views it has already cast; _localFieldCount is the
    * number of observable fields ViewDataBinding tracks for this binding.
    */
   public DialogImproveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRootImprove, EditText improveEtElaborate, TextView improveTvCancel, TextView improveTvSubmit, LinearLayout linearLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constRootImprove = constRootImprove;
      this.improveEtElaborate = improveEtElaborate;
      this.improveTvCancel = improveTvCancel;
      this.improveTvSubmit = improveTvSubmit;
      this.linearLayout = linearLayout;
   }

   @Deprecated
   public static DialogImproveBinding bind(@NonNull View view, @Nullable Object component) {
      // The fixed id 2131558587 tells the data binding mapper which layout's binding to build, and
      // the inflate overloads use the same id.
      return (DialogImproveBinding)bind(component, view, 2131558587);
   }

   @Deprecated
   @NonNull
   public static DialogImproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, then binds the result through the same
      // mapper path.
      return (DialogImproveBinding)inflateInternal(inflater, 2131558587, (ViewGroup)null, false, component);
   }

   public static DialogImproveBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogImproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
      return (DialogImproveBinding)inflateInternal(inflater, 2131558587, root, attachToParent, component);
   }

   @NonNull
   public static DialogImproveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogImproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
      return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
   }
}
