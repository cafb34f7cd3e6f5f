/*
 * Draws a round step marker whose look depends on a status code and a step number. Callers change
 * the look through setStatus and setStep, and each stores its value and calls invalidate so that
 * onDraw repaints. onDraw fills a disc in a color chosen by status. It then writes the step number
 * centered on the disc, or for STATUS_SUCCESS it draws the hook bitmap scaled into a centered
 * square. Text color and size are set only in the two-argument constructor.
 */
package com.evmedor.camera_motion.upgrade.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.evmedor.camera_motion.R;

import java.util.ArrayList;
import java.util.List;

public class FlowView extends View {
    /**
     * These are the status codes that onDraw switches on. Any other value falls to the default
     * branch, and the view then draws nothing.
     */
    public static final int STATUS_NONE = -1;
    public static final int STATUS_PROGRESS = 0;
    public static final int STATUS_STEP = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;

    public float ringPadding;
    public float ringWidth;
    public float progressRadius;
    public String label = "";
    public List<Float> values = new ArrayList<>();
    public Paint paint = new Paint();
    public TextPaint textPaint = new TextPaint();
    /**
     * A new view starts at STATUS_NONE with step 0, so it first draws the none-colored disc
     * labelled "0".
     */
    public int status = STATUS_NONE;
    public int step = 0;

    public FlowView(Context context) {
        super(context);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (status) {
            case STATUS_NONE:
                paint.setColor(getResources().getColor(R.color.upgrade_download_status_none));
                textPaint.setAntiAlias(true);
                textPaint.setStrokeWidth(5f);
                // The radius is half the width, so the disc touches the left and right edges and
                // is centered; it fits inside the view only when the height is at least the width.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
                String text=step+"";
                // The x offset centers the text horizontally: a 100 px canvas with 20 px of text
                // gives 50 - 10 = 40. For y, ascent is negative, so with ascent -14 and descent 4
                // the baseline goes to h/2 + 5, which centers the glyphs vertically.
                canvas.drawText(text, (int) (canvas.getWidth() / 2 - textPaint.measureText(text) / 2), (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)), textPaint);
                break;
            case STATUS_PROGRESS:
                paint.setColor(getResources().getColor(R.color.upgrade_progress));
                textPaint.setAntiAlias(true);
                textPaint.setStrokeWidth(5f);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
                String text2=step+"";
                canvas.drawText(text2, (int) (canvas.getWidth() / 2 - textPaint.measureText(text2) / 2), (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)), textPaint);
                break;
            case STATUS_STEP:
                // STATUS_STEP uses the progress color but does not set anti-alias or stroke width,
                // so it draws with whatever textPaint already holds.
                paint.setColor(getResources().getColor(R.color.upgrade_progress));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
                String text3=step+"";
                canvas.drawText(text3, (int) (canvas.getWidth() / 2 - textPaint.measureText(text3) / 2), (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)), textPaint);
                break;
            case STATUS_SUCCESS:
                paint.setColor(getResources().getColor(R.color.upgrade_progress));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.hook);
                Matrix matrix = new Matrix();
                // These factors map the bitmap onto a square the size of R.dimen.dp_28. A 60 px
                // target and a 120 px bitmap give 0.5, and a non-square bitmap is stretched to
                // square.
                float scaleWidth = getResources().getDimension(R.dimen.dp_28) / bitmap.getWidth();
                float scaleHeight = getResources().getDimension(R.dimen.dp_28) / bitmap.getHeight();

                // This places the square's top-left corner so the square is centered: a 100 px
                // wide view and a 60 px target give 50 - 30 = 20.
                float transX = getWidth() / 2 - getResources().getDimension(R.dimen.dp_28) / 2;
                float transY = getHeight() / 2 - getResources().getDimension(R.dimen.dp_28) / 2;
                // The scale is set first and the translate is appended with postTranslate, so the
                // offset is in view pixels and is not scaled.
                matrix.setScale(scaleWidth, scaleHeight);
                matrix.postTranslate(transX, transY);
                canvas.drawBitmap(bitmap, matrix, new Paint());
                break;
            case STATUS_FAILED:
                paint.setColor(getResources().getColor(R.color.red));
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
                String text4=step+"";
                canvas.drawText(text4, (int) (canvas.getWidth() / 2 - textPaint.measureText(text4) / 2), (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2)), textPaint);
                break;
            default:
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    public FlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The defaults are 10 and 8 px when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowView);
        ringWidth = typedArray.getDimension(R.styleable.FlowView_ringWidth, 8);
        ringPadding = typedArray.getDimension(R.styleable.FlowView_ringPadding, 10);
        // Text is white and sized from R.dimen.sp_15. The one-argument constructor skips this, so
        // its textPaint keeps default color and size.
        textPaint.setColor(getResources().getColor(R.color.white));
        float fontSize = getResources().getDimension(R.dimen.sp_15);
        textPaint.setTextSize(fontSize);
        // The TypedArray is recycled once both dimensions are read and must not be used after
        // this.
        typedArray.recycle();
    }
    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidths = widthMeasureSpec;
        int measuredHeights = heightMeasureSpec;

        setMeasuredDimension(measuredWidths, measuredHeights);
    }
    /**
     * No range check is made; unknown codes make onDraw draw nothing.
     */
    public void setStatus(int status) {
        this.status = status;
        invalidate();
    }

    public void setStep(int step) {
        this.step = step;
        invalidate();
    }
}
