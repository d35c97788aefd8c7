/*
 * Click listener that forwards a tap to the card's action handler, casting the card's iconModel to
 * CardActionHandler and passing the card itself.
 */
package unnamed;

import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardActionHandler;

public final class CardClickListener2 implements View.OnClickListener {
    public final CardListItem presenter;

    public CardClickListener2(CardListItem cardPresenter) {
        this.presenter = cardPresenter;
    }

    @Override
    public final void onClick(View view) {
        CardListItem presenter = this.presenter;
        ((CardActionHandler) presenter.iconModel).handleCardAction(presenter);
    }
}
