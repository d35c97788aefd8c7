/*
 * Draws its text with a vertical two-color gradient shader in fake bold. The gradient is rebuilt
 * whenever the size changes or updateGradient is called after the colors are set.
 */
package callid.name.announcer.presentation.announcement.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Both colors start as the current text color, so the gradient is flat until they are set.
     */
    var startColor: Int = currentTextColor
        set(value) { field = value }

    var endColor: Int = currentTextColor
        set(value) { field = value }

    init {
        paint.isFakeBoldText = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient()
    }

    fun updateGradient() {
        // Without a height there is no span for the gradient. Example: at height 48 the colors run
        // from y 0 to y 48 and are clamped beyond.
        if (height == 0) return

        val g = LinearGradient(
            0f, 0f, 0f, height.toFloat(),
            startColor, endColor,
            Shader.TileMode.CLAMP
        )
        paint.shader = g
        invalidate()
    }
}
