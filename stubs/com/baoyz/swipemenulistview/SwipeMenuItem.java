package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for the swipe menu library's menu item (com.baoyz.swipemenulistview, which is not
 * served): a background, a width in pixels and an icon, shown as one view of the open menu.
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    private int width;
    private int icon;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Not focusable, so the list still takes taps on the rest of the row as item clicks.
     */
    View createView() {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackground(background);
        if (icon != 0) {
            view.setImageResource(icon);
        }
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setFocusable(false);
        return view;
    }
}
