// Stand-in for com.daimajia.swipe.SwipeLayout (daimajia AndroidSwipeLayout, not served).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for com.daimajia.swipe.SwipeLayout (daimajia AndroidSwipeLayout, not served): a row
 * whose last child (the surface) slides left under a horizontal drag and shows the first child
 * (the bottom view, laid out at the end). A drag past half the bottom's width leaves it open.
 * A tap on the shown bottom view is a click on this layout, which also closes it.
 */
public class SwipeLayout extends FrameLayout {

    /** PullOut: the bottom view slides in with the surface (the one mode the app uses). */
    public enum ShowMode {
        PullOut
    }

    private final int touchSlop;
    private float offset;
    private float startOffset;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        applyOffset(offset);
    }

    @Override
    public boolean performClick() {
        applyOffset(0);
        return super.performClick();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset(offset);
    }

    private View bottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private void applyOffset(float value) {
        View bottom = bottomView();
        if (bottom == null) {
            return;
        }
        int width = bottom.getWidth();
        offset = Math.max(-width, Math.min(0, value));
        getChildAt(getChildCount() - 1).setTranslationX(offset);
        bottom.setTranslationX(width + offset);
    }

    private boolean startDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (bottomView() != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void down(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        startOffset = offset;
        dragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(event);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(event)) {
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    applyOffset(startOffset + event.getX() - downX);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    View bottom = bottomView();
                    applyOffset(bottom != null && offset < -bottom.getWidth() / 2f ? -bottom.getWidth() : 0);
                    return true;
                }
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }
}
