/*
 * Runnable that smoothly scrolls the chip scroll view so the chip at index has its midpoint
 * scrollOffset / 2 pixels from the view's left edge.
 */
package unnamed;

import com.google.android.material.chip.Chip;

public final class ChipScrollRunnable implements Runnable {
    public final NewsBottomSheetFragment owner;
    public final int index;

    public ChipScrollRunnable(NewsBottomSheetFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        NewsBottomSheetFragment owner = this.owner;
        Chip chip = (Chip) owner.chipGroup.getChildAt(this.index);
        // Example: left 300, width 100, scrollOffset 600 gives scroll x 300 - 300 + 50 = 50; both
        // divisions truncate.
        owner.chipScrollView.smoothScrollTo((chip.getLeft() - (owner.scrollOffset / 2)) + (chip.getWidth() / 2), 0);
    }
}
