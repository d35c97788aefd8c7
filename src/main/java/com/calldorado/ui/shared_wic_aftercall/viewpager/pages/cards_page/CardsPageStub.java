/*
 * An empty final class with no members, state or behavior.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

public final class CardsPageStub {
}
