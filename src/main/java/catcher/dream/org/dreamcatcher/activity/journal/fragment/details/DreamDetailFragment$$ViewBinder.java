/*
 * Wires a details fragment to its layout: bind looks up each required view by id in the source,
 * casts it to the target field's type and stores it, then attaches click handlers that forward
 * taps on the media area and the audio button to the fragment's playVideo and playAudio. unbind
 * clears the five view fields again, while the click listeners stay on the views themselves.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

import com.rey.material.widget.Switch;

public class DreamDetailFragment$$ViewBinder<T extends DreamDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error that is raised when this id is missing
    // from the inflated layout.
    view = finder.findRequiredView(source, R.id.time_value, "field 'time'");
    target.time = finder.castView(view, R.id.time_value, "field 'time'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.tags, "field 'tags'");
    target.tags = finder.castView(view, R.id.tags, "field 'tags'");
    view = finder.findRequiredView(source, R.id.public_dream, "field 'publicDream'");
    target.publicDream = finder.castView(view, R.id.public_dream, "field 'publicDream'");
    view = finder.findRequiredView(source, R.id.graphical_content, "method 'playVideo'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls playVideo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.playVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.play_audio, "method 'playAudio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.playAudio();
      }
    });
  }

  /**
   * Only the fields are cleared; the fragment keeps no reference to the torn-down views.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.title = null;
    target.description = null;
    target.tags = null;
    target.publicDream = null;
  }
}
