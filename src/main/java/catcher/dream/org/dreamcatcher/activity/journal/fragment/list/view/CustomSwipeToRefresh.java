/*
 * A SwipeRefreshLayout whose touch interception can be switched off and back on at runtime. While
 * interception is enabled, it tells a registered listener each time the layout takes over a
 * gesture from its children. Callers must register that listener before any gesture can be
 * intercepted.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {

    /**
     * When true, every gesture passes through to child views and no refresh pull can start.
     */
    private boolean isInterceptDisabled;

    private OnIntercepted onIntercepted;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isInterceptedEvent;
        if (isInterceptDisabled) {
            // Returning false leaves the whole gesture to the children.
            isInterceptedEvent = false;
        } else {
            isInterceptedEvent = super.onInterceptTouchEvent(ev);
            if (isInterceptedEvent) {
                // No null check here, so setOnIntercepted must have been called before the first
                // intercepted gesture.
                onIntercepted.onIntercepted();
            }
        }
        return isInterceptedEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    public void setOnIntercepted(OnIntercepted onIntercepted) {
        this.onIntercepted = onIntercepted;
    }

    public void disableIntercept() {
        isInterceptDisabled = true;
    }

    public void enableIntercept() {
        isInterceptDisabled = false;
    }

}
