/*
 * Lets a LinearLayout be resized and moved inside its parent by rewriting its own margin-based
 * layout params. applyHeight sets the height from a snapshot plus an offset, keeps the width at
 * resolutionWidth:resolutionHeight and shifts the margins so the box grows around its snapshot
 * position. translate shifts the margins by a delta. Both clamp the box to the parent's width and
 * height. The parent must give this view LinearLayout.LayoutParams, or the casts throw.
 */
package com.evmedor.camera_motion.common.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evmedor.camera_motion.R

class CameraLinearLayout : LinearLayout {

    constructor(context: Context) : super(context)

    /**
     * Only this constructor, the one used when inflating from XML, adds the message_item child,
     * with dp_16 margins on every side.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val tempView = View.inflate(context, R.layout.message_item, null)
        val tittle = tempView.findViewById<TextView>(R.id.message_tittle)
        addView(tempView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            val margin = resources.getDimension(R.dimen.dp_16).toInt()
            setMargins(margin, margin, margin, margin)
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var lastX: Float = 0f
    private var lastY: Float = 0f
    private var touchSlop: Int = 0
    private var downX: Float = 0f
    private var downY: Float = 0f

    private var layoutWidth: Int = 0
    private var layoutHeight: Int = 0
    private var leftMargin: Int = 0
    private var topMargin: Int = 0

    /**
     * Bounds that applyHeight applies min first, then max, so max wins if they cross; left at 0
     * they force every height to 0.
     */
    var minHeight: Int = 0
    var maxHeight: Int = 0

    private var scaleX: Float = 0f
    private var scaleY: Float = 0f

    private val MODE_NONE: Int = -1
    val MODE_TRANSLATE: Int = 0x1
    val MODE_SCALE: Int = 0x2

    var operationMode: Int = MODE_NONE

    /**
     * Width-to-height ratio that applyHeight keeps; the math is integer, so widths truncate.
     */
    var resolutionWidth: Int = 16
    var resolutionHeight: Int = 9

    /**
     * Snapshot that applyHeight measures from: its dy is always relative to these values, not to
     * the current size.
     */
    private fun getParam() {
        val params = this.layoutParams as LayoutParams
        layoutWidth = params.width
        layoutHeight = params.height
        leftMargin = params.leftMargin
        topMargin = params.topMargin
    }

    fun applyHeight(dy: Int) {
        // The first call takes the snapshot that it and later calls measure from.
        if (layoutWidth == 0 && layoutHeight == 0) {
            // If the snapshot is itself 0 by 0, it is taken again on the next call.
            getParam()
        }
        val params = this.layoutParams as LayoutParams

        val lastLayoutHeight = layoutHeight
        // Example at 16:9 with a 160x90 snapshot at margins 100,50 and dy 18 inside the bounds:
        // height 108, width 108*16/9 = 192, left 100-(192-160)/2 = 84, top 50-(108-90)/2 = 41.
        params.height = layoutHeight + dy
        if (params.height < minHeight) {
            params.height = minHeight
        }
        if (params.height > maxHeight) {
            params.height = maxHeight
        }
        // 得到等比例宽度
        params.width = params.height * resolutionWidth / resolutionHeight
        // 宽度增加一半, 故坐标向左移动一半
        params.leftMargin = leftMargin - (params.width - layoutWidth) / 2
        // 高度增加一半, 故坐标向上移动一半
        params.topMargin = topMargin - (params.height - lastLayoutHeight) / 2

        if (params.leftMargin < 0) {
            params.leftMargin = 0
        }
        if (params.topMargin < 0) {
            params.topMargin = 0
        }

        val parentParams = parent as ViewGroup
        val parentWidth = parentParams.width
        val parentHeight = parentParams.height

        val maxRight = parentWidth
        // These run after the zero floor, so they win when the box is larger than the parent, and
        // the margin then goes negative.
        if (params.leftMargin + params.width > maxRight) {
            params.leftMargin = maxRight - params.width
        }

        val maxBottom = parentHeight
        if (params.topMargin + params.height > maxBottom) {
            params.topMargin = maxBottom - params.height
        }

        // Assigning the params back requests a new layout; editing the object alone would not.
        this.layoutParams = params
    }

    /**
     * Unlike applyHeight, this starts from the current margins, so deltas add up across calls, and
     * the size is left as it is.
     */
    fun translate(dx: Int, dy: Int) {
        val params = this.layoutParams as LayoutParams

        params.leftMargin = params.leftMargin + dx
        params.topMargin = params.topMargin + dy

        if (params.leftMargin < 0) {
            params.leftMargin = 0;
        }
        if (params.topMargin < 0) {
            params.topMargin = 0;
        }
        val parentParams = parent as ViewGroup
        val parentWidth = parentParams.width
        val parentHeight = parentParams.height

        val maxRight = parentWidth
        if (params.leftMargin + params.width > maxRight) {
            params.leftMargin = maxRight - params.width;
        }
        val maxBottom = parentHeight
        if (params.topMargin + params.height > maxBottom) {
            params.topMargin = maxBottom - params.height;
        }

        this.layoutParams = params
    }


    /**
     * 求点到原点的距离
     */
    fun magnitude(a: PointF): Int {
        // Euclidean length, truncated toward zero: (3, 4) gives 5 and (1, 1) gives 1.
        return Math.sqrt((a.x * a.x + a.y * a.y).toDouble()).toInt()
    }

    fun onDrag(xOffset: Int, yOffset: Int) {}
}
