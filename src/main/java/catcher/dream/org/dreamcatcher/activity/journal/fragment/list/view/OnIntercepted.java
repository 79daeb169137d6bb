/*
 * Callback fired each time CustomSwipeToRefresh intercepts a touch gesture.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.view;

public interface OnIntercepted{
    void onIntercepted();
}
