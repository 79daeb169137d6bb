/*
 * Collects the play and delete audio buttons into the part's audioGroup list, failing if either
 * view is absent, and clears the list on unbind.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.view.View;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class AudioEditDreamPart$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.AudioEditDreamPart> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {

    target.audioGroup = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.play_audio, "field 'audioGroup'"), 
        finder.<View>findRequiredView(source, R.id.delete_audio, "field 'audioGroup'"));
  }

  @Override public void unbind(T target) {

    target.audioGroup = null;
  }
}
