/*
 * Connects the graphical_content ImageView in the layout to the playVideo field of a
 * PhotoDetailDreamPart, and clears that field on unbind.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class PhotoDetailDreamPart$$ViewBinder<T extends PhotoDetailDreamPart> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.graphical_content, "field 'playVideo'");
    // findRequiredView throws if graphical_content is missing, and castView returns the found view
    // as the field's ImageView type.
    target.playVideo = finder.castView(view, R.id.graphical_content, "field 'playVideo'");
  }

  @Override public void unbind(T target) {
    target.playVideo = null;
  }
}
