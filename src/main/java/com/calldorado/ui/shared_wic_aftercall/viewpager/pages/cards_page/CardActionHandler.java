/*
 * Turns a tapped card on the cards page into its effect, keyed on the integer cardType. showCard
 * hands a title and text to the page. handleCardAction logs most types and then opens maps, a
 * share chooser, the dialer, a web search or a news link, or builds one of three dialogs in code.
 * Both methods read shared page state through the page's context and CardsViewPage's static
 * accessors, and both end by reporting the card type to the CardInteractionTracker singleton. Each
 * dialog's buttons are looked up by child index after show(), so the order in which views are
 * added decides which listener lands on which button.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import callid.name.announcer.geofence.ui.DialogClickListener;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.search.data_models.Phone;
import com.calldorado.ui.aftercall.card_views.CardNews;
import com.calldorado.ui.views.CustomRatingBar;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.ui.wic.WICAdapter;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.IntentUtil;
import com.calldorado.util.TelephonyUtil;
import com.calldorado.util.ViewUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

import unnamed.ReportIntervalListener;
import unnamed.SendDialogClickListener;
import unnamed.DismissClickListener;
import unnamed.Review;
import unnamed.CardListItem;
import unnamed.LocaleStrings;
import unnamed.CardInteractionTracker;
import unnamed.DialogDismissListener;
import unnamed.RatingClickListener;
import unnamed.CardListener;
import unnamed.UrlJoiner;
import unnamed.RatingLogger;
import unnamed.UiViewFactory;

/**
 * Shows cards on the cards page and runs the action of a clicked card.
 */
public final class CardActionHandler implements CardListener {

    /**
     * The page both methods act on. Its context, card list, lookup item and call data feed every
     * action, and it starts the map and news activities itself.
     */
    public final CardsViewPage page;

    public CardActionHandler(CardsViewPage page) {
        this.page = page;
    }

    /**
     * Shows the card's title and text; weather cards get a fixed title with the old title above the text.
     */
    public final void showCard(CardListItem cardItem) {
        // Type 310 rewrites the pair. For example, title "Sunny" with body "20°" becomes title
        // "Weather" and text "Sunny\n20°". Every other type is passed through unchanged.
        String title = cardItem.title;
        String text = cardItem.bodyText;
        if (cardItem.cardType == 310) {
            text = title + "\n" + cardItem.bodyText;
            title = "Weather";
        }

        CardsViewPage page = CardActionHandler.this.page;
        // The page renders the pair first; the interaction report below then runs for every card,
        // whatever its type.
        CardsViewPage.showCardInfo(page, title, text);

        CardInteractionTracker tracker = CardInteractionTracker.getInstance(page.context);
        tracker.reportInteraction(cardItem.cardType);
    }

    /**
     * Runs the action that belongs to the card's type and reports the interaction.
     */
    public final void handleCardAction(CardListItem cardItem) {
        CardsViewPage page = CardActionHandler.this.page;
        Context context = page.context;
        String tag = "CardsViewPage";
        // Types 300, 310, 400 and 430 only log. Types with no case do nothing here. All of them
        // still reach the interaction report after the switch.
        switch (cardItem.cardType) {
            case 300:
                ALog.INSTANCE.d(tag, "CALLINFO");
                break;
            case 310:
                ALog.INSTANCE.d(tag, "WEATHERINFO");
                break;
            case 320:
                // Opens the address in Google Maps, or the caller's country when no address is known
                ALog addressLog = ALog.INSTANCE;
                addressLog.d(tag, "ADDRESS");
                // The address path needs a lookup item with at least one address. A null or empty
                // address list leaves address as "", which drops into the country fallback below.
                if (CardsViewPage.getItem(page) != null) {
                    addressLog.d(tag, "item not null");
                    String address = "";
                    ArrayList addresses = CardsViewPage.getItem(page).addresses;
                    if (addresses != null) {
                        if (!addresses.isEmpty()) {
                            address = page.getAddress(0);
                        }
                    }
                    if (!address.isEmpty()) {
                        addressLog.d(tag, "address is not empty");
                        // Uri.encode percent-escapes the address, so "1 Main St" goes into the
                        // query as "1%20Main%20St".
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.co.in/maps?q=" + Uri.encode(address)));
                        // Pinning the package lets only the maps app handle the view. If that app
                        // is absent, resolveActivity returns null and nothing opens, so
                        // startActivity is never called without a handler.
                        intent.setPackage("com.google.android.apps.maps");
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            // Marks the launch as external on the shared application object and
                            // calls updateExternalLaunch, both before startActivity runs.
                            CalldoradoApplication application = CardsViewPage.getCalldoradoApplication(page);
                            application.externalLaunch = true;
                            application.updateExternalLaunch();
                            page.startActivity(intent);
                        }
                    } else {
                        // Fallback for an item with no address: the query becomes the country name
                        // that TelephonyUtil returns for the call data's country zip code.
                        addressLog.d(tag, "Item is null -Using country from prefix for MAP card");
                        // An empty or null zip code, or a null or empty country name, ends the map
                        // action with nothing opened.
                        if (!TextUtils.isEmpty(page.getCallData(context).getCountryZipCode())) {
                            String country = TelephonyUtil.getCountryName(context, page.getCallData(context).getCountryZipCode());
                            if (country != null && !country.isEmpty()) {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.co.in/maps?q=" + country));
                                intent.setPackage("com.google.android.apps.maps");
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    CalldoradoApplication application = CardsViewPage.getCalldoradoApplication(page);
                                    application.externalLaunch = true;
                                    application.updateExternalLaunch();
                                    page.startActivity(intent);
                                }
                            }
                        }
                    }
                } else {
                    // The same country fallback, used when the page has no lookup item at all.
                    addressLog.d(tag, "Item is null -Using country from prefix for MAP card");
                    if (!TextUtils.isEmpty(page.getCallData(context).getCountryZipCode())) {
                        String country = TelephonyUtil.getCountryName(context, page.getCallData(context).getCountryZipCode());
                        if (country != null && !country.isEmpty()) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://maps.google.co.in/maps?q=" + country));
                            intent.setPackage("com.google.android.apps.maps");
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                CalldoradoApplication application = CardsViewPage.getCalldoradoApplication(page);
                                application.externalLaunch = true;
                                application.updateExternalLaunch();
                                page.startActivity(intent);
                            }
                        }
                    }
                }
                break;
            case 350:
                ALog.INSTANCE.d(tag, "ALTERNATIVEBUSINESS");
                // Swaps the first 350 card for a 351 card that keeps the same view
                int size = CardsViewPage.getCardList(page).size();
                for (int index = 0; index < size; index++) {
                    // Only the first card of type 350 is replaced, whichever card was tapped. For
                    // example, with types [300, 350, 350], index 1 becomes a 351 card and index 2
                    // stays 350.
                    if (((CardListItem) CardsViewPage.getCardList(page).get(index)).cardType == 350) {
                        CardListItem newCard = new CardListItem();
                        newCard.cardType = 351;
                        // The new card reuses the tapped card's view and sets nothing beyond its
                        // type.
                        newCard.view = cardItem.view;

                        CardsViewPage.getCardList(page).set(index, newCard);
                        // Stops after the first match, so at most one card changes per tap.
                        break;

                    }
                }
                break;
            case 370:
                ALog warnLog = ALog.INSTANCE;
                warnLog.d(tag, "WARN");
                // Uses the lookup item's first phone when the item, its phone list and that first
                // entry all exist. Otherwise it uses the call data's phone. A null number becomes
                // "" in the message.
                String phone = (CardsViewPage.getItem(page) != null && CardsViewPage.getItem(page).phones != null && !CardsViewPage.getItem(page).phones.isEmpty() && CardsViewPage.getItem(page).phones.get(0) != null) ? ((Phone) CardsViewPage.getItem(page).phones.get(0)).number : page.getCallData(context).getPhone();
                String storeLink = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                // Every "###" in the localized spam message is replaced with the number. For
                // example, "### calls you" with "+4512345678" gives "+4512345678 calls you", and
                // then a space and the Play Store link for this app's package are appended.
                String warningText = LocaleStrings.getLocalizedStrings(context).spamShareMessage.replace("###", phone != null ? phone : "");
                String shareText = warningText + " " + storeLink;
                String subject = LocaleStrings.getLocalizedStrings(context).avoidSpamCalls;
                // A plain-text send intent carrying the localized subject and the combined text,
                // offered to any app that accepts shares.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                try {
                    // createChooser with a null title shows the system picker. Any exception from
                    // starting it is printed and swallowed, so the interaction is still reported
                    // below.
                    context.startActivity(Intent.createChooser(shareIntent, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 380:
                ALog.INSTANCE.d(tag, "BANNERFREE");
                // A custom action restricted by setPackage to this app's own package, so only a
                // component of the same app can receive it. It carries a boolean extra set to true
                // and is launched through IntentUtil.
                Intent bannerFreeIntent = new Intent("com.ciamedia.caller.id.OPEN_BANNERFREE_FROM_CALLDORADO");
                bannerFreeIntent.setPackage(context.getPackageName());
                bannerFreeIntent.putExtra("fromCalldorado", true);
                IntentUtil.launch(context, bannerFreeIntent);
                break;
            case 390:
                ALog.INSTANCE.d(tag, "HELPUS");
                Context helpUsContext = page.context;
                page.getCallData(helpUsContext).isManualSearch();
                // Holds this handler for the submit button's DialogClickListener, which also
                // receives the dialog and the name field.
                HelpUsDialogListener helpUsDialogListener = new HelpUsDialogListener(CardActionHandler.this);
                Dialog helpUsDialog = new Dialog(helpUsContext);
                LinearLayout helpUsLayout = new LinearLayout(helpUsContext);
                helpUsLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                int helpUsPadding = CustomizationUtil.dpToPx(helpUsContext, 10);
                // Padding is 10dp on the left, top and right and 5dp at the bottom, each converted
                // to pixels for the screen density.
                helpUsLayout.setPadding(helpUsPadding, helpUsPadding, helpUsPadding, CustomizationUtil.dpToPx(helpUsContext, 5));
                helpUsLayout.setOrientation(LinearLayout.VERTICAL);
                helpUsLayout.setBackgroundColor(CalldoradoApplication.getInstance(helpUsContext).getColorCustomization().getDialogBackgroundColor());
                helpUsLayout.addView(UiViewFactory.createTextView(helpUsContext, LocaleStrings.getLocalizedStrings(helpUsContext).identifyContact));
                EditText editText = new EditText(helpUsContext);
                editText.setBackgroundResource(2131231091);
                LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(-1, -2);
                int sideMargin = CustomizationUtil.dpToPx(helpUsContext, 15);
                int topMargin = CustomizationUtil.dpToPx(helpUsContext, 10);
                // Side and bottom margins are 15dp and the top margin is 10dp.
                editTextParams.setMargins(sideMargin, topMargin, sideMargin, sideMargin);
                editText.setLayoutParams(editTextParams);
                int editTextPadding = CustomizationUtil.dpToPx(helpUsContext, 10);
                editText.setPadding(editTextPadding, editTextPadding, editTextPadding, editTextPadding);
                editText.setTextColor(CalldoradoApplication.getInstance(helpUsContext).getColorCustomization().getTextColor());
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 17dp rather than scaled by
                // the user's font setting.
                editText.setTextSize(1, 17.0f);
                editText.setSingleLine(true);
                editText.setHint(LocaleStrings.getLocalizedStrings(helpUsContext).enterName);
                editText.setHintTextColor(CalldoradoApplication.getInstance(helpUsContext).getColorCustomization().getSecondaryColor());
                helpUsLayout.addView(editText);
                ViewGroup helpUsButtons = UiViewFactory.createHorizontalLayout(helpUsContext);
                // A spacer with weight 1 takes the free width and pushes cancel and submit to the
                // right. It also takes child index 0, which shifts the button indexes used below.
                View spacingView = new View(helpUsContext);
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(-2, -2);
                spacerParams.weight = 1.0f;
                spacingView.setLayoutParams(spacerParams);
                helpUsButtons.addView(spacingView);

                View cancel = UiViewFactory.createDefaultButton(helpUsContext);
                helpUsButtons.addView(cancel);

                View send = UiViewFactory.createTextButton(helpUsContext, LocaleStrings.getLocalizedStrings(helpUsContext).submit);
                helpUsButtons.addView(send);

                helpUsLayout.addView(helpUsButtons);
                // Feature 1 is Window.FEATURE_NO_TITLE. Android only accepts it before
                // setContentView, so these two calls must stay in this order.
                helpUsDialog.requestWindowFeature(1);
                helpUsDialog.setContentView(helpUsLayout);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window
                // width and is as tall as its content.
                helpUsDialog.getWindow().setLayout(-1, -2);
                helpUsDialog.show();

                // Indexes follow the add order: 0 is the spacer, 1 is cancel and 2 is submit. The
                // casts need the factory's views to be Buttons, and reordering the adds would
                // attach the listeners to the wrong views.
                Button cancelButton = (Button) helpUsButtons.getChildAt(1);
                Button sendButton = (Button) helpUsButtons.getChildAt(2);

                cancelButton.setOnClickListener(new DialogDismissListener(helpUsDialog, 0));
                sendButton.setOnClickListener(new DialogClickListener(helpUsDialogListener, helpUsDialog, editText, 1));
                break;
            case 400:
                ALog.INSTANCE.d(tag, "NATIVE_ACTION");
                break;
            case 430:
                ALog.INSTANCE.d(tag, "GREETINGS");
                break;
            case 440:
                ALog.INSTANCE.d(tag, "REMINDER");
                Context reminderContext = page.context;
                Dialog reminderDialog = new Dialog(reminderContext);
                LinearLayout reminderLayout = new LinearLayout(reminderContext);
                reminderLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                reminderLayout.setOrientation(LinearLayout.VERTICAL);
                reminderLayout.setBackgroundColor(CalldoradoApplication.getInstance(reminderContext).getColorCustomization().getDialogBackgroundColor());
                reminderLayout.addView(UiViewFactory.createTextView(reminderContext, LocaleStrings.getLocalizedStrings(reminderContext).remindMeAbout));
                // Four options in display order: five minutes, thirty minutes, one hour and a
                // custom time. The adapter shows them in this order.
                ArrayList reminderOptions = new ArrayList();
                reminderOptions.add(LocaleStrings.getLocalizedStrings(reminderContext).fiveMinutes);
                reminderOptions.add(LocaleStrings.getLocalizedStrings(reminderContext).thirtyMinutes);
                reminderOptions.add(LocaleStrings.getLocalizedStrings(reminderContext).oneHour);
                reminderOptions.add(LocaleStrings.getLocalizedStrings(reminderContext).customTime);
                WICAdapter adapter = new WICAdapter(reminderContext, reminderOptions, false);
                LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -2);
                listParams.setMargins(0, CustomizationUtil.dpToPx(reminderContext, 15), 0, 0);
                ListView listView = new ListView(reminderContext);
                int[] dividerColors = new int[3];
                dividerColors[0] = CalldoradoApplication.getInstance(reminderContext).getColorCustomization().getTextColor();
                dividerColors[1] = CalldoradoApplication.getInstance(reminderContext).getColorCustomization().getTextColor();
                dividerColors[2] = CalldoradoApplication.getInstance(reminderContext).getColorCustomization().getTextColor();
                GradientDrawable divider = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, dividerColors);
                listView.setDivider(divider);
                listView.setDividerHeight(CustomizationUtil.dpToPx(reminderContext, 1));
                listView.setBackgroundColor(CalldoradoApplication.getInstance(reminderContext).getColorCustomization().getDialogBackgroundColor());
                listView.setAdapter(adapter);
                listView.setItemsCanFocus(true);
                // The selection listener gets the list view and context and is attached to the
                // adapter after the adapter is set on the list.
                adapter.selectionListener = new ReportIntervalListener(listView, reminderContext);
                reminderLayout.addView(listView, listParams);
                ViewGroup reminderButtons = UiViewFactory.createHorizontalLayout(reminderContext);
                View reminderCancel = UiViewFactory.createDefaultButton(reminderContext);
                reminderButtons.addView(reminderCancel);

                View reminderSend = UiViewFactory.createTextButton(reminderContext, LocaleStrings.getLocalizedStrings(reminderContext).save);

                reminderButtons.addView(reminderSend);

                reminderLayout.addView(reminderButtons);
                reminderDialog.requestWindowFeature(1);
                reminderDialog.setContentView(reminderLayout);
                reminderDialog.getWindow().setLayout(-1, -2);
                reminderDialog.show();

                // Unlike the other two dialogs, this row has no spacer, so cancel is child 0 and
                // save is child 1.
                Button reminderCancelButton = (Button) reminderButtons.getChildAt(0);
                Button reminderSendButton = (Button) reminderButtons.getChildAt(1);

                reminderCancelButton.setOnClickListener(new DismissClickListener(reminderDialog));
                reminderSendButton.setOnClickListener(new SendDialogClickListener(reminderDialog));
                break;
            case 450:
                ALog.INSTANCE.d(tag, "RATE");
                // A new Review is created on each tap and shared through the holder with both
                // button listeners. Each rate dialog therefore has its own rating state.
                final Review review = new Review();
                Context rateContext = page.context;
                RateDialogHolder holder = new RateDialogHolder(CardActionHandler.this, review);
                Dialog rateDialog = new Dialog(rateContext);
                final LinearLayout rateLayout = new LinearLayout(rateContext);
                rateLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                int ratePadding = CustomizationUtil.dpToPx(rateContext, 10);
                rateLayout.setPadding(ratePadding, ratePadding, ratePadding, CustomizationUtil.dpToPx(rateContext, 5));
                rateLayout.setOrientation(LinearLayout.VERTICAL);
                rateLayout.setBackgroundColor(CalldoradoApplication.getInstance(rateContext).getColorCustomization().getDialogBackgroundColor());
                int titleSpacing = CustomizationUtil.dpToPx(rateContext, 5);
                LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
                titleParams.setMargins(titleSpacing, titleSpacing, 0, 0);
                TextView rateTitle = UiViewFactory.createTextView(rateContext, LocaleStrings.getLocalizedStrings(rateContext).rateCompany);
                rateTitle.setPadding(titleSpacing, titleSpacing, titleSpacing, titleSpacing);
                rateTitle.setLayoutParams(titleParams);
                rateTitle.setTextColor(CalldoradoApplication.getInstance(rateContext).getColorCustomization().getTextColor());
                rateLayout.addView(rateTitle);
                CustomRatingBar customRatingBar = new CustomRatingBar(rateContext);
                customRatingBar.minScore = 1.0f;
                customRatingBar.starPadding = 10.0f;
                customRatingBar.readOnly = false;
                customRatingBar.setOrientation(LinearLayout.HORIZONTAL);
                // Gravity 16 is Gravity.CENTER_VERTICAL, so the stars center vertically in the
                // bar.
                customRatingBar.setGravity(16);
                customRatingBar.readOnly = false;
                LinearLayout.LayoutParams ratingBarParams = new LinearLayout.LayoutParams(-1, -2);
                // Margins are 10dp at the sides and 15dp above and below the bar.
                ratingBarParams.setMargins(CustomizationUtil.dpToPx(rateContext, 10), CustomizationUtil.dpToPx(rateContext, 15), CustomizationUtil.dpToPx(rateContext, 10), CustomizationUtil.dpToPx(rateContext, 15));
                customRatingBar.setLayoutParams(ratingBarParams);
                SvgFontView starOnView = new SvgFontView(rateContext, 2131296268);
                starOnView.setColor(Color.parseColor("#f29205"));
                starOnView.setSize(30);
                customRatingBar.setStarOnResource(ViewUtil.toDrawable(rateContext, starOnView));
                SvgFontView starOffView = new SvgFontView(rateContext, 2131296268);
                // The off star uses the same RGB as the on star with alpha 0x66 (102 of 255, about
                // 40%), so unselected stars show as a faint copy.
                starOffView.setColor(Color.parseColor("#66f29205"));
                starOffView.setSize(30);
                customRatingBar.setStarOffResource(ViewUtil.toDrawable(rateContext, starOffView));
                customRatingBar.setStarPadding(CustomizationUtil.dpToPx(rateContext, 10));
                customRatingBar.setHalfStars(false);
                // Builds exactly five star slots. Each ImageView has weight 1, so the stars share
                // the bar's width equally. Its horizontal padding is the bar's starPadding cast to
                // int, and its initial image is the bar's starDrawable. updateStars and setScore
                // run only after all five views exist.
                customRatingBar.starViews = new ImageView[5];
                for (int starIndex = 0; starIndex < 5; starIndex = starIndex + 1) {
                    ImageView imageView = new ImageView(customRatingBar.getContext());
                    LinearLayout.LayoutParams starParams = new LinearLayout.LayoutParams(-1, -1);
                    starParams.weight = 1.0f;
                    int padding = (int) customRatingBar.starPadding;
                    imageView.setPadding(padding, 0, padding, 0);
                    imageView.setAdjustViewBounds(true);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setLayoutParams(starParams);
                    imageView.setImageDrawable(customRatingBar.starDrawable);
                    customRatingBar.addView(imageView);
                    customRatingBar.starViews[starIndex] = imageView;
                }
                customRatingBar.updateStars();
                customRatingBar.setScore(1.0f);
                // Score changes go to a RatingLogger, while the two buttons below read the bar
                // directly through their listeners.
                customRatingBar.setOnScoreChanged(new RatingLogger());
                rateLayout.addView(customRatingBar);
                ViewGroup rateButtons = UiViewFactory.createHorizontalLayout(rateContext);
                View rateSpacer = new View(rateContext);
                LinearLayout.LayoutParams rateSpacerParams = new LinearLayout.LayoutParams(-2, -2);
                rateSpacerParams.weight = 1.0f;
                rateSpacer.setLayoutParams(rateSpacerParams);
                rateButtons.addView(rateSpacer);
                // The submit button is built inline rather than by the factory. It has a
                // transparent background, an accent-colored label upper-cased in the default
                // locale, right gravity (5 is Gravity.RIGHT) and a 4dp right margin.
                Button secondaryButton = new Button(rateContext);
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-2, -2);
                buttonParams.setMargins(0, 0, CustomizationUtil.dpToPx(rateContext, 4), 0);
                buttonParams.gravity = 5;
                secondaryButton.setLayoutParams(buttonParams);
                secondaryButton.setTextColor(CalldoradoApplication.getInstance(rateContext).getColorCustomization().getAccentColor(rateContext));
                secondaryButton.setBackgroundColor(0);
                int buttonPadding = CustomizationUtil.dpToPx(rateContext, 15);
                secondaryButton.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
                secondaryButton.setText(LocaleStrings.getLocalizedStrings(rateContext).submit.toUpperCase(Locale.getDefault()));
                secondaryButton.setTextSize(18);
                secondaryButton.setTextSize(14.0f);
                rateButtons.addView(secondaryButton);
                View rateButton = UiViewFactory.createTextButton(rateContext, LocaleStrings.getLocalizedStrings(rateContext).writeReview);
                rateButtons.addView(rateButton);
                rateLayout.addView(rateButtons);
                rateDialog.requestWindowFeature(1);
                rateDialog.setContentView(rateLayout);
                rateDialog.getWindow().setLayout(-1, -2);
                rateDialog.show();
                // Child 0 is the spacer, so the inline submit button is child 1 and the
                // write-review button is child 2. Both listeners share the dialog, holder and bar
                // and differ only in the trailing int, 0 or 1.
                Button firstRateButton = (Button) rateButtons.getChildAt(1);
                Button secondRateButton = (Button) rateButtons.getChildAt(2);
                firstRateButton.setOnClickListener(new RatingClickListener(rateDialog, holder, customRatingBar, 0));
                secondRateButton.setOnClickListener(new RatingClickListener(rateDialog, holder, customRatingBar, 1));
                break;
            case 460:
                ALog searchLog = ALog.INSTANCE;
                searchLog.d(tag, "SEARCHONGOOGLE");
                // Search runs only when there is a lookup item. Without a lookup result it
                // searches the call's phone. With one it searches the item's first phone and does
                // nothing if that list is empty or the number is blank.
                if (CardsViewPage.getItem(page) != null) {
                    if (CardsViewPage.getLookupResult(page) == null) {
                        String string = page.getCallData(context).getPhone();
                        String encoded = null;
                        try {
                            // URLEncoder uses form encoding, so "+45 12" becomes "%2B45+12" in the
                            // query.
                            encoded = URLEncoder.encode(string, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String searchUrl = UrlJoiner.concatTwo("https://www.google.com/search?q=", encoded);
                        UiViewFactory.showWebDialog(page.context, searchUrl);
                    } else if (CardsViewPage.getItem(page).phones != null && !CardsViewPage.getItem(page).phones.isEmpty() && ((Phone) CardsViewPage.getItem(page).phones.get(0)).number != null && !TextUtils.isEmpty(((Phone) CardsViewPage.getItem(page).phones.get(0)).number)) {
                        String encoded = null;
                        try {
                            encoded = URLEncoder.encode(((Phone) CardsViewPage.getItem(page).phones.get(0)).number, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        String searchUrl = UrlJoiner.concatTwo("https://www.google.com/search?q=", encoded);
                        UiViewFactory.showWebDialog(page.context, searchUrl);
                    }
                }
                break;
            case 480:
                // Dialing needs an Activity context. From any other context the card only reports
                // the interaction.
                if (context instanceof Activity) {
                    TelephonyUtil.dial((Activity) context, page.getCallData(context).getPhone());
                    break;
                }
                break;
            case 490:
                CardNews cardNews = CardsViewPage.getCardNews(page);
                // Opens the news link with a generic VIEW intent. A null news object or a null
                // link opens nothing.
                if (cardNews != null && cardNews.getLink() != null) {
                    page.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CardsViewPage.getCardNews(page).getLink())));
                    break;
                }
                break;
            case 670:
                if (context instanceof Activity) {
                    // Works like type 480, but the number comes from the page's dial-number
                    // accessor instead of the call data.
                    TelephonyUtil.dial((Activity) context, CardsViewPage.getDialNumber(page));
                    break;
                }
                break;
        }
        // Runs after every branch, including types the switch does not list, so each call reports
        // its card type once here.
        CardInteractionTracker.getInstance(context).reportInteraction(cardItem.cardType);
    }
}
