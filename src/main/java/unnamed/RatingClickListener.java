/*
 * Handles a click on a star rating dialog. Each mode dismisses the dialog, truncates the bar's
 * score to whole stars and stores that count on the page's rating state. Mode 0 sends the review
 * at once with empty text and shows a localized thank-you toast. Any other mode, when the page
 * context is an Activity, builds and shows a second dialog with a title, a text field and a button
 * row. Its submit button passes the dialog, text field and page wrapper to ReviewSubmitListener.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardActionHandler;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.RateDialogHolder;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.RateDialogWrapper;
import com.calldorado.ui.views.CustomRatingBar;
import com.calldorado.util.CustomizationUtil;

public final class RatingClickListener implements View.OnClickListener {

    /**
     * 0 selects the direct send-and-thank path. Any other value opens the written review dialog.
     */
    public final int mode;
    public final Dialog dialog;
    public final RateDialogHolder page;
    /**
     * Read on every click. Its float score is cast to an int star count.
     */
    public final CustomRatingBar ratingBar;

    public RatingClickListener(
            Dialog dialog,
            RateDialogHolder page,
            CustomRatingBar ratingBar,
            int mode
    ) {
        this.mode = mode;
        this.dialog = dialog;
        this.page = page;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // The dialog is dismissed before the score is read and the review is sent.
                dialog.dismiss();

                float score = ratingBar.getScore();

                CardActionHandler handler = page.handler;
                // The (int) cast truncates toward zero, so a score of 3.7 becomes 3 stars.
                int stars = (int) score;
                page.ratingState.numberOfStars = stars;

                CardsViewPage cardsPage = handler.page;
                // The review text is empty, so only the star count is sent.
                cardsPage.sendReview(stars, "");

                LocaleStrings.StringResources locale = LocaleStrings.getLocalizedStrings(cardsPage.context);
                Toast.makeText(cardsPage.context, locale.thanksForHelp, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                dialog.dismiss();

                float score = ratingBar.getScore();

                CardActionHandler handler = page.handler;
                page.ratingState.numberOfStars = (int) score;

                CardsViewPage cardsPage = handler.page;
                Context context = cardsPage.context;

                // Building the follow-up dialog needs an Activity for new Dialog and
                // getLayoutInflater. With any other context, the click only stores the star count.
                if (context instanceof Activity) {
                    Activity activity = (Activity) cardsPage.context;

                    cardsPage.getCallData(cardsPage.context).isManualSearch();

                    // Carries the page to the submit listener attached at the end of this branch.
                    RateDialogWrapper wrapper = new RateDialogWrapper(page);

                    Dialog customDialog = new Dialog(activity);
                    LinearLayout dialogLayout = new LinearLayout(activity);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted
                    // to the content.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    dialogLayout.setLayoutParams(layoutParams);
                    dialogLayout.setOrientation(LinearLayout.VERTICAL);

                    int padding10 = CustomizationUtil.dpToPx(activity, 10);
                    // Bottom padding is 5 dp, while the other three sides are 10 dp.
                    dialogLayout.setPadding(padding10, padding10, padding10, CustomizationUtil.dpToPx(activity, 5));

                    CalldoradoApplication calldoradoApplication =
                            CalldoradoApplication.getInstance(activity);
                    int bgColor = calldoradoApplication.getColorCustomization().getDialogBackgroundColor();
                    dialogLayout.setBackgroundColor(bgColor);

                    LocaleStrings.StringResources locale = LocaleStrings.getLocalizedStrings(activity);
                    String hintText = locale.writeReviewOptional;
                    TextView titleText = UiViewFactory.createTextView(activity, hintText);

                    int titleTextColor = CalldoradoApplication.getInstance(activity).getColorCustomization().getTextColor();
                    titleText.setTextColor(titleTextColor);
                    int padding5 = CustomizationUtil.dpToPx(activity, 5);
                    titleText.setPadding(padding5, padding5, padding5, padding5);
                    dialogLayout.addView(titleText);

                    LayoutInflater inflater = activity.getLayoutInflater();
                    AppCompatEditText editText =
                            (AppCompatEditText) inflater.inflate(2131558500, null);

                    int margin15 = CustomizationUtil.dpToPx(activity, 15);
                    int margin10 = CustomizationUtil.dpToPx(activity, 10);

                    CalldoradoApplication calldoradoAppRef = CalldoradoApplication.getInstance(activity);
                    int accentColor1 = calldoradoAppRef.getColorCustomization().getAccentColor(activity);
                    CalldoradoApplication calldoradoAppRef2 = CalldoradoApplication.getInstance(activity);
                    int accentColor2 = calldoradoAppRef2.getColorCustomization().getAccentColor(activity);

                    // The negated attribute matches the unfocused state and the plain one matches
                    // the focused state. Both colours come from the same getAccentColor call on
                    // the same activity.
                    int[][] states = new int[][]{
                            {-android.R.attr.state_focused},
                            {android.R.attr.state_focused}
                    };
                    ColorStateList colorStateList = new ColorStateList(states, new int[]{accentColor1, accentColor2});
                    editText.setSupportBackgroundTintList(colorStateList);

                    LinearLayout.LayoutParams editTextLayoutParams = new LinearLayout.LayoutParams(-1, -2);
                    editTextLayoutParams.setMargins(margin15, margin10, margin15, margin15);
                    editText.setLayoutParams(editTextLayoutParams);

                    int textColor = CalldoradoApplication.getInstance(activity).getColorCustomization().getTextColor();
                    editText.setTextColor(textColor);
                    dialogLayout.addView(editText);

                    // The row holds a spacer, then the default button, then the submit button. The
                    // weighted spacer takes the free width and pushes both buttons to the right
                    // end.
                    ViewGroup buttonRow = UiViewFactory.createHorizontalLayout(activity);
                    View spacerView = new View(activity);
                    LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
                    spacerParams.weight = 1.0f;
                    spacerView.setLayoutParams(spacerParams);
                    buttonRow.addView(spacerView);

                    Button defaultButton = UiViewFactory.createDefaultButton(activity);
                    buttonRow.addView(defaultButton);

                    String submitText = LocaleStrings.getLocalizedStrings(activity).submit;
                    Button submitButton = UiViewFactory.createTextButton(activity, submitText);
                    buttonRow.addView(submitButton);

                    dialogLayout.addView(buttonRow);

                    // Android requires requestWindowFeature to be called before setContentView and
                    // throws otherwise.
                    customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    customDialog.setContentView(dialogLayout);
                    Window window = customDialog.getWindow();
                    // The window is made full width and content height after the content is set
                    // and before the dialog is shown.
                    window.setLayout(-1, -2);
                    customDialog.show();

                    // Child indexes 1 and 2 depend on the row order built above. Inserting or
                    // reordering views breaks these casts and the listener wiring.
                    Button defaultBtn = (Button) buttonRow.getChildAt(1);
                    Button confirmBtn = (Button) buttonRow.getChildAt(2);
                    // The default button gets DismissClickListener2 on the new dialog. The submit
                    // button gets ReviewSubmitListener with the wrapper and the text field.
                    defaultBtn.setOnClickListener(new DismissClickListener2(customDialog));
                    confirmBtn.setOnClickListener(new ReviewSubmitListener(customDialog, wrapper, editText));
                }
                break;
            }
        }
    }
}
