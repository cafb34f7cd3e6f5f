/*
 * Shows one line of text that scrolls without end when it is too long, and it does so without real
 * focus because the view always reports itself focused.
 */
package com.evmedor.camera_motion.common.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line text that scrolls when it does not fit, without needing the focus. */
class MarqueeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /**
     * A TextView marquee runs only while the view is focused or selected, so answering true here
     * keeps the text moving wherever the view sits.
     */
    override fun isFocused() = true
}
