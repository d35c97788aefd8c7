/*
 * Concrete binding for the improve dialog with no variables or observed fields. mapBindings fills
 * a five-slot array from the root and the id table, the constructor casts each slot into a
 * base-class field, and the dirty flag records only whether the empty executeBindings is still
 * pending.
 */
package callid.name.announcer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogImproveBindingImpl extends DialogImproveBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;

   static {
      sViewsWithIds.put(2131362687, 1);
      sViewsWithIds.put(2131362602, 2);
      sViewsWithIds.put(2131362603, 3);
      sViewsWithIds.put(2131362604, 4);
   }

   public DialogImproveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private DialogImproveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (EditText)bindings[2], (TextView)bindings[3], (TextView)bindings[4], (LinearLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.constRootImprove.setTag((Object)null);
      this.setRootTag(root);
      // Sets the flag to 1 and requests a rebind, so the later executeBindings resets it to 0 and
      // hasPendingBindings then reports false.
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
