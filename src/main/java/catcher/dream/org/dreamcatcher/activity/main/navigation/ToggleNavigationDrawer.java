/*
 * Binds the home button of the main activity's action bar to its drawer layout.
 */
package catcher.dream.org.dreamcatcher.activity.main.navigation;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;

/**
 * The action bar's drawer toggle of the main screen.
 */
public class ToggleNavigationDrawer extends ActionBarDrawerToggle {

    public ToggleNavigationDrawer(MainActivity activity, DrawerLayout drawerLayout) {
        // The two strings are the accessibility descriptions announced when the drawer opens and
        // when it closes.
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
    }
}
