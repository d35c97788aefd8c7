/*
 * Click listener that passes its card item to the item's icon model as a card action. The icon
 * model is cast to CardActionHandler.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardActionHandler;

public final class CardDismissClickListener implements View.OnClickListener {
    public final CardListItem item;

    public CardDismissClickListener(CardListItem cardListItem) {
        this.item = cardListItem;
    }

    @Override
    public final void onClick(View view) {
        ((CardActionHandler)item.iconModel).handleCardAction(item);
    }
}
