/*
 * Holds the child views of one news list row and styles them once, when the holder is built, from
 * the app's color customization. The views are found by numeric resource ids. The layout the
 * adapter inflates must contain each of them with the matching type, or the casts and later calls
 * fail.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.data_models.ColorCustomization;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final TextView timeView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final ImageView imageView;
    public final ShimmerFrameLayout shimmerLayout;

    public ItemViewHolder(LiveNewsAdapter adapter, View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(2131362159);
        this.timeView = (TextView) view.findViewById(2131362137);
        this.iconView = (AppCompatImageView) view.findViewById(2131362150);
        this.subtitleView = (TextView) view.findViewById(2131362136);
        this.detailView = (TextView) view.findViewById(2131362152);
        // Kept only as a local: it is styled here but not exposed to the adapter.
        TextView domainView = (TextView) view.findViewById(2131362156);
        this.imageView = (ImageView) view.findViewById(2131362138);
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(2131362157);

        Context context = adapter.context;
        ColorCustomization colorCustomization = CalldoradoApplication.getInstance(context).getColorCustomization();

        // SRC_IN keeps the image's own shape and replaces its color with the accent color.
        imageView.setColorFilter(colorCustomization.getAccentColor(context), PorterDuff.Mode.SRC_IN);
        itemView.setBackgroundColor(colorCustomization.getListBackgroundColor());
        nameView.setTextColor(colorCustomization.getTextColor());
        timeView.setTextColor(colorCustomization.getTextColor());
        subtitleView.setTextColor(colorCustomization.getTextColor());

        detailView.setTextColor(colorCustomization.getTextColor());
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // setAlphaComponent replaces the text color's alpha with 83 of 255, about a third opaque,
        // so this view's text is fainter than the others.
        domainView.setTextColor(ColorUtils.setAlphaComponent(colorCustomization.getTextColor(), 83));
    }
}
