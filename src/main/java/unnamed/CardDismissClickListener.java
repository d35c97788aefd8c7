package unnamed;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.vOo;

public final class CardDismissClickListener implements View.OnClickListener {
    public final CardListItem item;

    public CardDismissClickListener(CardListItem cardListItem) {
        this.item = cardListItem;
    }

    @Override
    public final void onClick(View view) {
        ((vOo)item.iconModel).b(item);
    }
}
