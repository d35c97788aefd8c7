/*
 * Finds a contact's photo off the main thread and then fills the owner's CircleImageView on the
 * main thread. doInBackground resolves contactName to a contact URI only when READ_CONTACTS is
 * granted, stores it in contactUri and decodes the photo stream into photo. onPostExecute, when
 * the owner is not marked spam, lets Picasso load contactUri into the view, or else runs the
 * owner's notifier and draws initials or a placeholder. contactUri is shared between the two
 * steps, so onPostExecute relies on doInBackground having set it first.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import androidx.appcompat.content.res.AppCompatResources;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.notifications.NotificationIconTask;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.views.CircleImageView;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ContactPhotoTask extends AsyncTask<Void, Void, Bitmap> {
    public final String contactName;
    /**
     * Written by doInBackground and read by onPostExecute for the Picasso request; null when no
     * contact was found.
     */
    public Uri contactUri;
    public final Context context;
    /**
     * Assigned only when decodeStream is reached; an exception before that leaves its earlier
     * value, which is null for a fresh task.
     */
    public Bitmap photo;
    /**
     * Supplies the view, spam flag, label, call state, colors, notifier and the context used for
     * the permission check and lookup.
     */
    public final CallerImageHelper owner;

    public ContactPhotoTask(CallerImageHelper owner, Context context, String str) {
        this.owner = owner;
        this.context = context;
        this.contactName = str;
    }

    @Override
    public final Bitmap doInBackground(Void[] voidArr) {
        Uri uri;
        // Permission and lookup use owner.context, while the photo stream below opens through this
        // task's own context.
        Context context = owner.context;
        if (PermissionUtils.hasPermission(context, "android.permission.READ_CONTACTS")) {
            String str = this.contactName;
            // Null or empty contactName, a missing permission or no matching contact all leave uri
            // null, and the task then returns null without reading any photo.
            if (str != null && !str.isEmpty()) {
                // reset() is called on the shared ContactApi instance before each lookup.
                ContactApi.getInstance().reset();
                ContactApi contactApi = ContactApi.getInstance();
                Context lookupContext = context;
                String lookupNumber = str;
                Contact contact = contactApi.findContact(lookupContext, lookupNumber);
                if (contact != null) {
                    // The contact's id is appended to ContactsContract.Contacts.CONTENT_URI; id 42
                    // gives that URI followed by /42.
                    uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.id);
                } else {
                    uri = null;
                }
            } else {
                uri = null;
            }
        } else {
            uri = null;
        }
        this.contactUri = uri;
        if (uri != null) {
            try {
                ALog.INSTANCE.d("gkg", "context is null? " + (this.context == null) + ",       Uti is null? " + (this.contactUri == null));
                Context taskContext = this.context;
                Uri photoUri = this.contactUri;
                // If no stream is returned, try-with-resources skips closing the null resource; an
                // IOException while closing, or a SQLiteException from the query, is swallowed and
                // the current photo is returned.
                try (InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(taskContext.getContentResolver(), photoUri)) {
                    this.photo = BitmapFactory.decodeStream(photoStream);
                } catch (IOException ignored) {
                }
            } catch (SQLiteException unused) {
            }
            return this.photo;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Bitmap bitmap) {
        CircleImageView circleImageView = owner.imageView;
        // When owner.isSpam is true, nothing is done at all.
        if (!owner.isSpam) {
            // The decoded bitmap only signals that a photo exists: Picasso loads contactUri again,
            // resized to 65 dp square without fade, and PicassoCallback receives this task.
            if (bitmap != null && circleImageView != null) {
                Context taskContext = this.context;
                if (taskContext != null) {
                    ALog.INSTANCE.d("gkg", "Image bmp!=null, we have a contact image");
                    Picasso picasso = Picasso.get();
                    RequestCreator creator = picasso.load(this.contactUri);
                    creator.resize(CustomizationUtil.dpToPx(taskContext, 65), CustomizationUtil.dpToPx(taskContext, 65));
                    creator.noFade();
                    creator.into(circleImageView, new PicassoCallback(this));
                    return;
                }
            }
            // Reached when there is no bitmap, no view or no task context; the notifier runs
            // before the fallback image is chosen.
            NotificationIconTask notifier = owner.notifier;
            if (notifier != null) {
                notifier.run();
            }
            ALog.INSTANCE.d("gkg", "Image not existent on contact, using initals");
            String name = owner.label;
            int callState = owner.callState;
            ColorCustomization colors = owner.colors;
            Context context = owner.context;
            if (circleImageView != null) {
                ALog.INSTANCE.d("gkg", "setUnknownOrInitialsView");
                int padding = CustomizationUtil.dpToPx(context, 20);
                int iconSize;
                int textSize;
                int drawableSize;
                // callState 1 gives the compact sizes (8 dp padding, 34 dp icon, text 16, drawable
                // 42); any other state keeps 20 dp padding with icon 80, drawable 72 and text 26,
                // where the icon value is not converted through dpToPx.
                if (callState == 1) {
                    padding = CustomizationUtil.dpToPx(context, 8);
                    iconSize = CustomizationUtil.dpToPx(context, 34);
                    textSize = 16;
                    drawableSize = 42;
                } else {
                    iconSize = 80;
                    drawableSize = 72;
                    textSize = 26;
                }
                // 0 is View.VISIBLE, so the view is shown whether it ends with initials or the
                // placeholder.
                circleImageView.setVisibility(0);
                // Initials are drawn only for a non-blank name that matches neither localized
                // unknown string, ignoring case; every other name falls through to the
                // placeholder.
                if (name != null && !TextUtils.isEmpty(name) && TextUtils.getTrimmedLength(name) != 0
                        && !name.equalsIgnoreCase(LocaleStrings.getLocalizedStrings(context).unknownCallerTitle)
                        && !name.equalsIgnoreCase(LocaleStrings.getLocalizedStrings(context).unknownContact)) {
                    String unknownName = LocaleStrings.getLocalizedStrings(context).unknownCallerTitle;
                    String empty = "";
                    // Also rejects the unknown-caller title with its punctuation (\p{P}) stripped,
                    // so a title ending in a period still matches a name written without it.
                    if (!name.equalsIgnoreCase(unknownName.replaceAll("\\p{P}", ""))) {
                        if (!TextUtils.isEmpty(name)) {
                            ALog.INSTANCE.d("gkg", "Name NOT empty");
                            String[] split = name.split(" ");
                            String firstName = "";
                            String lastName = "";
                            // Every pass assigns the same values, so the outcome depends only on
                            // the token count: "Anna Maria Berg" gives firstName "Anna" and
                            // lastName ".Berg".
                            for (int index = 0; index < split.length; index++) {
                                if (split.length == 1) {
                                    firstName = split[0];
                                    lastName = "";
                                } else {
                                    firstName = split[0];
                                    lastName = "." + split[split.length - 1];
                                }
                            }
                            LogHelper3.logMessage("Firstname: ", firstName, ALog.INSTANCE, "gkg");
                            ALog.INSTANCE.d("gkg", "Lastname: ".concat(lastName));
                            // isSpam is false on this path, so the non-solid choice is the
                            // non-spam background color.
                            int initialsColor = CalldoradoApplication.getInstance(context).configs.getClientConfig().isSolidCallerImage() ? colors.getAccentColor(context) : colors.getBackgroundColor(owner.isSpam);
                            // Takes one character from firstName and two from lastName, the period
                            // plus the last token's first letter, so the example gives "A.B" and a
                            // one-token name gives its first letter. lastName always has at least
                            // two characters when set, because String.split drops trailing empty
                            // tokens.
                            String initials = (!TextUtils.isEmpty(firstName) ? firstName.substring(0, 1) : "")
                                    .concat(!TextUtils.isEmpty(lastName) ? lastName.substring(0, 2) : empty);
                            int defaultValue = LetterDrawable.DEFAULT_VALUE;
                            TextStyle2 style = new TextStyle2();
                            // As the field names stand, backgroundColor and iconColor both receive
                            // drawableSize in pixels and gravity receives textSize in pixels.
                            style.backgroundColor = CustomizationUtil.dpToPx(context, drawableSize);
                            style.iconColor = CustomizationUtil.dpToPx(context, drawableSize);
                            style.textColor = initialsColor;
                            style.gravity = CustomizationUtil.dpToPx(context, textSize);
                            style.bold = true;
                            style.background = new RectShape();
                            style.text = initials;
                            circleImageView.setImageDrawable(new LetterDrawable(style));
                            // With a solid caller image the fill is the background color;
                            // otherwise it is the accent color brightened.
                            if (CalldoradoApplication.getInstance(context).configs.getClientConfig().isSolidCallerImage()) {
                                circleImageView.setFillColor(colors.getBackgroundColor(owner.isSpam));
                                return;
                            }
                            float[] fArr = new float[3];
                            Color.colorToHSV(colors.getAccentColor(context), fArr);
                            // Moves the HSV value 80% of the way toward 1: V = 0.5 becomes 1 - 0.5
                            // × 0.2 = 0.9, and V = 1 stays 1.
                            fArr[2] = 1.0f - (1.0f - fArr[2]) * 0.2f;
                            circleImageView.setFillColor(Color.HSVToColor(fArr));
                            return;
                        }
                        return;
                    }
                }
                ALog.INSTANCE.d("gkg", "Display unknown placeholder image");
                View placeholder;
                // callState 5 uses a 50 dp ImageView with a drawable resource; any other state
                // uses an SvgFontView tinted with the content color, sized by iconSize and padded
                // on all sides.
                if (callState == 5) {
                    placeholder = new ImageView(context);
                    placeholder.setLayoutParams(new ViewGroup.LayoutParams(CustomizationUtil.dpToPx(context, 50), CustomizationUtil.dpToPx(context, 50)));
                    placeholder.setBackground(AppCompatResources.getDrawable(context, 2131231151));
                } else {
                    SvgFontView svgFontView = new SvgFontView(context, 2131296353);
                    placeholder = svgFontView;
                    svgFontView.setColor(colors.getContentColor());
                    svgFontView.setSize(iconSize);
                    placeholder.setPadding(padding, padding, padding, padding);
                }
                float[] fArr = new float[3];
                // Same brightening as the initials path, applied here to the circle's background.
                Color.colorToHSV(colors.getAccentColor(context), fArr);
                fArr[2] = 1.0f - (1.0f - fArr[2]) * 0.2f;
                int backgroundColor = Color.HSVToColor(fArr);
                int radius = CustomizationUtil.dpToPx(context, 33);
                GradientDrawable drawable = new GradientDrawable();
                // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius below.
                drawable.setShape(0);
                drawable.setCornerRadius((float) CustomizationUtil.dpToPx(circleImageView.getContext(), radius));
                drawable.setColor(backgroundColor);
                circleImageView.setBackground(drawable);
                Bitmap drawingCache = null;
                try {
                    placeholder.setDrawingCacheEnabled(true);
                    // MeasureSpec mode 0 is UNSPECIFIED, so the placeholder measures at its
                    // natural size, is laid out at that size and drawn into its cache.
                    placeholder.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    placeholder.layout(0, 0, placeholder.getMeasuredWidth(), placeholder.getMeasuredHeight());
                    placeholder.buildDrawingCache(true);
                    // A copy is taken with Bitmap.createBitmap before the cache is turned off.
                    drawingCache = Bitmap.createBitmap(placeholder.getDrawingCache());
                    try {
                        placeholder.setDrawingCacheEnabled(false);
                    } catch (Exception ignored) {
                    }
                } catch (Exception exception) {
                    // Rendering failed: the image is cleared below
                }
                try {
                    // A failure here is ignored, leaving the background drawable set above in
                    // place.
                    circleImageView.setImageBitmap(drawingCache);
                } catch (Exception e) {
                }
            }
        }
    }
}
