/*
 * Connects the settings layout to SettingsFragment: bind stores the two sensitivity sliders in the
 * fragment's fields and sets click listeners that forward to selectSound, logOut and
 * privacySettings, while unbind clears the slider fields.
 */
package catcher.dream.org.dreamcatcher.activity.settings.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

import com.rey.material.widget.Slider;

public class SettingsFragment$$ViewBinder<T extends SettingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field or method, when the id is absent from
    // source, so the layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.sensitivity_shake_seek, "field 'sensitivityShakeSeek'");
    target.sensitivityShakeSeek = (Slider) finder.castView(view, R.id.sensitivity_shake_seek, "field 'sensitivityShakeSeek'");
    view = finder.findRequiredView(source, R.id.sensitivity_sound_seek, "field 'sensitivitySoundSeek'");
    target.sensitivitySoundSeek = (Slider) finder.castView(view, R.id.sensitivity_sound_seek, "field 'sensitivitySoundSeek'");
    view = finder.findRequiredView(source, R.id.select_sound, "method 'selectSound'");
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectSound(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.log_out, "method 'logOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logOut();
      }
    });
    view = finder.findRequiredView(source, R.id.privacy_settings, "method 'privacySettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.privacySettings();
      }
    });
  }

  /**
   * Only the slider fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.sensitivityShakeSeek = null;
    target.sensitivitySoundSeek = null;
  }
}
