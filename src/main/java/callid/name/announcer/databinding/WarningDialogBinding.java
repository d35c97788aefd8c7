package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * Typed references to the views of the warning_dialog layout: the two buttons and the message.
 */
public final class WarningDialogBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final TextView firstTextView;
   public final TextView secondTextView;
   public final TextView thirdTextView;

   private WarningDialogBinding(LinearLayout rootView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
      this.rootView = rootView;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static WarningDialogBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.warning_dialog, null, false);
      return new WarningDialogBinding((LinearLayout) root, root.findViewById(R.id.first_text_view),
            root.findViewById(R.id.second_text_view), root.findViewById(R.id.third_text_view));
   }
}
