/*
 * Runs on the sheet's handler. It replaces the chip group's children with the prepared chips,
 * checks and recolours the chip of the selected topic and records the root width as the scroll
 * offset. It then queues a scroll to that chip and asks the news repository for the selected
 * topic's news through a CallbackAdapter of kind 1.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ChipsUpdater implements Runnable{
    public final ChipBuilderThread holder;
    public final ArrayList chipViews;


    public ChipsUpdater(ChipBuilderThread holder, ArrayList chipViews) {
        this.holder = holder;
        this.chipViews = chipViews;
    }

    @Override
    public final void run() {
        NewsBottomSheetFragment  holder = this.holder.owner;
        holder.chipGroup.removeAllViews();
        for (Object obj : chipViews) {
            View chip = (View) obj;
            holder.chipGroup.addView(chip);
        }

        ((Chip) holder.chipGroup.getChildAt(holder.selectedTopicIndex)).setChecked(true);
        ((Chip) holder.chipGroup.getChildAt(holder.selectedTopicIndex)).setTextColor(holder.darkMode ? Color.parseColor("#121212") : holder.colorCustomization.getHeaderTextColor());
        holder.scrollOffset = holder.rootView.getWidth();
        int i = holder.selectedTopicIndex;
        // Posted to the chip group's queue, so the scroll runs later instead of during this
        // update.
        holder.chipGroup.post(new ChipScrollRunnable(holder, i));


            // The lock makes the null check and the creation one step, so only one
            // AppContextHolder is created.
            ReentrantLock reentrantLock = AppContextHolder.lock;
            reentrantLock.lock();
            if (AppContextHolder.instance == null) {
                Context applicationContext = holder.context;
                AppContextHolder.instance = new AppContextHolder(applicationContext);

            }
            reentrantLock.unlock();
            AppContextHolder instance = AppContextHolder.instance;

            // The selected topic's key is the id passed to the repository.
            String topicId = ((KeyValueEntity) holder.topics.get(holder.selectedTopicIndex)).key;
            new NewsRepositoryKotlin(instance.context).h(topicId, new CallbackAdapter(holder , 1));


    }
}
