/*
 * Runs MainActivity's help screen under Robolectric. The test opens help from the menu and swipes
 * through its four pages. On each page it checks the title, the message, the selected tab and the
 * next and back indicators. It then closes help and checks that the main screen returns, and it
 * does the whole round twice. Swipes are touch events sent straight to the pager. The main looper
 * is then advanced frame by frame while the decor view is drawn, so the pager's scroll settles
 * before shownPage compares child positions with the scroll offset.
 */
package catcher.dream.org.dreamcatcher.activity.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import catcher.dream.org.dreamcatcher.Host;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HelpTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // A credential string is written to the settings before the activity is built, so the
        // activity can reach the screen that holds delay_seek without going through the login
        // form.
        Application application = Host.start();
        application.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("user_credential_settings", "Basic YTpi").commit();
        // The wait blocks until the main screen's delay_seek view exists, so every test starts
        // from that screen and not from a loading state.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> activity.findViewById(R.id.delay_seek) != null);
    }

    @Test
    public void helpPagesFollowTheTabsAndCloseBackToTheMainScreenEachTimeHelpIsOpened() throws Exception {
        // The second opening has to pass the same checks as the first, so closing help must leave
        // nothing behind that changes how help opens next time.
        for (int opening = 0; opening < 2; opening++) {
            openAndCloseHelp();
        }
    }

    private void openAndCloseHelp() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_help);
        Host.waitFor(() -> activity.findViewById(R.id.help_pager) != null);
        // The same view reference is checked again after help closes, so the button must be hidden
        // and shown again, not replaced.
        View actionButton = activity.findViewById(R.id.action_button);
        assertEquals(View.GONE, actionButton.getVisibility());
        String[] titles = activity.getResources().getStringArray(R.array.help_item_titles);
        String[] messages = activity.getResources().getStringArray(R.array.help_item_messages);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        // Page 0 is checked as it opens; each later page is reached by exactly one left swipe, so
        // page N follows N swipes.
        for (int page = 0; page < 4; page++) {
            if (page > 0) {
                swipeLeft();
            }
            View shown = shownPage();
            assertEquals(titles[page], ((TextView) shown.findViewById(R.id.help_item_title)).getText().toString());
            assertEquals(messages[page], ((TextView) shown.findViewById(R.id.help_item_message)).getText().toString());
            assertEquals(page, tabs.getSelectedTabPosition());
            // The next indicator is selected on pages 0 to 2 and cleared on the last page, 3. The
            // back indicator is cleared only on page 0; for example, page 2 has both selected.
            assertEquals(page < 3, activity.findViewById(R.id.next_indicator).isSelected());
            assertEquals(page > 0, activity.findViewById(R.id.back_indicator).isSelected());
        }

        shadowOf(activity).clickMenuItem(R.id.menu_help_exit);
        Host.waitFor(() -> activity.findViewById(R.id.help_pager) == null);
        assertNotNull(activity.findViewById(R.id.delay_seek));
        assertEquals(View.VISIBLE, actionButton.getVisibility());
    }

    /**
     * A finger drawn from the right to the left of the pages.
     */
    private void swipeLeft() {
        View pager = activity.findViewById(R.id.help_pager);
        long time = SystemClock.uptimeMillis();
        // The finger stays at half the pager's height, so only the horizontal movement counts.
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 300, y, 0));
        // Ten moves of 28 px each take x from 300 to 20 (300 - 10 × 28), 10 ms apart, so the drag
        // covers 280 px leftward in 110 ms including the up event.
        for (int step = 1; step <= 10; step++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, 300 - step * 28, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, 20, y, 0));
        showFrames();
    }

    /**
     * The screen's frames for a second: what scrolls moves on each.
     */
    private void showFrames() {
        // Each of the 60 frames advances the main looper by 16 ms and then draws, about 960 ms in
        // all. The 320 × 480 bitmap only gives the draw a target.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * The shown page is the child whose left edge equals the pager's scroll offset. For example,
     * with pages W wide, page 2 sits at 2W once the scroll settles there. Children are searched
     * rather than indexed, and a pager still mid-scroll matches no child and fails.
     */
    private View shownPage() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.help_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("No page is shown");
    }
}
