/*
 * Callback that receives a CardListItem when that item becomes visible.
 */
package unnamed;

public interface OnVisibleListener {
    void onVisible(CardListItem cardListItem);
}
