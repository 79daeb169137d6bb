package com.baoyz.swipemenulistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Part of the swipe menu stand-in (com.baoyz.swipemenulistview, which is not served): one row of
 * a SwipeMenuListView, the wrapped adapter's view with the row's menu to its right. The offset is
 * how far the row is pulled left, from 0 (closed) to the menu's width (open), and shows that much
 * of the menu.
 */
class SwipeMenuLayout extends ViewGroup {

    private final SwipeMenuListView listView;
    private View contentView;
    private LinearLayout menuView;
    private int position;
    private int offset;

    SwipeMenuLayout(Context context, SwipeMenuListView listView) {
        super(context);
        this.listView = listView;
    }

    void bind(int position, View content, final SwipeMenu menu) {
        this.position = position;
        offset = 0;
        removeAllViews();
        contentView = content;
        addView(content);
        menuView = new LinearLayout(getContext());
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            View itemView = items.get(i).createView();
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listView.onMenuItemClick(SwipeMenuLayout.this.position, menu, index);
                }
            });
            menuView.addView(itemView);
        }
        addView(menuView);
    }

    View getContentView() {
        return contentView;
    }

    int getPosition() {
        return position;
    }

    int getOffset() {
        return offset;
    }

    int getMenuWidth() {
        return menuView.getMeasuredWidth();
    }

    boolean isOpen() {
        return offset > 0;
    }

    /**
     * The stub moves the row to the new offset at once, with no animation, whereas the library's
     * row slides open and closed with a scroller.
     */
    void setOffset(int offset) {
        this.offset = Math.max(0, Math.min(offset, getMenuWidth()));
        placeChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams params = contentView.getLayoutParams();
        int width = params == null ? LayoutParams.MATCH_PARENT : params.width;
        int height = params == null ? LayoutParams.WRAP_CONTENT : params.height;
        contentView.measure(getChildMeasureSpec(widthMeasureSpec, 0, width),
                getChildMeasureSpec(heightMeasureSpec, 0, height));
        int rowHeight = contentView.getMeasuredHeight();
        menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(resolveSize(contentView.getMeasuredWidth(), widthMeasureSpec), rowHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren();
    }

    private void placeChildren() {
        int width = getWidth();
        int height = getHeight();
        contentView.layout(-offset, 0, width - offset, height);
        menuView.layout(width - offset, 0, width - offset + menuView.getMeasuredWidth(), height);
    }
}
