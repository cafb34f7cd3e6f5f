/*
 * Draws a CardView with its own radius for each corner by clipping the canvas to a rounded path
 * before the card paints itself. The constructors zero the built-in card radius and set a blank
 * ColorDrawable background, so the shape comes only from the clip in onDraw. setCornerRadii stores
 * the radii that the next draw reads.
 */
package com.evmedor.camera_motion.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * 自定义圆角卡片View
 */
public class RadiusCardView extends CardView {

    /**
     * Radii in pixels, read on every onDraw; the default of 0 leaves a corner square.
     */
    public float topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(0);
        setBackground(new ColorDrawable());
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(0);
        setBackground(new ColorDrawable());
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    /**
     * The argument order is top-left, top-right, bottom-left, bottom-right, which differs from the
     * field order. Nothing is invalidated here, so new radii appear only on the next redraw.
     */
    public void setCornerRadii(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = getRectF();
        // addRoundRect takes an x and y radius for each corner, clockwise from top-left, so each
        // radius fills both slots: topLeftRadius 12 gives array[0] = array[1] = 12.
        float[] array = new float[8];
        array[1] = array[0] = topLeftRadius;
        array[3] = array[2] = topRightRadius;
        array[5] = array[4] = bottomRightRadius;
        array[7] = array[6] = bottomLeftRadius;
        path.addRoundRect(rect, array, Path.Direction.CW);
        // The clip must come before super.onDraw so that the card's content is drawn inside the
        // rounded shape.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
