/*
 * Finds the delay slider, the delay text and the wake-threshold slider by id in a given source and
 * stores them into a main fragment's fields, and unbind sets those three fields back to null.
 * findRequiredView fails with the given description when an id is absent, and castView fails when
 * the view has another type.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

import com.rey.material.widget.Slider;

public class MainFragment$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.main.fragment.main.MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delay_seek, "field 'delaySeek'");
    target.delaySeek = (Slider) finder.castView(view, R.id.delay_seek, "field 'delaySeek'");
    view = finder.findRequiredView(source, R.id.delay_value, "field 'delayValue'");
    target.delayValue = (TextView) finder.castView(view, R.id.delay_value, "field 'delayValue'");
    view = finder.findRequiredView(source, R.id.wake_threshold_seek, "field 'wakeThresholdSeek'");
    target.wakeThresholdSeek = (Slider) finder.castView(view, R.id.wake_threshold_seek, "field 'wakeThresholdSeek'");
  }

  @Override public void unbind(T target) {
    target.delaySeek = null;
    target.delayValue = null;
    target.wakeThresholdSeek = null;
  }
}
