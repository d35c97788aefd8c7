/*
 * Clickable text span for LiveNewsAdapter rows; a click only makes the ALog.INSTANCE.d call, and
 * the text is drawn in the app's customized accent colour.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;

public final class LiveNewsClickSpan extends ClickableSpan {

    public final LiveNewsAdapter adapter;

    public LiveNewsClickSpan(LiveNewsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ALog.INSTANCE.d("LiveNewsAdapter", "onClick: ");
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Context context = this.adapter.context;
        // The accent colour is looked up again through the adapter's context on every
        // updateDrawState call.
        textPaint.setColor(CalldoradoApplication.getInstance(context).getColorCustomization().getAccentColor(context));
    }
}
