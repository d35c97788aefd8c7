/*
 * Holds the child views of one card in a RecyclerView list. Each child is looked up once in the
 * constructor, so binding code can reuse the references. The three premium views are looked up
 * only when the caller says the card has them; otherwise those fields stay null. When the
 * application supplies a color customization, the card background and both text colors are set
 * here at creation time, before any binding.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calldorado.R;
import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.data_models.ColorCustomization;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    /**
     * These three premium fields are not final because the constructor assigns them only when
     * hasPremium is true. Otherwise they remain null, so code that uses them must check first.
     */
    public CardView premiumCard;
    public LottieAnimationView animationView;
    public TextView premiumText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final FrameLayout iconContainer;
    public final FrameLayout progressContainer;
    public final FrameLayout actionContainer;
    public final LinearLayout detailsLayout;
    public final FrameLayout badgeContainer;
    public final FrameLayout checkContainer;

    public CardItemViewHolder(CardView cardView, Context context, boolean hasPremium) {
        super(cardView);
        this.cardView = cardView;
        this.titleText = (TextView) cardView.findViewById(R.id.card_title);
        this.subtitleText = (TextView) cardView.findViewById(R.id.card_subtitle);
        this.iconContainer = (FrameLayout) cardView.findViewById(R.id.icon_container);
        this.progressContainer = (FrameLayout) cardView.findViewById(R.id.progress_container);
        this.actionContainer = (FrameLayout) cardView.findViewById(R.id.action_container);
        this.detailsLayout = (LinearLayout) cardView.findViewById(R.id.text_content);
        this.badgeContainer = (FrameLayout) cardView.findViewById(R.id.badge_container);
        this.checkContainer = (FrameLayout) cardView.findViewById(R.id.check_container);
        if (hasPremium) {
            this.premiumCard = (CardView) cardView.findViewById(R.id.premiumCard);
            this.premiumText = (TextView) cardView.findViewById(R.id.premiumText);
            this.animationView = (LottieAnimationView) cardView.findViewById(R.id.animationView);
        }
        ColorCustomization colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization();
        // With no customization, the card and its title and subtitle keep the colors defined by
        // the layout.
        if (colorCustomization != null) {
            cardView.setCardBackgroundColor(colorCustomization.getCardBackgroundColor());
            this.titleText.setTextColor(colorCustomization.getTextColor());
            this.subtitleText.setTextColor(colorCustomization.getTextColor());
        }
    }
}
