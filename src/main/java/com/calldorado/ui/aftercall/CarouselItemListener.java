/*
 * Carousel item click listener that keeps a reference to the caller ID activity and declares only
 * its constructor.
 */
package com.calldorado.ui.aftercall;

import com.calldorado.ui.views.CarouselView;

public final class CarouselItemListener implements CarouselView.CarousellItemClickListener {
    public final CallerIdActivity activity;

    public CarouselItemListener(CallerIdActivity callerIdActivity) {
        this.activity = callerIdActivity;
    }
}
