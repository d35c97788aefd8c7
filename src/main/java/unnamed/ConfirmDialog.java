/*
 * Confirmation dialog for the settings screen. It shows itself from the constructor, and the
 * texts, colours and listener it was given are then applied in onCreate. Its two buttons route
 * taps through ClickDispatcher. setLoading swaps the buttons for a progress bar and detaches their
 * listeners while work is pending, and attaches them again afterwards. When closeOnBack is set,
 * pressing Back reports a positive choice instead of closing the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ui.settings.SettingsActivity;
import com.calldorado.util.ViewUtil;

public final class ConfirmDialog extends Dialog {
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final int positiveColor;
    public final int negativeColor;
    /**
     * Receives onPositive when Back is pressed while closeOnBack is true.
     */
    public ChangeCallback listener;
    public ConstraintLayout root;
    public TextView titleView;
    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;
    public ProgressBar progressBar;
    public boolean closeOnBack = false;
    public boolean singleButtonMode;
    public ChangeCallback singleButtonCallback;
    public TextView singleButton;
    public LinearLayout buttonLayout;

    public ConfirmDialog(SettingsActivity activity, String title, String message, String positiveText, String negativeText, int positiveColor, int negativeColor, ChangeCallback listener) {
        super(activity);
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveColor = positiveColor;
        this.negativeColor = negativeColor;
        this.listener = listener;
        // show() comes last because it triggers onCreate, which reads the texts and colours
        // assigned above.
        this.show();
    }

    /**
     * The views exist only after onCreate, so calling this earlier throws a NullPointerException.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.INVISIBLE);
            positiveButton.setVisibility(View.INVISIBLE);
            // Removing the listeners stops taps from firing while the progress bar is shown.
            positiveButton.setOnClickListener(null);
            negativeButton.setOnClickListener(null);
        } else {
            progressBar.setVisibility(View.GONE);
            negativeButton.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            // After loading, the buttons get dispatchers of kind 2 and 3.
            positiveButton.setOnClickListener(new ClickDispatcher(this, 2));
            negativeButton.setOnClickListener(new ClickDispatcher(this, 3));
        }
    }

    @Override
    public final void onBackPressed() {
        // closeOnBack starts out false, so by default Back behaves as in any dialog.
        if (closeOnBack) {
            listener.onPositive(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pelririx_confirm);

        root = findViewById(R.id.root);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        positiveButton = findViewById(R.id.positive_button);
        negativeButton = findViewById(R.id.negative_button);
        progressBar = findViewById(R.id.progress_bar);
        singleButton = findViewById(R.id.single_button);
        buttonLayout = findViewById(R.id.button_layout);

        titleView.setText(title);
        messageView.setText(message);
        positiveButton.setText(positiveText);
        negativeButton.setText(negativeText);

        root.setBackgroundColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().getDialogBackgroundColor());
        titleView.setTextColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().getTitleColor());
        messageView.setTextColor(CalldoradoApplication.getInstance(getContext()).getColorCustomization().getTextColor());

        positiveButton.setTextColor(positiveColor);
        negativeButton.setTextColor(negativeColor);

        // setLoading(false) at the end of this method replaces these kind 0 and 1 dispatchers with
        // kinds 2 and 3.
        positiveButton.setOnClickListener(new ClickDispatcher(this, 0));
        negativeButton.setOnClickListener(new ClickDispatcher(this, 1));

        ViewUtil.setSelectableBackground(getContext(), (View) positiveButton);
        ViewUtil.setSelectableBackground(getContext(), (View) negativeButton);

        try {
            // The dialog is 90% of the screen width, for example 972 pixels on a screen 1080
            // pixels wide. If this fails, the error is printed and the dialog keeps its default
            // width.
            int width = (int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(this.getWindow().getAttributes());
            layoutParams.width = width;
            this.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setLoading(false);
    }
}
