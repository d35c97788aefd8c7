/*
 * Picasso load callback that ends the shimmer placeholder over an image and handles the outcome.
 * On success the shimmer is stopped and hidden, and the image padding is cleared. On failure the
 * shimmer is likewise stopped and hidden, and a bundled drawable chosen by imageKey is shown, with
 * 20 dp padding when the generic default is used. Any exception in either path falls back to
 * DisplayUtils.showFallbackImage.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.calldorado.util.CustomizationUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Callback;

public final class ImageLoadCallback implements Callback {
    public final Context context;
    /**
     * Key matched in onError to pick the replacement drawable.
     */
    public final String imageKey;
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatImageView imageView;

    public ImageLoadCallback(AppCompatImageView imageView, ShimmerFrameLayout shimmerLayout, Context context, String imageKey) {
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.context = context;
        this.imageKey = imageKey;
    }

    @Override
    public final void onError(Exception exception) {
        Context context = this.context;
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        AppCompatImageView imageView = this.imageView;
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            int drawableId;
            String key = imageKey;
            // A switch on a null String throws NullPointerException, which the catch turns into
            // DisplayUtils.showFallbackImage; a key not listed gets the default drawable.
            switch (key) {
                case "i2-d29d00c2-1c01-4412-b121-f11fa7e811ff":
                    drawableId = 2131231144;
                    break;
                case "i2-a580f59c-6e1f-4c1e-8a2c-3af7546f8b95":
                    drawableId = 2131231139;
                    break;
                case "i2-ec2166ba-0285-4b6f-99dd-703ab6a563a2":
                    drawableId = 2131231141;
                    break;
                case "i2-58dad5b0-556f-4154-a8f2-2fc8f34cad60":
                    drawableId = 2131231140;
                    break;
                case "i2-72d05a7d-c5be-428c-99fb-e2caddc6a885":
                    drawableId = 2131231143;
                    break;
                case "i2-5d899265-3db3-42a9-aa2f-00ad81516a6e":
                    drawableId = 2131231138;
                    break;
                case "i2-b2ab57ab-9059-4949-9cc3-1284081b187c":
                    drawableId = 2131231137;
                    break;
                case "i2-e92ffb9c-98a8-48c6-ae50-2c277b0d0a1c":
                    drawableId = 2131231142;
                    break;
                default:
                    drawableId = 2131231112;
                    break;
            }
            // The default icon gets extra padding
            if (drawableId == 2131231112) {
                int padding = CustomizationUtil.dpToPx(context, 20);
                imageView.setPadding(padding, padding, padding, padding);
            }
            imageView.setImageResource(drawableId);
        } catch (Exception e) {
            DisplayUtils.showFallbackImage(context, imageView);
        }
    }

    @Override
    public final void onSuccess() {
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;
        AppCompatImageView imageView = this.imageView;
        try {
            // Clears any padding onError may have added, so an image view reused after a failed
            // load is not shown inset.
            imageView.setPadding(0, 0, 0, 0);
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            DisplayUtils.showFallbackImage(this.context, imageView);
        }
    }
}
