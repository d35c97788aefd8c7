/*
 * Holds one card's text, type, view and listener, and builds its icon as an Android view tree in
 * code. setIconForType maps cardType to an icon resource from CardIconConfig, or to a fixed
 * drawable. It hands that resource to setIconLarge2, which wraps an image or glyph view in a
 * FrameLayout kept in iconLayout. Type 440 builds its icon inline, and unlisted types leave
 * iconLayout as it was. The two svg setters fill smallIconLayout and largeIconLayout, which
 * setIconLarge2 never touches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;

public final class CardListItem {

    /**
     * Set together with iconIndex through setIconModel.
     */
    public CardListener iconModel;
    public String title;
    public String bodyText;
    public String subtitle;
    public int cardType;
    public View view;
    public int iconIndex;

    /**
     * Each layout stays null until its setter builds it.
     */
    public FrameLayout largeIconLayout = null;
    public FrameLayout smallIconLayout = null;
    public FrameLayout iconLayout = null;

    /**
     * cardType later selects the icon in setIconForType.
     */
    public CardListItem(String title, String bodyText, int cardType) {
        this.title = title;
        this.bodyText = bodyText;
        this.cardType = cardType;
    }

    public CardListItem() {
    }

    /**
     * Builds a 30dp frame holding a black bug glyph and keeps it in smallIconLayout. The frame
     * converts 30dp to pixels, while setSize receives 30 as given.
     */
    public final void setSmallSvgIcon(Context context) {
        FrameLayout main = new FrameLayout(context);
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(CustomizationUtil.dpToPx(context, 30), CustomizationUtil.dpToPx(context, 30));
        SvgFontView smallIconImage = new SvgFontView(context, R.string.fa_bug);
        smallIconImage.setSize(30);
        smallIconImage.setGravity(Gravity.CENTER);
        smallIconImage.setColor(Color.BLACK);
        main.addView(smallIconImage, mainParams);
        smallIconLayout = main;
    }

    /**
     * Built the same way as setSmallSvgIcon, but stored in largeIconLayout.
     */
    public final void setLargeSvgIcon(Context context) {
        FrameLayout main = new FrameLayout(context);
        FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(CustomizationUtil.dpToPx(context, 30), CustomizationUtil.dpToPx(context, 30));
        SvgFontView largeIconImage = new SvgFontView(context, R.string.fa_bug);
        largeIconImage.setSize(30);
        largeIconImage.setGravity(Gravity.CENTER);
        largeIconImage.setColor(Color.BLACK);
        main.addView(largeIconImage, mainParams);
        largeIconLayout = main;
    }

    public final View getView() {

        return view;
    }

    public final void setIconForType(Context context) {
        // Icon choices are read from the app configs on every call, and each listed type sets
        // iconLayout and returns.
        CardIconConfig icon = new CardIconConfig(CalldoradoApplication.getInstance(context).configs);
        switch (cardType) {
            case 300:
                setIconLarge2(icon.getIconResource(icon.summaryCardIcon), context);
                return;
            case 310:
                setIconLarge2(icon.getIconResource(icon.weatherCardIcon), context);
                return;
            case 320:
                setIconLarge2(icon.getIconResource(icon.addressCardIcon), context);
                return;
            case 321:
                // Types 321 and 400 ignore the configs and always use R.drawable.ic_mapfoot.
                setIconLarge2(R.drawable.ic_mapfoot, context);
                return;
            case 340:
                setIconLarge2(icon.getIconResource(icon.historyCardIcon), context);
                return;
            case 350:
                setIconLarge2(icon.getIconResource(icon.alternativeBusinessCardIcon), context);
                return;
            case 370:
                setIconLarge2(icon.getIconResource(icon.warnYourFriendsCardIcon), context);
                return;
            case 390:
                setIconLarge2(icon.getIconResource(icon.helpUsIdentifyCardIcon), context);
                return;
            case 400:
                setIconLarge2(R.drawable.ic_mapfoot, context);
                return;
            case 430:
                ALog.INSTANCE.d("CardListItem", "setLargeIconLayout: SETTING IT");
                setIconLarge2(icon.getIconResource(icon.greetingsCardIcon), context);
                return;
            case 440: {
                // Builds a white power-off glyph with 5dp padding on a rounded two-color gradient,
                // without going through setIconLarge2.
                ALog.INSTANCE.d("CardListItem", "setIconLargeCenterSmall()");
                FrameLayout main = new FrameLayout(context);
                FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(CustomizationUtil.dpToPx(context, 40), CustomizationUtil.dpToPx(context, 40));

                int padding = CustomizationUtil.dpToPx(context, 5);

                LinearLayout.LayoutParams smallIconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                smallIconParams.gravity = Gravity.CENTER;

                SvgFontView smallIconImage = new SvgFontView(context, R.string.fa_power_off);
                smallIconImage.setTextColor(Color.WHITE);
                smallIconImage.setSize(40);
                smallIconImage.setPadding(padding, padding, padding, padding);
                smallIconImage.setGravity(Gravity.CENTER);

                int pad = CustomizationUtil.dpToPx(context, 50);

                int[] colors = {Color.parseColor("#C5F2B5"), Color.parseColor("#5CEC27")};
                GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
                // The eight values are the x and y radii of the four corners, each 50dp.
                background.setCornerRadii(new float[]{pad, pad, pad, pad, pad, pad, pad, pad});

                RelativeLayout rl = new RelativeLayout(context);
                mainParams.gravity = Gravity.CENTER;
                rl.setLayoutParams(mainParams);
                rl.setBackgroundDrawable(background);

                rl.addView(smallIconImage);

                main.addView(rl, smallIconParams);

                this.iconLayout = main;
                return;
            }
            case 450:
                setIconLarge2(icon.getIconResource(icon.rateBusinessCardIcon), context);
                return;
            case 460:
                setIconLarge2(icon.getIconResource(icon.searchOnGoogleCardIcon), context);
                return;
            case 480:
                setIconLarge2(icon.getIconResource(icon.missedCallCardIcon), context);
                return;
            case 490:
                setIconLarge2(icon.getIconResource(icon.newsCardIcon), context);
                return;
            case 510:
                setIconLarge2(icon.getIconResource(icon.emailCardIcon), context);
                return;
            case 520:
                setIconLarge2(icon.getIconResource(icon.summaryCardIcon), context);
                return;
            case 670:
                setIconLarge2(icon.getIconResource(icon.favouriteCardIcon), context);
                return;

            // Unknown types leave iconLayout unchanged, so it may still be null.
            default:
                return;
        }
    }

    public final void setView(View view) {
        this.view = view;
    }


    public final void setIconModel(CardListener iconModel, int i) {
        this.iconModel = iconModel;
        // The index is stored alongside the listener.
        iconIndex = i;
    }

    // An iconResource of -2 shows the logo glyph, -1 hides the icon.
    public final void setIconLarge2(int iconResource, Context context) {
        // The entry-name lookup runs only for real resource ids, because the sentinels -1 and -2
        // are not resources.
        ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = " + iconResource);
        if (iconResource != -1 && iconResource != -2) {
            ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = " +
                    context.getResources().getResourceEntryName(iconResource));
        }

        try {
            FrameLayout main = new FrameLayout(context);

            // The frame is 50dp square, or 30dp for the logo glyph.
            int size = 50;
            View largeIconImage;
            if (iconResource == -2) {
                size = 30;
            }
            FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(CustomizationUtil.dpToPx(context, size), CustomizationUtil.dpToPx(context, size));


            if (iconResource == -2) {
                largeIconImage = new SvgFontView(context, R.string.fa_cdo_logo);
                ((SvgFontView) largeIconImage).setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
                int padding = CustomizationUtil.dpToPx(context, 7);
                // Padding is 7dp on the left, top and bottom, with none on the right.
                main.setPadding(padding, padding, 0, padding);

                // The glyph is drawn turned 180 degrees.
                largeIconImage.setRotation(180f);
            } else {
                // Any other value, including -1, becomes an ImageView of that resource.
                largeIconImage = new ImageView(context);
                ((ImageView) largeIconImage).setImageResource(iconResource);
                // Type 370 is tinted white and every other type gets the accent color; if tinting
                // fails, the image stays untinted.
                try {
                    if (cardType == 370) {
                        ViewUtil.tintDrawable(Color.WHITE, ((ImageView) largeIconImage).getDrawable());
                    } else {
                        ViewUtil.tintDrawable(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context), ((ImageView) largeIconImage).getDrawable());
                    }
                } catch (Exception ignored) {
                }
            }

            largeIconImage.setLayoutParams(mainParams);

            main.addView(largeIconImage);

            this.iconLayout = main;

            // Visibility is set after the frame is stored, so a -1 call still replaces iconLayout
            // and only hides it.
            if (iconResource == -1) {
                this.iconLayout.setVisibility(View.GONE);
                ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = GONE");
            } else {
                this.iconLayout.setVisibility(View.VISIBLE);
                ALog.INSTANCE.d("CardListItem", "setIconLarge() iconResource = VISIBLE");

            }

        } catch (Exception e) {
            ALog.INSTANCE.e("CardListItem", "Failed to add icon");
            // On failure the icon from an earlier call, if any, is hidden, since iconLayout may
            // still hold it.
            if (iconLayout != null) {
                iconLayout.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public final String toString() {
        // The icon always prints as null and the rating as -1, so only title, body text and type
        // vary.
        return "CardListItem{" +
                "icon=" + null +
                ", title='" + title + '\'' +
                ", bodyText='" + bodyText + '\'' +
                ", type=" + cardType +
                ", rating=-1" +
                '}';
    }
}
