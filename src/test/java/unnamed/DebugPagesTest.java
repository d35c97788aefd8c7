package unnamed;

import callid.name.announcer.TestSdk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calldorado.Calldorado;
import com.calldorado.CalldoradoApplication;
import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.adssdk.ads.model.AdManagerCallbacks;
import com.pelririx.adssdk.ads.model.logs.adclicked.AdClickedLog;
import com.pelririx.adssdk.ads.model.logs.adloaded.AdFailedLoadLog;
import com.pelririx.adssdk.ads.model.logs.adloaded.AdSuccessfullyLoadedLog;
import com.pelririx.adssdk.ads.model.logs.adshown.AdRevenuePaidLog;
import com.calldorado.ui.debug_dialog_items.DebugActivity;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ConfigFragment;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import callid.name.announcer.TestWorkManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DebugPagesTest {

    @Before
    public void setUp() throws Exception {
        TestSdk.drop();
        SettingsHandler.instance = null;
        ManualSearchStarter.instance = null;
    }

    private static void show(Fragment page) {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void settingsPageSavesTheCallerInfoCardModeAndMarksIt() {
        Application app = RuntimeEnvironment.getApplication();
        DebugSettingsPage page = new DebugSettingsPage();
        show(page);
        assertEquals(Color.GREEN, page.ranButton.getCurrentTextColor());

        page.callTButton.performClick();

        assertEquals(2, app.getSharedPreferences("cdo_config_aftercall", 0).getInt("infoCardDisplay", -1));
        assertEquals(Color.GREEN, page.callTButton.getCurrentTextColor());
        assertEquals(Color.BLACK, page.ranButton.getCurrentTextColor());
    }

    @Test
    public void historyPageInsertsListsAndClearsRows() {
        HistoryDebugFragment page = new HistoryDebugFragment();
        show(page);
        List<Button> found = buttons(page.getView(), new ArrayList<>());
        assertTrue(page.historyOutput.getText().toString().endsWith("[]"));

        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, CalldoradoApplication.getInstance(page.context).getHistoryDataBase().historyDAO().getAll().size());
        assertTrue(page.historyOutput.getText().toString().contains("targetSdk=29"));

        found.get(1).performClick();
        assertTrue(page.historyOutput.getText().toString().endsWith("[]"));
    }

    @Test
    public void adUnitTypedOnTheAdsDebugScreenIsLoadedAndItsNoFillReachesTheDebugLogAndTheAppsCallbacks() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        AdManagerCallbacks appCallbacks = new AdManagerCallbacks() {
            public void onAdLoadStarted(String type, String hash) { heard.add("start " + hash); }
            public void onAdLoaded(AdSuccessfullyLoadedLog log) { }
            public void onAdFailedToLoad(AdFailedLoadLog log) { heard.add("failed " + log.getAdUnit()); }
            public void onAdClicked(AdClickedLog log) { }
            public void onAdRevenuePaid(AdRevenuePaidLog log) { }
        };
        CalldoradoApplication cdo = CalldoradoApplication.getInstance(app);
        new DebugAdSettings(app).setDisplayName("unit-7");
        cdo.startInAppAdsSdk(appCallbacks, new Calldorado.OnInAppAdsSdkReady() {
            public void b(AvAds avAds) { }
            public void a() { }
        });
        cdo.getAvAds().loadNativeAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("start unit-7", "failed unit-7"), heard);
        String log = app.getSharedPreferences("cdo_config_debug", 0).getString("inAppAdSdkDebugLog", "");
        assertTrue(log, log.contains(": Failed \nprovider: GAM\nformat: ADAPTIVE INLINE BANNER\nadUnit: unit-7"));
    }

    @Test
    public void overviewPageSearchesTheTypedNumberAndKeepsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestWorkManager.start(app, command -> { });
        OverviewFragment page = new OverviewFragment();
        show(page);
        page.searchButton.performClick();
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get().isEmpty());

        page.searchInput.setText("+4512345678");
        page.searchButton.performClick();

        String id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("cdo_comm_worker").get().get(0).getId().toString();
        Data input = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        assertEquals("search", input.getString("command"));
        assertEquals("+4512345678", input.getString("phone"));
        assertEquals("+4512345678", ManualSearchStarter.getInstance(app).searchNumber);
        OverviewFragment again = new OverviewFragment();
        show(again);
        assertEquals("+4512345678", again.searchInput.getText().toString());
    }

    @Test
    public void configPageListsTheStoredSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cdo_config_ad", 0).edit().putString("loadType", "sequential").commit();
        ConfigFragment page = new ConfigFragment();
        show(page);
        assertTrue(page.configText.getText().toString().contains("cdo_config_ad\n  loadType = sequential"));
    }

    @Test
    public void aPageBuiltBeforeTheOnesBelowItLeavesEachIndexItsOwnPage() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        MainPagerAdapter adapter = new MainPagerAdapter(activity.getSupportFragmentManager());
        adapter.getItem(3);
        assertEquals("Overview", adapter.getPageTitle(0).toString());
        assertEquals("Settings", adapter.getPageTitle(3).toString());
    }

    @Test
    public void debugActivityPagesTheFivePagesAndComposesTheAdsDebugScreen() {
        DebugActivity activity = Robolectric.buildActivity(DebugActivity.class).setup().get();
        MainPagerAdapter adapter = (MainPagerAdapter) activity.pager.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        assertEquals(List.of("Overview", "AdsSdk", "Configs", "Settings", "History"), titles);

        activity.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        AdsSdkFragment ads = (AdsSdkFragment) adapter.getItem(1);
        assertTrue(((ComposeView) ads.getView().findViewById(com.calldorado.R.id.compose_view)).getHasComposition());
        ViewModelProvider.Factory none = new ViewModelProvider.Factory() {
            public <T extends ViewModel> T create(Class<T> type) { throw new AssertionError(type); }
        };
        assertTrue(new ViewModelProvider(ads.getViewModelStore(), none).get(HomeViewModel.class).getRepository() == ads.sdkHelper);
        assertTrue(new ViewModelProvider(ads.getViewModelStore(), none).get(PreferencesViewModel.class).getRepository() == ads.consentHelper);
    }
}
