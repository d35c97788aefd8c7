/*
 * On each click, flips a card's subtitle between a two-line cap and no cap, then reports
 * interaction code 520 to the tracker built from the adapter's context.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ExpandToggleClickListener implements View.OnClickListener {

    public final CardRecyclerAdapter controller;

    public final CardItemViewHolder viewHolder;

    public ExpandToggleClickListener(CardRecyclerAdapter controller, CardItemViewHolder viewHolder) {
        this.controller = controller;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // Toggle expansion
        TextView subtitleText = viewHolder.subtitleText;
        // Exactly two lines lifts the cap, and more than two brings it back to two. Fewer than two
        // lines leaves the subtitle as it is, and the interaction is still reported.
        if (subtitleText.getLineCount() == 2) {
            subtitleText.setMaxLines(Integer.MAX_VALUE);
        } else if (subtitleText.getLineCount() > 2) {
            subtitleText.setMaxLines(2);
        }
        // Report interaction via interaction tracker
        CardInteractionTracker tracker = CardInteractionTracker.getInstance(controller.ctx);
        tracker.reportInteraction(520);
    }
}
