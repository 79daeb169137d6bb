/*
 * Shows a help pager with a tab strip of dot indicators and next/back arrows whose selected state
 * follows the page. Tab 0 first gets a distinct plug indicator, which is swapped for the normal
 * dot the first time a scroll reports a position other than 0 or 3. While the fragment is open it
 * hides the floating button passed in through setFloatingButton. On destroy it shows the button
 * again only if RootScreenRestoredCache reports true. The exit menu item goes through the
 * activity's back handling.
 */
package catcher.dream.org.dreamcatcher.activity.help;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.help.adapter.PagerFragmentAdapter;
import catcher.dream.org.dreamcatcher.activity.help.cache.RootScreenRestoredCache;

public class HelpFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener {

    private FrameLayout next;
    private FrameLayout back;
    private FloatingActionButton floatingButton;
    private TabLayout tabLayout;
    /**
     * True from view creation until the first scroll callback for a middle page; it guards the
     * one-time swap of tab 0's indicator.
     */
    private boolean isFirstStart;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_help, container, false);
        getMainModule().inject(this);

        ViewPager viewPager = (ViewPager) view.findViewById(R.id.help_pager);
        // Uses the activity's fragment manager, so the page fragments are managed by the activity
        // rather than as children of this fragment.
        viewPager.setAdapter(new PagerFragmentAdapter(getBaseActivity().getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(this);

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        // Indices 0 to 3 expect four tabs; getTabAt returns null past the end, and the helpers
        // then do nothing.
        replacePlugTabIndicator(tabLayout, 0);
        replaceTabIndicator(tabLayout, 1);
        replaceTabIndicator(tabLayout, 2);
        replaceTabIndicator(tabLayout, 3);

        next = (FrameLayout) view.findViewById(R.id.next_indicator);
        back = (FrameLayout) view.findViewById(R.id.back_indicator);
        // The starting state matches page 0, where only the next arrow is lit.
        next.setSelected(true);

        // Only a button set before onCreateView is hidden here; one set later stays as it was.
        if (floatingButton != null) {
            floatingButton.setVisibility(View.GONE);
        }

        isFirstStart = true;

        return view;
    }

    private void replaceTabIndicator(TabLayout tabLayout, int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setCustomView(R.layout.item_tab_indicator);
        }
    }

    private void replacePlugTabIndicator(TabLayout tabLayout, int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setCustomView(R.layout.item_plug_tab_indicator);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so only the exit item is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_help_exit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.menu_help_exit:
                getBaseActivity().onBackPressed();
                result = true;
                break;
        }
        return result;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The position is the left page of a drag, so a drag between pages 1 and 0 reports
        // position 0; positions 1 and 2 light both arrows.
        switch (position) {
            case 0:
                next.setSelected(true);
                back.setSelected(false);
                break;
            case 3:
                next.setSelected(false);
                back.setSelected(true);
                break;
            default:
                next.setSelected(true);
                back.setSelected(true);
                // Example: a swipe from page 0 to 1 reports position 0 until page 1 settles, then
                // position 1 triggers this swap once.
                if (isFirstStart) {
                    // Removes the plug view before the standard dot layout is set.
                    tabLayout.getTabAt(0).setCustomView(null);
                    replaceTabIndicator(tabLayout, 0);
                }
                isFirstStart = false;
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        //empty
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //empty
    }

    public void setFloatingButton(FloatingActionButton floatingButton) {
        this.floatingButton = floatingButton;
    }

    @Override
    public void onDestroy() {
        // The button comes back only when the cached flag is true; if the flag is false or was
        // never saved, the button stays hidden.
        if (floatingButton != null && RootScreenRestoredCache.get(getActivity())) {
            floatingButton.setVisibility(View.VISIBLE);
        }
        super.onDestroy();
    }
}
