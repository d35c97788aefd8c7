/*
 * Background thread that inflates one Material chip per topic of the owning news sheet, colours
 * each chip and attaches the sheet's chip click listener. It then posts the list to the sheet's
 * handler, where ChipsUpdater adds the chips to the view. The owner's topics, colour
 * customization, context, click listener and handler must be set before start().
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;

import com.calldorado.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

public final class ChipBuilderThread extends Thread {
    public final NewsBottomSheetFragment owner;
    public final LayoutInflater inflater;

    public ChipBuilderThread(NewsBottomSheetFragment newsBottomSheetFragment, LayoutInflater layoutInflater) {
        super();
        owner = newsBottomSheetFragment;
        this.inflater = layoutInflater;
    }

    @Override
    public final void run() {
        NewsBottomSheetFragment  holder;
        super.run();
        ArrayList arrayList = new ArrayList();
        holder = owner;
        for (KeyValueEntity topic : (List<KeyValueEntity>) holder.topics) {
            Chip chip = (Chip) inflater.inflate(R.layout.cdo_news_topic_chip, null);
            chip.setText(topic.value);
            int[] iArr = {holder.colorCustomization.getListBackgroundColor(), holder.colorCustomization.getAccentColor(holder.context)};
            // The first state set is negated state_checked and gets the list background colour.
            // The second is state_checked and gets the accent colour, matching the order of iArr.
            chip.setChipBackgroundColor(new ColorStateList(new int[][]{new int[]{-16842912}, new int[]{16842912}}, iArr));
            chip.setTextColor(holder.colorCustomization.getTextColor());
            chip.setOnClickListener(holder.chipClickListener);
            arrayList.add(chip);
        }
        // The views are only created here. Attaching them happens in the posted runnable, on the
        // handler's thread.
        holder.handler.post(new ChipsUpdater(this, arrayList));
    }
}
