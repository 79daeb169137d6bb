/*
 * Fills each swipe menu of the dream list with two items, share first and delete second. Each item
 * is a colored background with an icon and a fixed width of 90 dp converted to pixels. The context
 * is held weakly and read again for every item.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.creator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;

import catcher.dream.org.dreamcatcher.R;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class DreamListCreator implements SwipeMenuCreator {

    private final WeakReference<Context> weakContext;

    @Inject
    public DreamListCreator(Context context){
        weakContext = new WeakReference<>(context);
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem item;

        item = createItem(R.color.list_item_share, R.mipmap.share_item);
        menu.addMenuItem(item);

        item = createItem(R.color.list_item_delete, R.mipmap.delete_item);
        menu.addMenuItem(item);
    }

    private SwipeMenuItem createItem(int color, int icon) {

        SwipeMenuItem item = new SwipeMenuItem(weakContext.get());
        Resources res = weakContext.get().getResources();
        ColorDrawable background = new ColorDrawable(res.getColor(color));

        item.setBackground(background);
        // set item width
        item.setWidth((int) dp2px(90, weakContext.get()));
        // set item icon
        item.setIcon(icon);

        return item;
    }

    private static float dp2px(int dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Scales by screen density and adds 0.5 so that the later int cast rounds: 90 dp at
        // density 1.33 gives 119.7 + 0.5 = 120.2, stored as 120.
        return dp * scale + 0.5F;
    }
}
