package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.search.Search;
import com.calldorado.search.data_models.Item;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.card_views.CardNews;
import com.calldorado.ui.aftercall.fragments.AftercallViewModel;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventDatabase;
import com.calldorado.ui.aftercall.reengagement.database.dao.EventModel;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.CallData;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.calldorado.util.workmanagers.NetworkWorkManagerUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CardDismissClickListener;
import unnamed.CardRecyclerAdapter;
import unnamed.CardListItem;
import unnamed.LocaleStrings;
import unnamed.NewsBottomSheetFragment;
import unnamed.NewsItemFragment;

/**
 * The cards page of the after-call screen: the card list (CardRecyclerAdapter) with one row per
 * card; a tap on a row runs the card's action. A card that brings its own view (news) stands as a
 * row under the list. The news card shows the newest headline of the first stored topic and opens the news
 * sheet of that topic.
 */
public final class CardsViewPage {
    public final Context context;
    public final CalldoradoApplication calldoradoApplication;
    public final CardActionHandler actionHandler;
    public final ArrayList<CardListItem> cardList = new ArrayList<>();
    public final LinearLayout layout;
    public final CardRecyclerAdapter cardAdapter;
    public Item item;
    public Search lookupResult;
    public CardNews cardNews;
    public String newsTopic;
    public String dialNumber;
    public String sunrise;
    public String sunset;

    public CardsViewPage(Context context) {
        this.context = context;
        this.calldoradoApplication = CalldoradoApplication.getInstance(context);
        this.actionHandler = new CardActionHandler(this);
        this.layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        this.cardAdapter = new CardRecyclerAdapter(context, cardList);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cardAdapter);
        layout.addView(recyclerView);
        this.dialNumber = getCallData(context).getPhone();
        new Handler(Looper.getMainLooper()).post(new CardsPageRunnable(this, 0));
        new NewsRepositoryKotlin(context).getAllTopics((NewsRepositoryKotlin.OnGetAllTopics) topics -> {
            if (topics != null && !topics.isEmpty() && topics.get(0) != null) {
                newsTopic = topics.get(0);
                new Handler(Looper.getMainLooper()).post(new CardsPageRunnable(this, 1));
            }
        });
    }

    /**
     * Sends the name the user suggests for the call's number to the server as a manual contact.
     */
    public final void sendUpdateContact(String name) {
        JSONObject contact = new JSONObject();
        try {
            contact.put("phone", dialNumber);
            contact.put("name", name);
        } catch (JSONException e) {
            return;
        }
        CalldoradoCommunicationCoroutineWorker.Companion.enqueue2(context,
                new NetworkWorkManagerUtils.CalldoradoCommunicationStartCommand.ContactManual(contact.toString(), "CardsViewPage"));
    }

    public final View getView() {
        return layout;
    }

    public final CallData getCallData(Context context) {
        return new CallData(context);
    }

    public final String getAddress(int index) {
        return item.addresses.get(index);
    }

    public final void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Adds the call's cards: help identify, search on Google, warn friends, rate, reminder and call
     * back.
     */
    public static void runPrimaryTask(CardsViewPage page) {
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(page.context);
        page.addCard(new CardListItem(strings.helpIdentifyNumber, strings.shareExperience, 390), null);
        page.addCard(new CardListItem(strings.searchOnGoogle, page.dialNumber, 460), null);
        page.addCard(new CardListItem(strings.warnFriends, strings.avoidSpamCalls, 370), null);
        page.addCard(new CardListItem(strings.rateCompany, strings.writeReviewOptional, 450), null);
        page.addCard(new CardListItem(strings.setReminder, strings.remindMeAbout, 440), null);
        page.addCard(new CardListItem(strings.callBackPrompt.replace("###", page.dialNumber), null, 480), null);
    }

    /**
     * Adds the news card of newsTopic.
     */
    public static void runSecondaryTask(CardsViewPage page) {
        page.cardNews = new CardNews(page.context, page.newsTopic, new CardsPageCallbacks(page, 0));
        page.addCard(new CardListItem(LocaleStrings.getLocalizedStrings(page.context).latestNews, null, 490), page.cardNews);
    }

    private void addCard(CardListItem card, View content) {
        if (content == null) {
            card.setIconModel(actionHandler, 1);
            cardList.add(card);
            cardAdapter.notifyItemInserted(cardList.size() - 1);
            return;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = CustomizationUtil.dpToPx(context, 12);
        row.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText(card.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(title);
        if (card.bodyText != null) {
            TextView body = new TextView(context);
            body.setText(card.bodyText);
            row.addView(body);
        }
        row.addView(content);
        card.setView(row);
        card.setIconModel(actionHandler, 1);
        row.setOnClickListener(new CardDismissClickListener(card));
        layout.addView(row);
    }

    public static void showCardInfo(CardsViewPage page, String title, String text) {
        new AlertDialog.Builder(page.context).setTitle(title).setMessage(text).show();
    }

    /**
     * Opens the news sheet of the tapped card's topic on the after-call screen.
     */
    public static void handleCardClick(CardsViewPage page, String topic) {
        if (page.context instanceof CallerIdActivity) {
            CallerIdActivity activity = (CallerIdActivity) page.context;
            AftercallViewModel viewModel = new ViewModelProvider(activity).get(AftercallViewModel.class);
            viewModel.selectedTopic = topic;
            // A headline tapped in the sheet opens its article on the same screen.
            viewModel.onItemClick = (newsItem, position) -> {
                activity.showFragment(NewsItemFragment.class);
                activity.getSupportFragmentManager().setFragmentResult("newsItemKey", BundleKt.bundleOf(new Pair<>("newsItemKey", newsItem), new Pair<>("newsPositionKey", position)));
            };
            page.calldoradoApplication.screenState = CalldoradoApplication.ScreenState.NEWS_SCREEN_EXPANDED;
            activity.showFragment(NewsBottomSheetFragment.class);
        }
    }

    public static void onPrimaryResult(CardsViewPage page, String str) {
        page.sunrise = str;
    }

    public static void onSecondaryResult(CardsViewPage page, String str) {
        page.sunset = str;
    }

    /**
     * Keeps the rating and review of the caller as a review event, sent with the next server
     * request.
     */
    public final void sendReview(int stars, String review) {
        CallData callData = getCallData(context);
        int screen = callData.isManualSearch() ? 5 : callData.state.lastCallSuccessful ? 3 : 2;
        EventDatabase.getInstance(context).dao.insertEvent(new EventModel(screen, lookupResult != null, callData.state.incomingCall,
                false, 5, String.valueOf(System.currentTimeMillis()), "", dialNumber, stars, review));
    }

    public static Item getItem(CardsViewPage page) {
        return page.item;
    }

    public static CalldoradoApplication getCalldoradoApplication(CardsViewPage page) {
        return page.calldoradoApplication;
    }

    public static List getCardList(CardsViewPage page) {
        return page.cardList;
    }

    public static Search getLookupResult(CardsViewPage page) {
        return page.lookupResult;
    }

    public static CardNews getCardNews(CardsViewPage page) {
        return page.cardNews;
    }

    public static String getDialNumber(CardsViewPage page) {
        return page.dialNumber;
    }
}
