/*
 * Draws an on/off switch as a pill-shaped track with a round thumb, and animates between the two
 * states. The constructor reads colors, border width, inset and duration from XML attributes, and
 * onSizeChanged turns the view size into the track and thumb geometry that onDraw uses. setChecked
 * starts a single 0-to-1 animator only when the requested state differs from the current one. The
 * update listener moves thumbX and blends currentColor in a direction chosen from the state the
 * animation started in. The end listener then flips state and notifies the listener, so state and
 * the callback change only once a run finishes.
 */
package com.evmedor.camera_motion.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.evmedor.camera_motion.R;

import androidx.annotation.Nullable;

public class ToogleButton extends View {
    //bg
    public Paint paint;
    public int backgroundColor;
    public int borderWidth;
    public int borderColor;
    //style
    public static final int DEFAULT_WIDTH = 58;
    public static final int DEFAULT_HEIGHT = 36;
    public float radius;//半径
    public float trackWidth;//空间宽度去掉border后剩下的宽度
    public float thumbRadius;//thumb的Radius,站在整个控件的角度
    public float left;//控件绘制左坐标
    public float top;//控件绘制上边
    public float right;//控件绘制右边
    public float bottom;//控件绘制底边
    public float centerY;//控件绘制Y中心

    //check animation
    public static final int STATE_CHECKED = 0;
    public static final int STATE_UNCHECKED = 1;
    public ValueAnimator animator;
    public boolean animating = false;
    /**
     * Only onAnimationEnd changes this, so during a run it still holds the starting state, which
     * both listeners read to pick a direction.
     */
    public int state = STATE_UNCHECKED;
    public final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    public OnCheckListener onCheckListener;

    //animation
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Runs after every finished run, including one cut short by animator.end() in
            // setChecked, so the state flip and the callback always happen together.
            animating = false;
            if (state == STATE_UNCHECKED) {
                state = STATE_CHECKED;
                if (onCheckListener != null) {
                    onCheckListener.onChecked(true);
                }
            } else if (state == STATE_CHECKED) {
                state = STATE_UNCHECKED;
                if (onCheckListener != null) {
                    onCheckListener.onChecked(false);
                }
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Distance the thumb travels from the left end to the right end; with trackWidth 56
            // and thumbRadius 16 it is 56 - 32 = 24, so at an animated value of 0.5 thumbX is 12
            // in both directions.
            float moveDistence = trackWidth - thumbRadius * 2;
            if (state == STATE_UNCHECKED) {
                thumbX = moveDistence * (float)animation.getAnimatedValue();
                currentColor =
                    (int)argbEvaluator.evaluate((float)animation.getAnimatedValue(), backgroundColor, checkedColor);
            } else if (state == STATE_CHECKED) {
                thumbX = moveDistence - moveDistence * (float)animation.getAnimatedValue();
                currentColor =
                    (int)argbEvaluator.evaluate((float)animation.getAnimatedValue(), checkedColor, backgroundColor);
            }
            // Requests a redraw on every frame so that onDraw picks up the new thumbX and
            // currentColor.
            postInvalidate();
        }
    };

    //thumb
    public float thumbX;//单个thumb的X轴位置
    public int thumbBorderColor;
    public int thumbColor;
    public int thumbInset;

    //animation
    public int animDuration;
    public int currentColor;
    public int checkedColor;

    public ToogleButton(Context context) {
        this(context, null);
    }

    public ToogleButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute defaults are a 1dp border, a 200 ms duration and no thumb inset; the border
     * and inset are truncated to whole pixels.
     */
    public ToogleButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context
            .obtainStyledAttributes(attrs, R.styleable.ToogleButton, defStyleAttr, 0);
        borderWidth = (int)a.getDimension(R.styleable.ToogleButton_tbBorderWidth,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        borderColor =
            a.getColor(R.styleable.ToogleButton_tbBorderColor, getResources().getColor(R.color.grey_500));
        backgroundColor =
            a.getColor(R.styleable.ToogleButton_tbOffColor, getResources().getColor(R.color.white));
        checkedColor = a.getColor(R.styleable.ToogleButton_tbCheckedColor, getResources().getColor(R.color.main_color));
        thumbBorderColor =
            a.getColor(R.styleable.ToogleButton_tbThumbBorderColor, getResources().getColor(R.color.grey_500));
        thumbColor = a.getColor(R.styleable.ToogleButton_tbThumbColor, getResources().getColor(R.color.white));
        animDuration = a.getInt(R.styleable.ToogleButton_tbAnimDuration, 200);
        thumbInset = (int)a.getDimension(R.styleable.ToogleButton_tbThumbInset, 0f);
        // The blended stroke color starts at the off color, so a freshly created switch draws as
        // unchecked.
        currentColor = backgroundColor;
        a.recycle();

        // Must run after animDuration is read, because the animator takes its duration when it is
        // created and is reused for every later run.
        initPaintAndAnimator();
    }

    //Set up
    public final void initPaintAndAnimator() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);

        // The single animator serves both directions; only the state at start decides whether
        // thumbX grows or shrinks.
        animator = ValueAnimator.ofFloat(0, 1f).setDuration(animDuration);
        animator.setRepeatCount(0);
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
    }

    public final void startOffAnimation() {
        animating = true;
        animator.start();
    }

    public final void startOnAnimation() {
        animating = true;
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //bg
        paint.setStrokeWidth(borderWidth);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        drawBackground(canvas, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        drawBackground(canvas, paint);

        //drawColorful
        // half of the stroke width, growing with the thumb position
        float interpolatedTime = thumbX * radius / (trackWidth - radius * 2) * 0.5f;
        paint.setColor(currentColor);
        paint.setStrokeWidth(2 * interpolatedTime);
        paint.setStyle(Paint.Style.STROKE);

        // At the off position the stroke width is 0, which Android draws as a one-pixel hairline,
        // so the rect is pulled inside the border instead.
        if (interpolatedTime == 0) {
            RectF rect = new RectF(left + interpolatedTime + borderWidth, top + interpolatedTime + borderWidth,
                right - interpolatedTime - borderWidth, bottom - interpolatedTime - borderWidth);
            canvas.drawRoundRect(rect, radius, radius, paint);
        } else {
            RectF rect = new RectF(left + interpolatedTime, top + interpolatedTime, right - interpolatedTime,
                bottom - interpolatedTime);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }

        //drawLeftVoid
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        canvas.drawCircle(left + borderWidth + radius, borderWidth + radius, radius - borderWidth, paint);

        //drawMiddle
        canvas.drawRect(left + radius + borderWidth, top + borderWidth, thumbX + radius - borderWidth,
            top + radius * 2 - borderWidth, paint);

        //thumb
        paint.setColor(thumbColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(borderWidth);
        // The thumb center is thumbX + thumbRadius + borderWidth, which is 17 when off and 41 when
        // on in the 58 by 36 example. It is filled in the thumb color and then outlined in the
        // border color with a stroke of the border width.
        canvas.drawCircle(thumbX + thumbRadius + borderWidth, centerY, thumbRadius - thumbInset, paint);
        paint.setColor(thumbBorderColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(thumbX + thumbRadius + borderWidth, centerY, thumbRadius - thumbInset, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // A wrap_content size arrives as AT_MOST and is replaced with a fixed 58 by 36 pixels;
        // EXACTLY and UNSPECIFIED specs pass through unchanged.
        if (wSpecMode == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY);
        }
        if (hSpecMode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For 58 by 36 with a border of 1 this gives trackWidth 56, radius 17, thumbRadius 16,
        // left and top 1, right 57, bottom 35 and centerY 18.
        trackWidth = w - borderWidth - borderWidth;
        radius = (h - borderWidth - borderWidth) * 0.5f;
        thumbRadius = radius - borderWidth;
        left = borderWidth;
        top = borderWidth;
        right = w - borderWidth;
        bottom = h - borderWidth;
        centerY = (top + bottom) * 0.5f;
    }

    //Public interface
    public void setChecked(boolean checked) {
        // A run still going is finished first, so state holds where the switch now stands.
        if (animating) {
            animator.end();
        }
        // Repeating the current value starts nothing and fires no callback; otherwise the listener
        // hears of the change only when the animation ends.
        if (checked) {
            if (state != STATE_CHECKED) {
                startOnAnimation();
            }
        } else {
            if (state != STATE_UNCHECKED) {
                startOffAnimation();
            }
        }
    }

    //Inner
    public final void drawBackground(Canvas canvas, Paint paint) {
        // The corner radius is half the inner height, so the ends of the rect are full
        // semicircles.
        RectF rect = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    //callback
    public interface OnCheckListener {
        void onChecked(boolean checked);
    }

    public void setOnCheckListener(OnCheckListener checkListener) {
        // Replaces any earlier listener; null is accepted because both callback sites check for
        // it.
        onCheckListener = checkListener;
    }
}
