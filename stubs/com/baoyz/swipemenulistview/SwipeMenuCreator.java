package com.baoyz.swipemenulistview;

/**
 * Stand-in for the swipe menu library's menu builder (com.baoyz.swipemenulistview, which is not
 * served). SwipeMenuListView asks it for the menu of every row it shows.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
