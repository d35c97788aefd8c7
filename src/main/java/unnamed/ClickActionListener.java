package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

/**
 * Clicks of the news sheet: type 0 is the header's back icon, type 1 a topic chip, which shows
 * that topic's headlines.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final NewsBottomSheetFragment fragment;
    public final int type;

    public ClickActionListener(NewsBottomSheetFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        NewsBottomSheetFragment fragment = this.fragment;
        if (type == 0) {
            fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        int index = fragment.chipGroup.indexOfChild(view);
        // The placeholder chips shown before the topics arrive lead nowhere.
        if (fragment.topics == null || index < 0 || index >= fragment.topics.size()) {
            return;
        }
        fragment.selectedTopicIndex = index;
        fragment.viewModel.selectedTopic = ((KeyValueEntity) fragment.topics.get(index)).key;
        ((Chip) view).setChecked(true);
        fragment.chipGroup.post(new ChipScrollRunnable(fragment, index));
        new NewsFetchTask(fragment).run();
    }
}
