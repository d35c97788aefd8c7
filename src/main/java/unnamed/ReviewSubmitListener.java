package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.RateDialogWrapper;

/**
 * The review dialog's submit button: sends the stored rating with the written review.
 */
public final class ReviewSubmitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RateDialogWrapper wrapper;
    public final EditText editText;

    public ReviewSubmitListener(Dialog dialog, RateDialogWrapper wrapper, EditText editText) {
        this.dialog = dialog;
        this.wrapper = wrapper;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        CardsViewPage page = wrapper.rateHolder.handler.page;
        page.sendReview(wrapper.rateHolder.ratingState.numberOfStars, editText.getText().toString());
        Toast.makeText(page.context, LocaleStrings.getLocalizedStrings(page.context).thanksForHelp, Toast.LENGTH_SHORT).show();
    }
}
