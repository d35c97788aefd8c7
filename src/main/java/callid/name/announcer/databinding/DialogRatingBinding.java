/*
 * Data-binding base for a rating dialog with five star image views, cancel and rate texts, and the
 * layouts around them; a generated subclass supplies the views through the constructor. The static
 * factories share layout id 2131558590: the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.bind or inflateInternal.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRatingBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout constRootRating;
   @NonNull
   public final LinearLayout linearLayout;
   /**
    * ratingImgStar1 through ratingImgStar5 are separate fields, one per star, filled in
    * constructor parameter order.
    */
   @NonNull
   public final ImageView ratingImgStar1;
   @NonNull
   public final ImageView ratingImgStar2;
   @NonNull
   public final ImageView ratingImgStar3;
   @NonNull
   public final ImageView ratingImgStar4;
   @NonNull
   public final ImageView ratingImgStar5;
   @NonNull
   public final TextView ratingTvCancel;
   @NonNull
   public final TextView ratingTvRate;

   /**
    * Passes the component, root and observed-field count to ViewDataBinding before storing the
    * nine views; callers must give the views in the declared parameter order, since several share
    * a type.
    */
   public DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constRootRating, LinearLayout linearLayout, ImageView ratingImgStar1, ImageView ratingImgStar2, ImageView ratingImgStar3, ImageView ratingImgStar4, ImageView ratingImgStar5, TextView ratingTvCancel, TextView ratingTvRate) {
      super(_bindingComponent, _root, _localFieldCount);
      this.constRootRating = constRootRating;
      this.linearLayout = linearLayout;
      this.ratingImgStar1 = ratingImgStar1;
      this.ratingImgStar2 = ratingImgStar2;
      this.ratingImgStar3 = ratingImgStar3;
      this.ratingImgStar4 = ratingImgStar4;
      this.ratingImgStar5 = ratingImgStar5;
      this.ratingTvCancel = ratingTvCancel;
      this.ratingTvRate = ratingTvRate;
   }

   @Deprecated
   public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast assumes the mapper returns a DialogRatingBinding for this layout id; any other
      // binding type would fail with ClassCastException.
      return (DialogRatingBinding)bind(component, view, 2131558590);
   }

   @Deprecated
   @NonNull
   public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (DialogRatingBinding)inflateInternal(inflater, 2131558590, (ViewGroup)null, false, component);
   }

   public static DialogRatingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
      // With attachToParent true the inflated view is added to root; with root null, the root's
      // own layout params are not applied.
      return (DialogRatingBinding)inflateInternal(inflater, 2131558590, root, attachToParent, component);
   }

   @NonNull
   public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
      return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
   }
}
