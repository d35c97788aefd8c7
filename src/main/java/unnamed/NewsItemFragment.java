/*
 * Fragment that shows one news article. onAttach stores the context, the application object and a
 * DelayedAction. onCreateView inflates the binding, prepares layout params and colours, and sets
 * up the native-ad flow. setData then fills the title, description, source, date and link, and
 * splits newsItem.d into paragraph views. setData and setupParagraphs need both onAttach and
 * onCreateView to have run first, since they use context, binding and the stored layout params.
 * When newsItem.d is empty, setData enqueues a worker. onFailure, from ResultCallback, stores the
 * string it receives in newsItem.d and posts a runnable to the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelririx.adssdk.ads.manager.AvAds;
import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.android.databinding.CdoLivenewsItemLayoutBinding;
import com.calldorado.configs.AdConfig;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Objects;

public class NewsItemFragment extends Fragment implements ResultCallback {

    public NewsItemKotlin newsItem;
    /**
     * Rebuilt on every setupParagraphs call; holds the text views and the image in on-screen
     * order.
     */
    public ArrayList<View> paragraphViews;
    public CalldoradoApplication app;
    public CdoLivenewsItemLayoutBinding binding;
    public Context context;
    public int newsIndex = 0;
    /**
     * Created in onAttach; paused and resumed with the fragment.
     */
    public DelayedAction visibilityHelper;
    public FrameLayout adContainer, nativeAdContainer;
    /**
     * Built in onCreateView and used when paragraph and image views are added to the holder.
     */
    public LinearLayout.LayoutParams imageLayoutParams, textLayoutParams;
    /**
     * Released through the ad manager in onDestroy when it is not null.
     */
    public AdModel nativeAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered on the parent's fragment manager under "newsItemKey", with
        // this fragment as lifecycle owner.
        getParentFragmentManager().setFragmentResultListener("newsItemKey", this, new NewsResultListener(this, 0));
    }

    /**
     * Creates one paragraph view with 18sp text, clickable web links, extra line spacing and the
     * customised text colour.
     */
    public final TextView createParagraphView() {
        TextView paragraphView = new TextView(context);
        paragraphView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        paragraphView.setAutoLinkMask(Linkify.WEB_URLS);
        // Adds 6dp, converted to pixels, between lines while keeping the spacing multiplier at 1.
        paragraphView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 6, getResources().getDisplayMetrics()), 1);
        int padding = CustomizationUtil.dpToPx(context, 16);

        LinearLayout.MarginLayoutParams marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(padding, 0, padding, 0);

        paragraphView.setLayoutParams(marginParams);

        paragraphView.setTextColor(CalldoradoApplication.getInstance(context).getColorCustomization().getTextColor());
        return paragraphView;
    }

    @Override
    public final void onDone() {

    }

    /**
     * The received string replaces newsItem.d before the follow-up runnable is posted to the main
     * thread, so that work runs on the UI thread.
     */
    @Override
    public final void onFailure(String result) {
        newsItem.d = result;
        new Handler(Looper.getMainLooper()).post(new ActionRunnable2(this, 0));
    }

    /**
     * newsItem.k and newsItem.l must not be null: requireNonNull throws on them partway through,
     * after the title and description are already shown. newsItem.d must not be null either,
     * because isEmpty is called on it.
     */
    public final void setData(NewsItemKotlin newsItem, int newsIndex) {
        // Resets the scroll so the new item is shown from its top.
        binding.cdoLivenewsItemSv.scrollTo(0, 0);
        this.newsItem = newsItem;
        this.newsIndex = newsIndex;
        // The shimmer is shown and started here; setupParagraphs hides it only when newsItem.d is
        // not empty.
        binding.cdoNewsShimmerLayout1.setVisibility(View.VISIBLE);
        binding.cdoLivenewsItemTitle.setText(this.newsItem.b);
        binding.cdoLivenewsItemDescription.setText(this.newsItem.c);
        SourceItemKotlin source = this.newsItem.k;
        Objects.requireNonNull(source);
        binding.cdoLivenewsItemSourceName.setText(source.getSourceName());
        String date = this.newsItem.g;
        try {
            date = DisplayUtils.formatRelativeTime(context, DisplayUtils.parseTimestamp(date));
        } catch (Exception e) {
            // the raw date is shown when it cannot be parsed
        }
        binding.cdoLivenewsItemDate.setText(date);
        binding.cdoLivenewsItemSourceLink.setText(this.newsItem.e);
        binding.cdoNewsShimmerLayout1.startShimmer();
        setupParagraphs();

        NewsRepositoryKotlin repository = new NewsRepositoryKotlin(context);

        new Handler(Looper.getMainLooper()).post(new ActionRunnable2(this, 1));
        String newsId = this.newsItem.l;
        Objects.requireNonNull(newsId);
        // Both repository calls use the same id and differ only in the listener index, 1 and 2.
        repository.g(newsId, new NewsResultListener(this, 1));
        repository.g(this.newsItem.l, new NewsResultListener(this, 2));
        // An empty newsItem.d stores this fragment in the application class's static field H and
        // then enqueues the worker with newsItem.a.
        if (this.newsItem.d.isEmpty()) {
            ALog.INSTANCE.d("NewsItemFragment", "setData: ");
            CalldoradoApplication.H = this;
            CalldoradoCommunicationCoroutineWorker.Companion.enqueue2(context, new NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.LiveNewsArticleList(this.newsItem.a));
        }

    }

    /**
     * Clears the holder first, so calling this again replaces the earlier paragraphs instead of
     * adding more.
     */
    public final void setupParagraphs() {
        binding.paragrahpHolder.removeAllViews();
        paragraphViews = new ArrayList<>();

        // positions of the paragraph separators in the article body
        ArrayList<Integer> indexes = new ArrayList<>();
        // The first search result, which may be -1, seeds the list. Each further search starts 4
        // characters past the previous hit, the separator's length, so one separator is never
        // counted twice.
        indexes.add(newsItem.d.indexOf(" \n \n"));
        while (newsItem.d.indexOf(" \n \n", indexes.get(indexes.size() - 1) + 4) != -1) {
            indexes.add(indexes.size(), newsItem.d.indexOf(" \n \n", indexes.get(indexes.size() - 1) + 4));
        }
        // A body without separators is one paragraph; text after the last separator is a final paragraph.
        if (indexes.get(0) == -1 && !newsItem.d.isEmpty()) indexes.set(0, newsItem.d.length());
        else if (indexes.get(indexes.size() - 1) != -1 && indexes.get(indexes.size() - 1) + 4 < newsItem.d.length()) indexes.add(newsItem.d.length());
        // For "A \n \nB" (length 6) the list is [1, 6]. Slice 0..1 gives "A", and slice 1..6 gives
        // " \n \nB", which becomes "B" after replace. A text ending in a separator gets no extra
        // slice. An empty text leaves [-1], so substring(0, -1) throws, the catch logs it and no
        // view is added.
        for (int i = 0; i < indexes.size(); i++) {
            try {
                if (i == 0) {
                    int index = indexes.get(i);
                    TextView tv = createParagraphView();
                    // Only the first paragraph is followed by the image. Later slices start at a
                    // separator, which replace then strips.
                    tv.setText(newsItem.d.substring(0, index).replace(" \n \n", ""));
                    binding.paragrahpHolder.addView(tv, textLayoutParams);
                    ImageView image = new ImageView(context);
                    binding.paragrahpHolder.addView(image, imageLayoutParams);
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Gives the image a 16:9 box across the screen width, truncated to whole
                    // pixels; a 1080-pixel-wide screen gets height 607.
                    int height = (int) ((float) context.getResources().getDisplayMetrics().widthPixels * 9.0 / 16.0);
                    image.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    String url = this.newsItem.f;
                    // An empty newsItem.f is swapped for a non-empty placeholder string before it
                    // is passed to load.
                    if (TextUtils.isEmpty(url)) url = "randomUrl";
                    try {
                        // The image is scaled to 1080x720 and centre-cropped. With a null
                        // callback, only exceptions thrown during these calls reach the fallback;
                        // a load that fails afterwards is not reported here.
                        RequestCreator creator = Picasso.get().load(url);
                        creator.resize(1080, 720);
                        creator.centerCrop();
                        creator.into(image, null);
                    } catch (Exception exception) {
                        DisplayUtils.showFallbackImage(context, image);
                    }
                    paragraphViews.add(tv);
                    paragraphViews.add(image);
                } else {
                    int start = indexes.get(i - 1);
                    int end = indexes.get(i);
                    TextView tv = createParagraphView();
                    tv.setText(newsItem.d.substring(start, end).replace(" \n \n", ""));
                    binding.paragrahpHolder.addView(tv, textLayoutParams);

                    paragraphViews.add(tv);
                    ALog.INSTANCE.d("NewsItemFragment", "setupTexts: " + i);
                }
            } catch (Exception e) {
                // A slice that throws is logged and skipped; the remaining slices are still added.
                ALog.INSTANCE.d("NewsItemFragment", "setupTexts: " + e.getMessage());
            }
        }

        binding.cdoLivenewsItemSourceLink.setOnClickListener(new ClickHandler(this, 0));
        // The shimmer stays visible while newsItem.d is empty.
        if (!newsItem.d.isEmpty()) {
            binding.cdoNewsShimmerLayout1.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        app = CalldoradoApplication.getInstance(context);
        // onPause and onResume depend on this object, which the fragment lifecycle creates before
        // either of them runs.
        visibilityHelper = new DelayedAction(new AdShownEventCallback(context, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ALog.INSTANCE.d("NewsItemFragment", "setupDialog 1: ");
        // Inflated with no parent and attachToRoot false; the root view is returned at the end.
        binding = (CdoLivenewsItemLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(context), 2131558521, null, false);

        // 16dp in pixels. Text gets half of it on each side and the full amount on top, while
        // images get only the top margin. At 3x density this is 48 px, giving text margins of 24,
        // 48, 24 and 0.
        int sizeOfMargin = CustomizationUtil.dpToPx(context, 16);
        imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.setMargins(0, sizeOfMargin, 0, 0);
        textLayoutParams.setMargins((sizeOfMargin / 2), sizeOfMargin, (sizeOfMargin / 2), 0);


        adContainer = binding.getRoot().findViewById(R.id.calldoradoAdFrameLayout);
        nativeAdContainer = binding.getRoot().findViewById(R.id.calldoradoAdFrameLayout2);

        // Text views take the customised text colour, while the "more" label, its separator and
        // the progress bar tint take the accent colour.
        ColorCustomization customization = CalldoradoApplication.getInstance(context).getColorCustomization();
        binding.getRoot().setBackgroundColor(customization.getListBackgroundColor());
        binding.cdoLivenewsItemTitle.setTextColor(customization.getTextColor());
        binding.cdoLivenewsItemDescription.setTextColor(customization.getTextColor());
        binding.cdoLivenewsItemDate.setTextColor(customization.getTextColor());
        binding.cdoLivenewsItemSourceName.setTextColor(customization.getTextColor());
        binding.cdoLivenewsItemSourceLink.setTextColor(customization.getTextColor());
        binding.cdoLivenewsItemDateSeperator.setTextColor(customization.getTextColor());
        binding.cdoLivenewsItemMore.setTextColor(customization.getAccentColor(context));
        binding.cdoLivenewsItemMoreSeperator.setBackgroundColor(customization.getAccentColor(context));
        binding.adProgressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(customization.getAccentColor(requireContext()), BlendModeCompat.SRC_IN));

        AdConfig adConfig = app.configs.getAdConfig();

        // Ads appear only when the "showAds" preference is true, defaulting to
        // adConfig.defaultShowAds. Otherwise the ad container is hidden and no observer is added.
        if (adConfig.prefs.getBoolean("showAds", adConfig.defaultShowAds)) {
            // When shouldSkipAdLoad is true, no new native ad is requested, but the ad list is
            // still observed below.
            if (!AdUtils.shouldSkipAdLoad(app.configs.getClientConfig(), app.configs.getDebugConfig())) {
                AvAds avAds = app.getAvAds();
                avAds.loadNativeAd();
            }

            // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
            app.getAvAds().getAdList().observe(getViewLifecycleOwner(), new AdLoadObserver(this, 1));
        } else
            adContainer.setVisibility(View.GONE);

        return binding.getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Destroys the stored native ad if there is one, then removes ad-list observers registered
        // with this fragment as owner.
        AvAds avAds = app.getAvAds();
        if (avAds != null) {
            if (nativeAd != null) {
                avAds.destroyAd(nativeAd);
            }
            avAds.getAdList().removeObservers(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        visibilityHelper.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the detailed news screen as the current screen before resuming the DelayedAction.
        app.screenState = CalldoradoApplication.ScreenState.NEWS_SCREEN_DETAILED;
        visibilityHelper.resume();
    }
}
