/*
 * Puts the VideoView with id video into the activity's video field, and clears the field on
 * unbind.
 */
package catcher.dream.org.dreamcatcher.activity.video;

import android.view.View;
import android.widget.VideoView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.video, "field 'video'");
    // castView turns the found view into the field's VideoView type.
    target.video = finder.castView(view, R.id.video, "field 'video'");
  }

  @Override
  public void unbind(T target) {
    target.video = null;
  }
}
