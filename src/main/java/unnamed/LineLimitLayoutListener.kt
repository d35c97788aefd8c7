/*
 * Adjusts a TextView once after layout: it adds 9 dp of extra line spacing when the line count
 * fits the mode, then caps the text at 99 characters plus an ellipsis.
 */
package unnamed

import android.content.Context
import android.view.ViewTreeObserver
import android.widget.TextView
import com.calldorado.util.CustomizationUtil

class LineLimitLayoutListener(
    private val textView: TextView,
    private val lineMode: LineLimitMode,
    private val context: Context
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first makes this run once; otherwise the text change below would trigger
        // it again.
        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val lineCount = textView.lineCount
        // Modes 4 and 5 act on two or three lines, while modes 2 and 3 act only on exactly two.
        when (lineMode) {
            LineLimitMode.LINE_LIMIT_MODE_4 -> {
                if (lineCount >= 2 && lineCount < 4) {
                    textView.setLineSpacing(CustomizationUtil.dpToPx(context, 9).toFloat(), 1f)
                }
            }
            LineLimitMode.LINE_LIMIT_MODE_5 -> {
                if (lineCount >= 2 && lineCount < 4) {
                    textView.setLineSpacing(CustomizationUtil.dpToPx(context, 9).toFloat(), 1f)
                }
            }
            LineLimitMode.LINE_LIMIT_MODE_2 -> {
                if (lineCount == 2) {
                    textView.setLineSpacing(CustomizationUtil.dpToPx(context, 9).toFloat(), 1f)
                }
            }
            LineLimitMode.LINE_LIMIT_MODE_3 -> {
                if (lineCount == 2) {
                    textView.setLineSpacing(CustomizationUtil.dpToPx(context, 9).toFloat(), 1f)
                }
            }
        }
        if (textView.text.length > 99) {
            // A 120-character text becomes its first 99 characters plus the ellipsis, 100 in all.
            textView.text = textView.text.subSequence(0, 99).toString() + "…"
        }
    }
}
