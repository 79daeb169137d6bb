/*
 * Supplies the help screen's pager with one new ItemHelpFragment per page, told its index through
 * setPosition. FragmentStatePagerAdapter may destroy pages and later ask for them again, so
 * getItem builds a fresh fragment on each call.
 */
package catcher.dream.org.dreamcatcher.activity.help.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import catcher.dream.org.dreamcatcher.activity.help.item.ItemHelpFragment;

/**
 * The four help pages.
 */
public class PagerFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount returns this, so the pager only asks getItem for positions 0 to 3.
     */
    private static final int PAGE_COUNT = 4;

    public PagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        ItemHelpFragment fragment = new ItemHelpFragment();
        fragment.setPosition(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
