/*
 * Lets each row slide left to reveal a menu held in the row's second child, while vertical
 * scrolling stays with RecyclerView. On ACTION_DOWN, onInterceptTouchEvent records the touched
 * row, its menu width and the start point. A later mostly-horizontal move is intercepted, and
 * onTouchEvent then scrolls the row within its menu width. On release, onTouchEvent starts a
 * Scroller that opens or closes the row, and computeScroll plays that animation on slidingItem.
 * The two handlers share the state fields and one VelocityTracker per gesture.
 */
package com.evmedor.camera_motion.video.preview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class SlideRecyclerView extends RecyclerView {

    /**
     * Its value equals RecyclerView.NO_POSITION, so the result of findItemPositionAt can be
     * compared with it.
     */
    public static final int NO_VALUE = -1;
    public static final int NO_POSITION = -1;
    /**
     * This is in pixels per second, because velocity is computed over 1000 ms.
     */
    public static final int FLING_VELOCITY = 600;

    /**
     * This holds the adapter position of the row touched at ACTION_DOWN, and is reset to NO_VALUE
     * on release.
     */
    public int slidingPosition;
    /**
     * This is the row's second child's width, or NO_VALUE when the row does not have exactly two
     * children; that value blocks sliding for the row.
     */
    public int menuWidth;
    /**
     * 滑动距离超过该值认为要开始滑动
     */
    public int touchSlop;
    /**
     * 当前正在滑动的View
     */
    public ViewGroup slidingItem;
    /**
     * lastX moves with each event to give step-by-step spans, while downX and downY keep the start
     * point for total distance.
     */
    public float lastX;
    public float downX;
    public float downY;
    /**
     * onInterceptTouchEvent sets this and onTouchEvent reads it to choose between row sliding and
     * normal scrolling.
     */
    public boolean isSliding;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public Rect mRect;

    /**
     * When this is false, horizontal gestures are still intercepted, but onTouchEvent takes its
     * fallback path.
     */
    public boolean slideEnabled = true;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs, int defSytle) {
        super(context, attrs, defSytle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * 获取VelocityTracker
     *
     * @param event 触摸事件
     */
    public final void addVelocityMovement(MotionEvent event) {
        // The tracker is obtained lazily, so the first event of a gesture creates it.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * 回收VelocityTracker
     */
    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            // Recycling returns the tracker to the pool, and nulling it makes the next gesture
            // obtain a fresh one.
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // While the release animation runs, each frame applies the scroller position to the row.
        // invalidate then asks for another frame until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            slidingItem.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        addVelocityMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Aborting makes a new touch freeze a settling row where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = x;
                downX = x;
                downY = y;
                slidingPosition = findItemPositionAt(x, y);
                if (slidingPosition != NO_VALUE) {
                    View oldFocus = slidingItem;
                    // The adapter position minus the first visible position gives the child index,
                    // so position 12 with 10 first visible is child 2.
                    slidingItem = (ViewGroup) getChildAt(slidingPosition - (((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition()));
                    // Touching a different row snaps the previously opened row shut.
                    if (oldFocus != null && slidingItem != oldFocus && oldFocus.getScrollX() != 0) {
                        oldFocus.scrollTo(0, 0);
                    }
                    if (slidingItem.getChildCount() == 2) {
                        menuWidth = slidingItem.getChildAt(1).getWidth();
                    } else {
                        menuWidth = NO_VALUE;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //计算滑动速度
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float velocityY = velocityTracker.getYVelocity();
                //横向速度超过一个值或横向滑动距离超过touchSlop时，改为自己消费
                if ((Math.abs(velocityX) > FLING_VELOCITY && Math.abs(velocityX) > Math.abs(velocityY)) ||
                        (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY))) {
                    if (slideEnabled) {
                        isSliding = true;
                    } else {
                        isSliding = false;
                    }
                    // Returning true takes later events from the children, even when sliding is
                    // disabled.
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                releaseVelocityTracker();
                break;
            }
            default:
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isSliding) {
            if (slidingPosition != NO_VALUE) {
                float x = ev.getX();
                addVelocityMovement(ev);
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if (menuWidth != NO_VALUE) {
                            // The span is positive when the finger moves left. With menuWidth 200
                            // and scrollX 190, a span of 15 would reach 205, so that step is
                            // refused.
                            float span = lastX - x;
                            if ((slidingItem.getScrollX() + span) <= menuWidth && (slidingItem.getScrollX() + span) > 0) {
                                slidingItem.scrollBy((int) span, 0);
                            }
                            // lastX updates even when the clamp refused the step, so the refused
                            // distance is not applied later.
                            lastX = x;
                        }
                        break;
                    // A gesture that the system cancels ends like a release.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (menuWidth != NO_VALUE) {
                            int scrollx = slidingItem.getScrollX();
                            velocityTracker.computeCurrentVelocity(1000);
                            // A negative x velocity means a leftward fling, so anything faster
                            // than 600 px/s opens the row fully. The duration in ms equals the
                            // distance in pixels.
                            if (velocityTracker.getXVelocity() < -FLING_VELOCITY) {
                                scroller.startScroll(scrollx, 0, menuWidth - scrollx, 0, Math.abs(menuWidth - scrollx));
                            } else if (velocityTracker.getXVelocity() >= FLING_VELOCITY) {
                                scroller.startScroll(scrollx, 0, -scrollx, 0, Math.abs(scrollx));
                            } else {
                                // A slow release settles to the nearer end: with menuWidth 200 and
                                // scrollX 120, 120 >= 100 opens the row over 80 px in 80 ms.
                                if (scrollx >= (menuWidth / 2)) {
                                    scroller.startScroll(scrollx, 0, menuWidth - scrollx, 0, Math.abs(menuWidth - scrollx));
                                } else {
                                    scroller.startScroll(scrollx, 0, -scrollx, 0, Math.abs(scrollx));
                                }
                            }
                            invalidate();
                        }
                        // Clearing the state after a release means the next gesture must begin
                        // again at ACTION_DOWN.
                        menuWidth = NO_VALUE;
                        isSliding = false;
                        slidingPosition = NO_VALUE;
                        releaseVelocityTracker();
                        break;
                }
                // While sliding, every event is consumed, including ones the switch ignores.
                return true;
            }
        }
        // Any touch that is not a slide collapses the open row before normal handling. A slide
        // that began on no row ends here too.
        isSliding = false;
        closeMenu();
        releaseVelocityTracker();
        return super.onTouchEvent(ev);
    }


    /**
     * This snaps shut at once with no animation.
     */
    public void closeMenu() {
        if (slidingItem != null && slidingItem.getScrollX() != 0) {
            slidingItem.scrollTo(0, 0);
        }
    }

    public int findItemPositionAt(int x, int y) {
        if (getLayoutManager() == null) {
            return RecyclerView.NO_POSITION;
        }
        /**
         * 获取第一个可见Item的位置
         */
        int at = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect frame = this.mRect;
        if (frame == null) {
            this.mRect = new Rect();
            frame = mRect;
        }
        // The scan runs from the last child, which draws on top, so overlapping rows resolve to
        // the topmost. The hit rect is in this view's coordinates, like x and y.
        for(int i = getChildCount()-1; i >= 0; --i) {
            View child = this.getChildAt(i);
            if(child.getVisibility()==View.VISIBLE){
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    at=at+i;
                    return at;
                }
            }

        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * The Boolean is unboxed, so passing null throws NullPointerException.
     */
    public void setSlide(Boolean slideEnabled){
        this.slideEnabled=slideEnabled;
    }
}
