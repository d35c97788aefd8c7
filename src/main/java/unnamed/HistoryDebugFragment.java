/*
 * Debug screen for the history store, built entirely in code as a vertical LinearLayout. The
 * layout holds a label, three buttons and a scrollable output text view. The buttons share the
 * HistoryClickListener class and are told apart by the indices 0, 1 and 2. bindView must run
 * before setupViews, because setupViews uses the context and rootLayout that bindView sets.
 * showHistory writes a HistoryList's text into the single output view and returns that view, so
 * one call can both fill it and supply it for adding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.util.history.HistoryList;
import com.calldorado.util.history.HistoryUtil;

public class HistoryDebugFragment extends DebugFragment {

    public Context context;
    public LinearLayout rootLayout;
    public TextView historyDbLabel, historyOutput;

    @Override
    public final String getTitle() {
        return "History";
    }

    @Override
    public final int getLayoutId() {
        return -1;
    }

    /**
     * Builds every child view, so it needs rootLayout and context already set by bindView.
     */
    @Override
    public final void setupViews(View root) {
        historyDbLabel = new TextView(context);
        historyDbLabel.setText("History room database");
        historyDbLabel.setTextColor(Color.BLACK);
        rootLayout.addView(historyDbLabel);

        Button insertButton = new Button(context);
        insertButton.setText("Insert random event");
        insertButton.setOnClickListener(new HistoryClickListener(this, 0));
        rootLayout.addView(insertButton);
        rootLayout.addView(createDivider());

        Button deleteButton = new Button(context);
        deleteButton.setText("Delete all entries");
        deleteButton.setOnClickListener(new HistoryClickListener(this, 1));
        rootLayout.addView(deleteButton);
        rootLayout.addView(createDivider());

        Button getAllButton = new Button(context);
        getAllButton.setText("Get all events");
        getAllButton.setOnClickListener(new HistoryClickListener(this, 2));
        rootLayout.addView(getAllButton);


        historyOutput = new TextView(context);
        historyOutput.setTextColor(Color.BLACK);
        historyOutput.setMovementMethod(new ScrollingMovementMethod());

        LinearLayout.LayoutParams msParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        historyOutput.setLayoutParams(msParams);
        // Adds the output view once, showing the "null" placeholder, because showHistory returns
        // the same view it fills.
        rootLayout.addView(showHistory(null));
        rootLayout.addView(createDivider());
        // Refills the view that is already attached with the stored history; its returned view is
        // not added again.
        showHistory(HistoryUtil.getHistory(context));
    }

    /**
     * Keeps the fragment's context and creates the root layout that setupViews later fills.
     */
    @Override
    public final View bindView(View view) {
        context = getContext();
        rootLayout = new LinearLayout(context);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(lParams);
        return rootLayout;
    }

    /**
     * A null list shows the text "null" instead of failing. historyOutput must already exist, and
     * because one view is reused it can have only one parent.
     */
    public final TextView showHistory(HistoryList historyList) {
        if (historyList == null) {
            historyOutput.setText("History room database:\n null");
        } else {
            historyOutput.setText("History room database:\n" + historyList.toString());
        }
        return historyOutput;
    }
}
