package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * Typed references to the views of the fragment_dialog layout: the question and its two buttons.
 */
public final class FragmentDialogBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView firstTextView;
   public final TextView secondTextView;
   public final TextView thirdTextView;

   private FragmentDialogBinding(LinearLayout rootView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
      this.rootView = rootView;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static FragmentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_dialog, parent, attachToParent);
      return new FragmentDialogBinding((LinearLayout) root, root.findViewById(R.id.first_text_view),
            root.findViewById(R.id.second_text_view), root.findViewById(R.id.third_text_view));
   }
}
