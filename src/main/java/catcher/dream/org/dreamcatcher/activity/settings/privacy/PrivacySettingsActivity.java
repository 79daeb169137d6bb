/*
 * Hosts the privacy settings fragment under an action bar with an up arrow and the privacy title,
 * passes activity results on to that fragment, and treats the up arrow as a back press.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.PrivacySettingsFragment;

public class PrivacySettingsActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        start(new PrivacySettingsFragment());
        getSupportActionBar().setTitle(R.string.privacy_settings_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is found by its simple class name used as a tag; if no fragment has that
        // tag, or it is not visible, the result is not forwarded.
        PrivacySettingsFragment privacySettingsFragment = (PrivacySettingsFragment)
                getFragmentManager().findFragmentByTag(PrivacySettingsFragment.class.getSimpleName());

        if(privacySettingsFragment != null && privacySettingsFragment.isVisible()){
            // The fragment launches its purchase flow with this activity, so that result arrives
            // here and must be handed on for the fragment to finish the purchase.
            privacySettingsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation behaves exactly like the back button instead of starting a parent
            // activity.
            onBackPressed();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }
}
