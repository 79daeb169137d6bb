/*
 * Connects the play_audio button in an inflated layout to the playAudio field of an
 * AudioDreamDetailPart on bind, and drops that reference on unbind.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.details.part;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class AudioDreamDetailPart$$ViewBinder<T extends AudioDreamDetailPart> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, naming the quoted field in its message;
    // castView then returns it as the field's Button type.
    view = finder.findRequiredView(source, R.id.play_audio, "field 'playAudio'");
    target.playAudio = finder.castView(view, R.id.play_audio, "field 'playAudio'");
  }

  @Override public void unbind(T target) {
    target.playAudio = null;
  }
}
