package callid.name.announcer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the rating dialog. It declares no variables, so executing bindings only
 * clears the dirty flag.
 */
public class DialogRatingBindingImpl extends DialogRatingBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      sViewsWithIds.put(callid.name.announcer.R.id.linearLayout, 1);
      sViewsWithIds.put(callid.name.announcer.R.id.rating_img_star1, 2);
      sViewsWithIds.put(callid.name.announcer.R.id.rating_img_star2, 3);
      sViewsWithIds.put(callid.name.announcer.R.id.rating_img_star3, 4);
      sViewsWithIds.put(callid.name.announcer.R.id.rating_img_star4, 5);
      sViewsWithIds.put(callid.name.announcer.R.id.rating_img_star5, 6);
      sViewsWithIds.put(callid.name.announcer.R.id.rating_tv_cancel, 7);
      sViewsWithIds.put(callid.name.announcer.R.id.rating_tv_rate, 8);
   }

   public DialogRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (LinearLayout)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (TextView)bindings[7], (TextView)bindings[8]);
      // invalidateAll below replaces this with 1 and requests a rebind.
      this.mDirtyFlags = -1L;
      this.constRootRating.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero flag, including the initial -1 or the 1 from invalidateAll, counts as
         // pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }
}
