/*
 * Wires the fragment's layout views into its fields; each id must exist in the layout or
 * findRequiredView fails. The buy button also routes its clicks to buyWithoutAd, and three views
 * are collected into recordPrivacyGroup so they can be shown together. unbind clears all five
 * bound fields so the fragment keeps no views once its layout is gone.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

public class PrivacySettingsFragment$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.PrivacySettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.next_dream_public, "field 'nextDreamPublic'");
    target.nextDreamPublic = finder.castView(view, R.id.next_dream_public, "field 'nextDreamPublic'");
    view = (View) finder.findRequiredView(source, R.id.all_dreams_privacy, "field 'allDreamsPrivacy'");
    target.allDreamsPrivacy = finder.castView(view, R.id.all_dreams_privacy, "field 'allDreamsPrivacy'");
    view = (View) finder.findRequiredView(source, R.id.location_sharing, "field 'locationSharing'");
    target.locationSharing = finder.castView(view, R.id.location_sharing, "field 'locationSharing'");
    view = (View) finder.findRequiredView(source, R.id.buy_without_ad, "field 'buyWithoutAd' and method 'buyWithoutAd'");
    target.buyWithoutAd = finder.castView(view, R.id.buy_without_ad, "field 'buyWithoutAd'");
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap opens one confirmation dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.buyWithoutAd(p0);
        }
      });
    // all_dreams_privacy is looked up a second time, so the same switch is both its own field and
    // the first member of the group.
    target.recordPrivacyGroup = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.all_dreams_privacy, "field 'recordPrivacyGroup'"), 
        (View) finder.findRequiredView(source, R.id.all_dreams_privacy_cation, "field 'recordPrivacyGroup'"), 
        (View) finder.findRequiredView(source, R.id.all_dreams_privacy_title, "field 'recordPrivacyGroup'"));
  }

  @Override
  public void unbind(T target) {
    target.nextDreamPublic = null;
    target.allDreamsPrivacy = null;
    target.locationSharing = null;
    target.buyWithoutAd = null;
    target.recordPrivacyGroup = null;
  }
}
