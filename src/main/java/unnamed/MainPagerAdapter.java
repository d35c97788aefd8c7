/*
 * Supplies the five pages of a debug screen to a ViewPager and caches each page by position, so
 * repeated requests for an index return the same fragment. Page titles come from the fragment
 * itself. Asking for a title therefore builds and caches that page if it was not built yet.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ConfigFragment;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Index-aligned cache: slot i holds the page for position i, and slots not yet built hold
     * null.
     */
    public final ArrayList fragments = new ArrayList();

    public MainPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 0 is FragmentPagerAdapter's legacy mode, in which pages receive
        // setUserVisibleHint calls as they come on and off screen.
        super(fragmentManager, 0);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // Fixed count that must match the index cases in getItem, which build pages for positions
        // 0 to 4.
        return 5;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        return getItem(i).getTitle();
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final DebugFragment getItem(int i) {
        DebugFragment debugSenderFragment;
        ArrayList arrayList = this.fragments;
        ALog aLog = ALog.INSTANCE;
        // A cached page is reused when the list already holds a page at index i. For example,
        // with pages 0 to 2 cached, i = 2 reuses one and i = 3 builds a new page and stores it at 3.
        if (arrayList.size() >= i + 1 && arrayList.get(i) != null) {
            aLog.d("G8G", "Fragment exists, returning it");
            return (DebugFragment) arrayList.get(i);
        }
        aLog.d("G8G", "Fragment does not exists, making new");
        if (i == 0) {
            Bundle bundle = UrlJoiner.singleEntryBundle("PAGE_NAME_KEY", "Overview");
            debugSenderFragment = new OverviewFragment();
            debugSenderFragment.setArguments(bundle);
        } else if (i == 1) {
            // This page is the only one created without an arguments bundle.
            debugSenderFragment = new AdsSdkFragment();
        } else if (i == 2) {
            Bundle bundle = UrlJoiner.singleEntryBundle("PAGE_NAME_KEY", "Configs");
            debugSenderFragment = new ConfigFragment();
            debugSenderFragment.setArguments(bundle);
        } else if (i == 3) {
            Bundle bundle = UrlJoiner.singleEntryBundle("PAGE_NAME_KEY", "Settings");
            debugSenderFragment = new DebugSettingsPage();
            debugSenderFragment.setArguments(bundle);
        } else if (i != 4) {
            debugSenderFragment = null;
        } else {
            Bundle bundle = UrlJoiner.singleEntryBundle("PAGE_NAME_KEY", "History");
            debugSenderFragment = new HistoryDebugFragment();
            debugSenderFragment.setArguments(bundle);
        }
        // Pads with null so that set(i) is in range. For example, with size 2 and i = 4, slots 2
        // and 3 get null before slot 4 is set.
        while (arrayList.size() <= i) {
            arrayList.add(null);
        }
        arrayList.set(i, debugSenderFragment);
        return debugSenderFragment;
    }
}
