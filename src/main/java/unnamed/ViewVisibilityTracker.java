/*
 * Tracks card visibility for a RecyclerView on a CardsViewPage, keeping the visible screen area,
 * an enabled flag, a last-viewed time and a map of view times. isMostlyVisible tests one view
 * against visibleRect and reports true only above 80 percent.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;

import java.util.HashMap;

public final class ViewVisibilityTracker {
    public final RecyclerView recyclerView;
    public final CardRecyclerAdapter visibilityListener;
    public final CardsViewPage page;
    public Rect visibleRect;
    public boolean enabled;
    public long lastViewedTime;
    public final HashMap viewTimes;

    public ViewVisibilityTracker(RecyclerView recyclerView, CardRecyclerAdapter visibilityListener, CardsViewPage page) {
        viewTimes = new HashMap();
        this.enabled = true;
        // Starts enabled, with lastViewedTime at -1 and an empty map.
        this.lastViewedTime = -1L;
        this.page = page;
        this.recyclerView = recyclerView;
        this.visibilityListener = visibilityListener;
    }


    public final boolean isMostlyVisible(View view) {
        // Returns false until visibleRect is set, and for null, hidden or zero-height views; the
        // height check also avoids dividing by zero.
        if (visibleRect == null) {
            return false;
        } else if (view == null) {
            return false;
        } else if (!view.isShown()) {
            return false;
        } else if (view.getHeight() == 0) {
            return false;
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int viewTop = location[1];
            int viewBottom = viewTop + view.getHeight();
            // The screen y from getLocationOnScreen is compared with visibleRect, so the rect must
            // be in screen coordinates. For example, a rect top of 100 and a view top of 60 with
            // height 200 give a bottom of 260 and a visible height of 160. That is 80 percent,
            // which still returns false.
            int intersectedHeight = viewBottom >= visibleRect.bottom ? visibleRect.bottom - viewTop : viewBottom - visibleRect.top;
            int percentVisible = intersectedHeight * 100 / view.getHeight();
            if (percentVisible > 100) {
                percentVisible = 100;
            } else if (percentVisible < 0) {
                percentVisible = 0;
            }

            return percentVisible > 80;
        }
    }


}
