package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the in-call view layout; only its root is bound.
 */
public abstract class ViewWicBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout constRootWic;

   public ViewWicBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRootWic) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constRootWic = constRootWic;
   }

   @Deprecated
   public static ViewWicBinding bind(@NonNull View view, @Nullable Object component) {
      return (ViewWicBinding)bind(component, view, callid.name.announcer.R.layout.view_wic);
   }

   @Deprecated
   @NonNull
   public static ViewWicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ViewWicBinding)inflateInternal(inflater, callid.name.announcer.R.layout.view_wic, (ViewGroup)null, false, component);
   }

   public static ViewWicBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ViewWicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
      return (ViewWicBinding)inflateInternal(inflater, callid.name.announcer.R.layout.view_wic, root, attachToParent, component);
   }

   @NonNull
   public static ViewWicBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewWicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
      return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
   }
}
