/*
 * Click listener that asks the item's icon model to show the item's card. Nothing happens when no
 * icon model is set.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardActionHandler;

public final class CardOpenClickListener implements View.OnClickListener {
    public final CardListItem item;

    public CardOpenClickListener(CardListItem cardListItem) {
        this.item = cardListItem;
    }

    @Override
    public final void onClick(View view) {
        CardListener cardListener = item.iconModel;
        if(cardListener!=null) {
            ((CardActionHandler)cardListener).showCard(item);
        }
    }
}
