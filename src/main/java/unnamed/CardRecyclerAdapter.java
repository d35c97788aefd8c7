/*
 * Binds a list of CardListItem objects into RecyclerView card views. setCards filters and installs
 * the list, and getItemViewType picks each card's view type from its subtitle or cardType.
 * onCreateViewHolder inflates one of three CardView layouts by that type. onBindViewHolder then
 * fills the holder: some card types show their own prebuilt view, while the rest get title, body,
 * icon and per-type styling and listeners. Each bind saves the card's type in the aftercall
 * preferences and stores the bound CardView in cardHolderMap by position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import callid.name.announcer.geofence.ui.MultiActionClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CardRecyclerAdapter extends RecyclerView.Adapter {
    /**
     * Settings from CalldoradoApplication; onBindViewHolder writes the bound card's type into its
     * aftercall preferences, and the error path reads that value back for logging.
     */
    public final Configs configs;
    /**
     * Backing list; setCards replaces it with the caller's own list instance by plain assignment,
     * so later changes to that list show here.
     */
    public ArrayList<CardListItem> cards = new ArrayList<>();
    public final Context ctx;
    /**
     * Subtitles whose cards setCards drops; it starts empty, and while it is empty setCards
     * removes nothing.
     */
    public final ArrayList<String> excludedTypes = new ArrayList<>();
    /**
     * Bound CardView per position, filled at the end of each bind that does not throw; a rebind at
     * the same position replaces the entry.
     */
    public final HashMap<Integer, View> cardHolderMap = new HashMap<>();
    public boolean interactionEnabled = true;

    public CardRecyclerAdapter(Context context, ArrayList<CardListItem> newCards) {
        ALog.INSTANCE.d("CardRecyclerAdapter", "RecyclerAdapter constructor cards.size = " + newCards.size());
        configs = CalldoradoApplication.getInstance(context).configs;
        ctx = context;
        setCards(newCards);
    }

    /**
     * Removes excluded cards from the passed list in place, so the caller's list loses them too,
     * then adopts that list and redraws everything. Removing through the iterator avoids the
     * ConcurrentModificationException that calling remove on the list inside the loop would raise.
     */
    public final void setCards(ArrayList<CardListItem> newCards) {
        for (Iterator<CardListItem> iterator = newCards.listIterator(); iterator.hasNext(); ) {
            CardListItem card = iterator.next();
            if (excludedTypes.contains(card.subtitle)) {
                iterator.remove();
            }
        }
        this.cards = newCards;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return cards.size();
    }

    @Override
    public final long getItemId(int i) {
        // Uses cardType as the item id, so two cards of the same type share an id.
        return (long) cards.get(i).cardType;
    }

    /**
     * A card with a non-empty subtitle gets the subtitle's hashCode as its view type, so all cards
     * sharing a subtitle share a view type; otherwise cardType is used. An index outside the list
     * is caught and yields -1, which onCreateViewHolder handles like any other unmatched type by
     * inflating the default layout.
     */
    @Override
    public final int getItemViewType(int i) {
        try {
            CardListItem card = cards.get(i);
            if (TextUtils.isEmpty(card.subtitle)) {
                return card.cardType;
            }
            return card.subtitle.hashCode();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates CardItemViewHolder.
        final CardItemViewHolder cardHolder = (CardItemViewHolder) viewHolder;
        try {
            CardListItem card = cards.get(position);
            int type = card.cardType;
            String title = card.title;
            Context context = ctx;
            // These card types supply their own content view
            if (type == 410
                    || type == 420
                    || type == 400
                    || type == 351
                    || type == 500
                    || type == 360
                    || type == 680
                    || type == 690
                    || type == 310
                    || type == 750
                    || type == 730) {
                // Persists the type of the card being bound before any view work, so the catch
                // block below can log that type even if binding fails later.
                AftercallPreferences preferences = configs.getAftercallPreferences();
                preferences.cardType = card.cardType;
                preferences.saveSetting("cardType", preferences.cardType, true, false);
                ALog.INSTANCE.d("CardRecyclerAdapter", "cardView at position: " + cardHolder.getAdapterPosition() + " not null type = " + card.cardType);
                if (card.view != null) {
                    // A View can have only one parent, so the card's prebuilt view is first
                    // detached from wherever it was last shown, such as an earlier holder. Without
                    // this, addView throws IllegalStateException.
                    cardHolder.cardView.removeAllViews();
                    if (card.view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) card.view.getParent()).removeView(card.view);
                    }
                    cardHolder.cardView.addView(card.view);
                }
                if (card.cardType == 400) {
                    // Transparent overlay that intercepts touches on the card
                    View view = new View(context);
                    // -1 is MATCH_PARENT in both directions, so the fully transparent view covers
                    // the whole card and its touch listener receives touches on top of the
                    // content.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    view.setBackgroundColor(Color.parseColor("#00000000"));
                    view.setOnTouchListener(new NativeTouchListener(this));
                    cardHolder.cardView.addView(view);
                }
            } else {
                // Generic card path: a null or empty title or body hides the matching TextView
                // rather than leaving text from a recycled holder visible.
                if (title != null && !title.isEmpty()) {
                    cardHolder.titleText.setText(title);
                    cardHolder.titleText.setVisibility(View.VISIBLE);
                } else {
                    cardHolder.titleText.setVisibility(View.GONE);
                }
                String bodyText = card.bodyText;
                if (bodyText == null || bodyText.isEmpty()) {
                    cardHolder.subtitleText.setVisibility(View.GONE);
                } else {
                    cardHolder.subtitleText.setText(card.bodyText);
                    cardHolder.subtitleText.setVisibility(View.VISIBLE);
                }
                if (card.cardType == 510) {
                    cardHolder.subtitleText.setMaxLines(3);
                    cardHolder.subtitleText.setEllipsize(TextUtils.TruncateAt.END);
                }
                if (card.cardType == 370) {
                    // Fixed background color with text color -1, which as an ARGB int is opaque
                    // white.
                    cardHolder.cardView.setCardBackgroundColor(Color.parseColor("#c91e1a"));
                    cardHolder.titleText.setTextColor(-1);
                    cardHolder.subtitleText.setTextColor(-1);
                }
                if (card.cardType == 520) {
                    cardHolder.subtitleText.setMaxLines(2);
                    cardHolder.subtitleText.setEllipsize(TextUtils.TruncateAt.END);
                    // The body is clamped to two lines with an end ellipsis; clicks on the card go
                    // to ExpandToggleClickListener, which receives this adapter and the holder.
                    cardHolder.cardView.setOnClickListener(new ExpandToggleClickListener(this, cardHolder));
                }
                if (card.cardType == 720) {
                    int starColor = CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context);
                    int okColor = CalldoradoApplication.getInstance(context).getColorCustomization().getHeaderTextColor();
                    // Accent color with its alpha set to 30 out of 255, about 12% opacity, used as
                    // the card background.
                    int backgroundColor = ColorUtils.setAlphaComponent(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context), 30);
                    TextView textView = cardHolder.premiumText;
                    LottieAnimationView lottieAnimationView = cardHolder.animationView;
                    View premiumCard = cardHolder.premiumCard;
                    textView.setTextColor(starColor);
                    cardHolder.premiumText.setText(LocaleStrings.getLocalizedStrings(context).premiumCardText);
                    cardHolder.cardView.setCardBackgroundColor(backgroundColor);
                    premiumCard.setBackgroundColor(CalldoradoApplication.getInstance(context).getColorCustomization().getDialogBackgroundColor());
                    // The background drawable just created from the dialog background color is
                    // also tinted with that same color before it is set back.
                    Drawable drawable = premiumCard.getBackground();
                    drawable.setTint(CalldoradoApplication.getInstance(context).getColorCustomization().getDialogBackgroundColor());
                    premiumCard.setBackground(drawable);
                    // A KeyPath ending in "**" matches the named layer and every layer below it,
                    // so each star layer and the ok layer are recolored as a whole. The callbacks
                    // receive 0, 1 and 2 as their second argument.
                    lottieAnimationView.addValueCallback((new KeyPath("star 0", "**")), LottieProperty.COLOR_FILTER,
                            new CustomAnimationColorCallback(starColor, 0));
                    lottieAnimationView.addValueCallback((new KeyPath("star 1", "**")), LottieProperty.COLOR_FILTER,
                            new CustomAnimationColorCallback(starColor, 1));
                    lottieAnimationView.addValueCallback((new KeyPath("ok", "**")), LottieProperty.COLOR_FILTER,
                            new CustomAnimationColorCallback(okColor, 2));
                    // Premium click handling is attached only when iconModel is set and iconIndex
                    // is 4.
                    if (card.iconModel != null && card.iconIndex == 4) {
                        premiumCard.setOnClickListener(new CardClickListener2(card));
                    }
                } else {
                    // Non-premium cards show their icon layout if present; the progress and action
                    // areas are hidden in every case.
                    if (card.iconLayout != null) {
                        ALog.INSTANCE.d("CardRecyclerAdapter", "iconLarge at position: " + cardHolder.getAdapterPosition() + " not null type = " + card.cardType);
                        cardHolder.iconContainer.removeAllViews();
                        cardHolder.iconContainer.addView(card.iconLayout);
                        cardHolder.iconContainer.setVisibility(View.VISIBLE);
                    } else {
                        cardHolder.iconContainer.setVisibility(View.GONE);
                    }
                    cardHolder.progressContainer.setVisibility(View.GONE);
                    cardHolder.actionContainer.setVisibility(View.GONE);
                }
                // 16 is Gravity.CENTER_VERTICAL.
                cardHolder.detailsLayout.setGravity(16);
                cardHolder.cardView.setId(cardHolder.getAdapterPosition());
                // Type 510 takes clicks on the details area with action code 7. Otherwise, a card
                // with an iconModel and iconIndex 1 gets a dismiss listener on the whole card, and
                // other cards get no new listener here.
                if (card.cardType == 510) {
                    cardHolder.detailsLayout.setOnClickListener(new MultiActionClickListener(7, this, cardHolder));
                } else if (card.iconModel != null && card.iconIndex == 1) {
                    cardHolder.cardView.setOnClickListener(new CardDismissClickListener(card));
                }
            }
            // Badge and check layouts are installed only when swiping is enabled in the aftercall
            // preferences. Each container is cleared first, so a recycled holder shows only this
            // card's layout.
            if (CalldoradoApplication.getInstance(context).configs.getAftercallPreferences().swipingEnabled) {
                if (card.largeIconLayout != null) {
                    cardHolder.badgeContainer.removeAllViews();
                    cardHolder.badgeContainer.addView(card.largeIconLayout);
                    cardHolder.badgeContainer.setOnClickListener(new CardOpenClickListener(card));
                }
                if (card.smallIconLayout != null) {
                    cardHolder.checkContainer.removeAllViews();
                    cardHolder.checkContainer.addView(card.smallIconLayout);
                    cardHolder.checkContainer.setOnClickListener(new CardClickListener(card));
                }
            }
            int adapterPosition = cardHolder.getAdapterPosition();
            CardView cardView = cardHolder.cardView;
            // Only the last card gets the dimension margin on all four sides; for example, with 5
            // cards that is the holder at position 4. The cast throws if the parent's layout
            // params carry no margins, and the catch below absorbs that.
            if (adapterPosition == cards.size() - 1) {
                int margin = context.getResources().getDimensionPixelSize(2131165305);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                marginLayoutParams.setMargins(margin, margin, margin, margin);
                cardView.requestLayout();
            }
            ALog.INSTANCE.d("CardRecyclerAdapter", "Saving in map..  position = " + position + ",      cardHolderMap.size() = " + cardHolderMap.size());
            // Keyed by the position argument passed to this bind, not the adapter position read
            // above.
            cardHolderMap.put(Integer.valueOf(position), cardView);
        } catch (Exception e) {
            e.printStackTrace();
            int cardType = configs.getAftercallPreferences().cardType;
            ALog.INSTANCE.e("CardRecyclerAdapter", "cardType " + cardType);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = ctx;
        // Types 720 and 740 each inflate their own layout with the third argument true. Every
        // other type, including subtitle hashes and -1, inflates the default layout with false.
        // Inflating against the parent with attachToRoot false gives the CardView layout params
        // from that parent without adding it.
        if (i == 720) {
            return new CardItemViewHolder((CardView) LayoutInflater.from(viewGroup.getContext()).inflate(2131558492, viewGroup, false), context, true);
        } else if (i == 740) {
            return new CardItemViewHolder((CardView) LayoutInflater.from(viewGroup.getContext()).inflate(2131558491, viewGroup, false), context, true);
        } else {
            return new CardItemViewHolder((CardView) LayoutInflater.from(viewGroup.getContext()).inflate(2131558490, viewGroup, false), context, false);
        }
    }
}
