/*
 * Runnable that performs one deferred action on its target, chosen by kind: 0 sets up a
 * NewsItemFragment's paragraphs, 1 clears that fragment's more-news container, and any other kind
 * refreshes a LiveNewsAdapter. The target must have the type that its kind expects, or the cast
 * throws.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((NewsItemFragment)obj).setupParagraphs();
                break;
            case 1:
                ((NewsItemFragment)obj).binding.cdoLivenewsItemMoreContainer.removeAllViews();
                break;
            default:
                ((LiveNewsAdapter) obj).notifyDataSetChanged();
                break;
        }
    }
}
