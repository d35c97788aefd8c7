package callid.name.announcer.geofence.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;

import unnamed.SourceItemKotlin;

/**
 * Click on a news card's source name (kind 2): opens the source's page of the shown headline.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final NewsCardLayout layout;
    public final NewsItemKotlin newsItem;

    public ActionClickListener(int kind, NewsCardLayout layout, NewsItemKotlin newsItem) {
        this.kind = kind;
        this.layout = layout;
        this.newsItem = newsItem;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                SourceItemKotlin source = newsItem.k;
                if (source != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.getSourceHeadlineUrl()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    layout.j.startActivity(intent);
                }
                return;
        }
    }
}
