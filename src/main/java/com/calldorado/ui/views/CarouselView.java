package com.calldorado.ui.views;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * A row of items on the after-call screen; a listener is told when an item is chosen.
 */
public class CarouselView extends LinearLayout {

    public CarouselView(Context context) {
        super(context);
    }

    public interface CarousellItemClickListener {
    }
}
