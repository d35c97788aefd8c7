/*
 * Shows a news page in a bottom sheet: a row of topic chips above a list of articles, a themed
 * header, and an optional native ad. onAttach starts loading topics, and this fragment receives
 * them through onGetAllTopicsComplete, which stores them and posts work to the main looper.
 * onCreateView builds ten blank placeholder chips, the list, the colors and the header, then
 * starts a ChipBuilderThread. The ad list is observed with the view's lifecycle. The delayed
 * action is paused and resumed along with the fragment, and onDestroy releases the held ad.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.AdConfig;
import com.calldorado.ui.aftercall.fragments.AftercallViewModel;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.news.ExtraSpaceLayoutManager;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public class NewsBottomSheetFragment extends Fragment implements PlaceholderMarker, NewsRepositoryKotlin.OnGetAllTopicsCompleteTest {
    public Context context;
    public AftercallViewModel viewModel;
    public View rootView;
    public ConstraintLayout containerLayout;
    public LiveNewsAdapter adapter;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    public FrameLayout adLayout;
    public ProgressBar progressBar;
    /**
     * Set by the topics callback, which may arrive before or after onCreateView. Null until then.
     */
    public List topics;
    public ColorCustomization colorCustomization;
    public CalldoradoApplication calldoradoApplication;
    public ChipGroup chipGroup;
    public HorizontalScrollView chipScrollView;
    /**
     * Position of selectedTopic within topics, or 0 when topics is null or holds no matching key.
     */
    public int selectedTopicIndex;
    public int scrollOffset;
    public String selectedTopic;
    public boolean darkMode;
    /**
     * The native ad being held. onDestroy destroys it when it is non-null.
     */
    public AdModel nativeAd;
    public DelayedAction delayedAction;
    /**
     * Bound to the main looper so that work posted from the topics callback runs on the UI thread,
     * whatever thread the callback uses.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One listener instance is reused for every placeholder chip.
     */
    public final ClickActionListener chipClickListener = new ClickActionListener(this, 1);

    @Override
    public final void onGetAllTopicsComplete(List list) {
        ALog.INSTANCE.d("BottomSheetFragment", "onComplete: 1");
        this.topics = list;
        this.handler.post(new TaskRunnable(0));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The view model is scoped to the host activity, so the selected topic is shared with
        // other fragments of that activity.
        this.viewModel = new ViewModelProvider(requireActivity()).get(AftercallViewModel.class);
        this.selectedTopic = this.viewModel.selectedTopic;
        // Lock-guarded lazy creation, so two fragments attaching at the same moment still end up
        // with a single shared holder.
        ReentrantLock reentrantLock = AppContextHolder.lock;
        reentrantLock.lock();
        if (AppContextHolder.instance == null) {
            AppContextHolder.instance = new AppContextHolder(context);
        }
        reentrantLock.unlock();
        AppContextHolder contextHolder = AppContextHolder.instance;
        // The repository reports back through this fragment's onGetAllTopicsComplete.
        new NewsRepositoryKotlin(contextHolder.context).getAllTopics(this);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Runs on the IO dispatcher in a new scope that is not tied to this fragment's lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsCleanup.CountNewsLambda(context, null));
        // Created in onAttach so it already exists when onResume and onPause use it.
        this.delayedAction = new DelayedAction(new AdShownEventCallback(context, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.INSTANCE.d("BottomSheetFragment", "setupDialog 1: ");
        this.rootView = View.inflate(getContext(), 2131558519, null);
        this.calldoradoApplication = CalldoradoApplication.getInstance(this.context);
        this.colorCustomization = this.calldoradoApplication.getColorCustomization();
        this.darkMode = this.calldoradoApplication.configs.getCommunicationConfig().isDarkModeEnabled();
        this.containerLayout = (ConstraintLayout) this.rootView.findViewById(2131362105);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(2131362155);
        this.chipGroup = (ChipGroup) this.rootView.findViewById(2131362134);
        this.chipScrollView = (HorizontalScrollView) this.rootView.findViewById(2131362135);
        this.adContainer = (FrameLayout) this.rootView.findViewById(2131361902);
        this.adLayout = (FrameLayout) this.rootView.findViewById(2131361901);
        this.progressBar = (ProgressBar) this.rootView.findViewById(2131361910);
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        ArrayList chips = new ArrayList<>();
        // Placeholder chips shown until the topics are loaded
        for (int i = 0; i < 10; i++) {
            Chip chip = (Chip) layoutInflater.inflate(2131558520, null);
            // Blank text gives each placeholder chip some width before the real topics arrive.
            chip.setText("     ");
            // Two states: an unchecked chip uses the list background color and a checked chip uses
            // the accent color.
            int[][] states = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
            int[] colors = {this.colorCustomization.getListBackgroundColor(), this.colorCustomization.getAccentColor(this.context)};
            chip.setChipBackgroundColor(new ColorStateList(states, colors));
            chip.setTextColor(this.colorCustomization.getTextColor());
            chip.setOnClickListener(this.chipClickListener);
            chips.add(chip);
        }
        // Clearing first stops a repeated view creation from stacking a second set of chips.
        this.chipGroup.removeAllViews();
        int size = chips.size();
        for (int i = 0; i < size; i++) {
            this.chipGroup.addView((View) chips.get(i));
        }
        this.adapter = new LiveNewsAdapter(this.context, new ArrayList<>(), this);
        RecyclerView.LayoutManager layoutManager = new ExtraSpaceLayoutManager(this.context);
        layoutManager.requestLayout();
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context));
        // Dividers, plus an 8 dp spacing decoration between items.
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(CustomizationUtil.dpToPx(this.context, 8)));
        this.recyclerView.setAdapter(this.adapter);
        boolean isDarkMode = CalldoradoApplication.getInstance(this.context).configs.getCommunicationConfig().isDarkModeEnabled();
        View layout = this.containerLayout;
        // In dark mode both the container and root backgrounds are tinted with the customization's
        // background color. In light mode they are tinted with a fixed color.
        if (isDarkMode) {
            Drawable layoutBackground = layout.getBackground();
            ViewUtil.tintDrawable(this.colorCustomization.getBackgroundColor(false), layoutBackground);
            Drawable rootBackground = this.rootView.getBackground();
            ViewUtil.tintDrawable(this.colorCustomization.getBackgroundColor(false), rootBackground);
        } else {
            Drawable layoutBackground = layout.getBackground();
            ViewUtil.tintDrawable(Color.parseColor("#e8e8e8"), layoutBackground);
            Drawable rootBackground = this.rootView.getBackground();
            ViewUtil.tintDrawable(Color.parseColor("#e8e8e8"), rootBackground);
        }
        this.recyclerView.setBackgroundColor(this.colorCustomization.getListBackgroundColor());
        this.progressBar.getIndeterminateDrawable()
                .setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(this.colorCustomization.getAccentColor(requireContext()), BlendModeCompat.SRC_IN));
        View header = this.rootView.findViewById(2131362611);
        ImageView headerIcon = (ImageView) header.findViewById(2131362215);
        TextView headerTitle = (TextView) header.findViewById(2131363286);
        ImageView headerMenuIcon = (ImageView) header.findViewById(2131362762);
        boolean headerDark = this.calldoradoApplication.configs.getCommunicationConfig().isDarkModeEnabled();
        int headerTextColor = this.colorCustomization.getHeaderTextColor();
        ColorCustomization customization = this.colorCustomization;
        int headerColor = headerDark ? customization.getDarkHeaderColor() : customization.getHeaderColor(this.context);
        int headerHeight = AftercallViewModel.headerHeight;
        // A stored header height of 0 falls back to WRAP_CONTENT (-2). Any other value is used as
        // the height, with MATCH_PARENT (-1) width.
        int height = headerHeight == 0 ? -2 : headerHeight;
        header.setLayoutParams(new ConstraintLayout.LayoutParams(-1, height));
        header.setBackgroundColor(headerColor);
        headerTitle.setTextColor(headerTextColor);
        headerIcon.setColorFilter(headerTextColor);
        // 8 is View.GONE, so the menu icon is hidden and takes no space.
        headerMenuIcon.setVisibility(8);
        headerTitle.setText(LocaleStrings.getLocalizedStrings(this.context).latestNews);
        headerIcon.setOnClickListener(new ClickActionListener(this, 0));
        ALog.INSTANCE.d("BottomSheetFragment", "setupUi: ");
        String topic = this.selectedTopic;
        int selectedIndex = 0;
        // If the topics callback has not arrived yet, topics is null and the index stays 0.
        // Otherwise the search stops at the first key equal to the selected topic.
        if (this.topics != null) {
            for (int index = 0; index < this.topics.size(); index++) {
                if (((KeyValueEntity) this.topics.get(index)).key.equals(topic)) {
                    selectedIndex = index;
                    break;
                }
            }
        }
        this.selectedTopicIndex = selectedIndex;
        LayoutInflater chipInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        new ChipBuilderThread(this, chipInflater).start();
        AdConfig adConfig = this.calldoradoApplication.configs.getAdConfig();
        // Ads are handled only when the stored showAds flag, or its default, is true. Otherwise
        // the ad container is hidden with GONE.
        if (adConfig.prefs.getBoolean("showAds", adConfig.defaultShowAds)) {
            // When the load is skipped, the ad list below is still observed.
            if (!AdUtils.shouldSkipAdLoad(this.calldoradoApplication.configs.getClientConfig(), this.calldoradoApplication.configs.getDebugConfig())) {
                this.calldoradoApplication.getAvAds().loadNativeAd();
            }
            // Observing with the view lifecycle owner stops delivery when the view is destroyed,
            // even if the fragment itself lives on.
            this.calldoradoApplication.getAvAds().getAdList().observe(getViewLifecycleOwner(), new AdLoadObserver(this, 0));
        } else {
            this.adContainer.setVisibility(8);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        AvAds avAds = this.calldoradoApplication.getAvAds();
        // When no AvAds instance is available, no ad is destroyed and no observers are removed.
        if (avAds != null) {
            AdModel adModel = this.nativeAd;
            if (adModel != null) {
                avAds.destroyAd(adModel);
            }
            // Removes observers that were registered with this fragment as their lifecycle owner.
            avAds.getAdList().removeObservers(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        this.delayedAction.pause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Records in the shared application state that the news screen is expanded. This is set
        // again on every resume.
        this.calldoradoApplication.screenState = CalldoradoApplication.ScreenState.NEWS_SCREEN_EXPANDED;
        this.delayedAction.resume();
    }
}
