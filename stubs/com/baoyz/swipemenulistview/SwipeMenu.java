package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the swipe menu library's row menu (com.baoyz.swipemenulistview, which is not
 * served): the items a SwipeMenuCreator adds, shown in that order beside the row. A tap on one is
 * reported with its index in this order.
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return Collections.unmodifiableList(menuItems);
    }
}
