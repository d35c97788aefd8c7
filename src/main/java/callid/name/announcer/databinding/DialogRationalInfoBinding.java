package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the location rationale dialog: a title, a message, and the cancel and
 * open-settings text views.
 */
public abstract class DialogRationalInfoBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout constRootRational;
   @NonNull
   public final TextView rationalTvCancel;
   @NonNull
   public final TextView rationalTvMessage;
   @NonNull
   public final TextView rationalTvOpenSettings;
   @NonNull
   public final TextView rationalTvTitle;

   public DialogRationalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRootRational, TextView rationalTvCancel, TextView rationalTvMessage, TextView rationalTvOpenSettings, TextView rationalTvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constRootRational = constRootRational;
      this.rationalTvCancel = rationalTvCancel;
      this.rationalTvMessage = rationalTvMessage;
      this.rationalTvOpenSettings = rationalTvOpenSettings;
      this.rationalTvTitle = rationalTvTitle;
   }

   @Deprecated
   public static DialogRationalInfoBinding bind(@NonNull View view, @Nullable Object component) {
      return (DialogRationalInfoBinding)bind(component, view, callid.name.announcer.R.layout.dialog_rational_info);
   }

   @Deprecated
   @NonNull
   public static DialogRationalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (DialogRationalInfoBinding)inflateInternal(inflater, callid.name.announcer.R.layout.dialog_rational_info, (ViewGroup)null, false, component);
   }

   public static DialogRationalInfoBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogRationalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
      return (DialogRationalInfoBinding)inflateInternal(inflater, callid.name.announcer.R.layout.dialog_rational_info, root, attachToParent, component);
   }

   @NonNull
   public static DialogRationalInfoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogRationalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
      return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
   }
}
