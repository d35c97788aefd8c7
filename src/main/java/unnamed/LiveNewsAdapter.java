package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.R;
import com.calldorado.ui.news.data.NewsItemKotlin;

import java.util.ArrayList;
import java.util.List;

/**
 * The news sheet's list: one row per headline of the chosen topic. A tap on the row goes to the
 * sheet, a tap on the link icon opens the article's page.
 */
public final class LiveNewsAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final Context context;
    public List newsItems;
    public final NewsBottomSheetFragment listener;
    public boolean dataLoaded;
    public final List cachedItems = new ArrayList();

    public LiveNewsAdapter(Context context, List newsItems, NewsBottomSheetFragment listener) {
        this.context = context;
        this.newsItems = newsItems;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(this, LayoutInflater.from(context).inflate(R.layout.cdo_livenews_list_item, parent, false));
        holder.itemView.setOnClickListener(new NewsItemClickListener(this, holder, 1));
        holder.imageView.setOnClickListener(new NewsItemClickListener(this, holder, 0));
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        NewsItemKotlin item = (NewsItemKotlin) newsItems.get(position);
        holder.nameView.setText(item.b);
        holder.subtitleView.setText(item.c);
        String date = item.g;
        try {
            date = DisplayUtils.formatRelativeTime(context, DisplayUtils.parseTimestamp(date));
        } catch (Exception e) {
            // the raw date is shown when it cannot be parsed
        }
        holder.timeView.setText(date);
        holder.detailView.setText(item.k != null ? item.k.getSourceName() : "");
        DisplayUtils.loadImageWithShimmer(context, item.f, holder.iconView, holder.shimmerLayout, item.l);
    }

    /**
     * Blank rows stand in for the headlines while a topic has none, as blank chips do for the
     * topics.
     */
    public void populatePlaceholderData() {
        List placeholders = new ArrayList();
        for (int i = 0; i < 5; i++) {
            placeholders.add(new NewsItemKotlin("", "", "", "", "", "", "", "", "", "", null, null));
        }
        newsItems = placeholders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return newsItems.size();
    }
}
