package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the swipe menu library's list (com.baoyz.swipemenulistview, which is not served): a
 * ListView whose rows each carry the menu that its SwipeMenuCreator builds. A row dragged left
 * past the touch slop follows the finger, and when let go it opens (its menu shown to its right)
 * if more than half of the menu shows, and closes otherwise; the swipe listener hears of the
 * drag's start and end. One row is open at a time: a touch on another row closes it. A tap on a
 * menu item goes to the OnMenuItemClickListener, and the menu closes unless that answers true.
 */
public class SwipeMenuListView extends ListView {

    /**
     * Rows open to the left, with the menu on their right; the only direction served.
     */
    public static final int DIRECTION_LEFT = 1;

    public interface OnMenuItemClickListener {

        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {

        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private final int touchSlop;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private SwipeMenuLayout openRow;
    private SwipeMenuLayout touchedRow;
    private float downX;
    private float downY;
    private int startOffset;
    private boolean swiping;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * getAdapter() then answers the SwipeMenuAdapter around the given adapter.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter, this));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void setSwipeDirection(int direction) {
        if (direction != DIRECTION_LEFT) {
            throw new IllegalArgumentException("Only DIRECTION_LEFT is served: " + direction);
        }
    }

    /**
     * Closes the open menu, if any, at once.
     */
    public void smoothCloseMenu() {
        if (openRow != null) {
            openRow.setOffset(0);
            openRow = null;
        }
    }

    SwipeMenu createMenu() {
        SwipeMenu menu = new SwipeMenu();
        if (menuCreator != null) {
            menuCreator.create(menu);
        }
        return menu;
    }

    void onMenuItemClick(int position, SwipeMenu menu, int index) {
        boolean keepOpen = onMenuItemClickListener != null
                && onMenuItemClickListener.onMenuItemClick(position, menu, index);
        if (!keepOpen) {
            smoothCloseMenu();
        }
    }

    /**
     * Sees the touches that start on a menu item, so that a drag from there still moves the row.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipeIfDragged(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (swiping || startSwipeIfDragged(ev)) {
                    touchedRow.setOffset(startOffset + (int) (downX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    endSwipe();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        int position = pointToPosition((int) downX, (int) downY);
        View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        touchedRow = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
        if (openRow != null && openRow != touchedRow) {
            smoothCloseMenu();
        }
    }

    /**
     * A drag that goes sideways more than down, past the touch slop, swipes the touched row: to
     * the left when it is closed, either way when it is open. One that goes down first is the
     * list's scroll.
     */
    private boolean startSwipeIfDragged(MotionEvent ev) {
        if (touchedRow == null || swiping) {
            return false;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) > touchSlop && Math.abs(dy) >= Math.abs(dx)) {
            touchedRow = null;
            return false;
        }
        if (Math.abs(dx) <= touchSlop || (dx > 0 && !touchedRow.isOpen())) {
            return false;
        }
        swiping = true;
        startOffset = touchedRow.getOffset();
        // The list drops the press and the click that the touch had started.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        getParent().requestDisallowInterceptTouchEvent(true);
        if (onSwipeListener != null) {
            onSwipeListener.onSwipeStart(touchedRow.getPosition());
        }
        return true;
    }

    private void endSwipe() {
        swiping = false;
        boolean open = touchedRow.getOffset() * 2 > touchedRow.getMenuWidth();
        touchedRow.setOffset(open ? touchedRow.getMenuWidth() : 0);
        openRow = open ? touchedRow : null;
        if (onSwipeListener != null) {
            onSwipeListener.onSwipeEnd(touchedRow.getPosition());
        }
    }
}
