/*
 * Connects two views in the layout to a VideoDetailDreamPart: graphical_content to the ImageView
 * field graphicalContent and play_video_content to the View field playVideoContent. unbind clears
 * both fields.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class VideoDetailDreamPart$$ViewBinder<T extends VideoDetailDreamPart> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.graphical_content, "field 'graphicalContent'");
    // castView returns the found view as the ImageView that the field expects.
    target.graphicalContent = finder.castView(view, R.id.graphical_content, "field 'graphicalContent'");
    view = finder.findRequiredView(source, R.id.play_video_content, "field 'playVideoContent'");
    // playVideoContent is declared as a plain View, so the view found by id is assigned without
    // castView.
    target.playVideoContent = view;
  }

  @Override public void unbind(T target) {
    // Both references are cleared, so the part holds no views after unbind.
    target.graphicalContent = null;
    target.playVideoContent = null;
  }
}
