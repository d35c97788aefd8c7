/*
 * Click handler that, when the item has an icon model, casts the model to a card action handler
 * and asks it to show the item's card.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardActionHandler;

public final class CardClickListener implements View.OnClickListener {
    public final CardListItem item;

    public CardClickListener(CardListItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        if (item.iconModel != null) {
            ((CardActionHandler) item.iconModel).showCard(item);
        }

    }
}
