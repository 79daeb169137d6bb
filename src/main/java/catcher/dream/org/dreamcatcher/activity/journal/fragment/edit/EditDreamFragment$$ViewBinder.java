/*
 * Connects seven clickable views of the edit-dream layout to methods of an EditDreamFragment. Each
 * tap on add video, load preview, add, play or delete audio, delete preview or tags calls straight
 * into the fragment.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

public class EditDreamFragment$$ViewBinder<T extends EditDreamFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source through finder. findRequiredView fails with the quoted method
   * description if the layout lacks the id, so every id here must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View addVideoView = (View) finder.findRequiredView(source, R.id.add_video, "method 'addVideo'");
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap runs
    // the fragment method once.
    addVideoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideo();
      }
    });
    View loadPreviewView = (View) finder.findRequiredView(source, R.id.load_preview, "method 'loadVideo'");
    loadPreviewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadVideo();
      }
    });
    View addAudioView = (View) finder.findRequiredView(source, R.id.add_audio, "method 'addAudio'");
    addAudioView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAudio();
      }
    });
    View playAudioView = (View) finder.findRequiredView(source, R.id.play_audio, "method 'playAudio'");
    playAudioView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAudio();
      }
    });
    View deleteAudioView = (View) finder.findRequiredView(source, R.id.delete_audio, "method 'deleteAudio'");
    deleteAudioView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAudio();
      }
    });
    View deletePreviewView = (View) finder.findRequiredView(source, R.id.delete_preview, "method 'deleteVideo'");
    deletePreviewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteVideo();
      }
    });
    View tagsView = (View) finder.findRequiredView(source, R.id.tags, "method 'addTag'");
    tagsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTag();
      }
    });
  }

  /**
   * There is nothing to clear, because bind only sets click listeners and stores no views on
   * target.
   */
  @Override public void unbind(T target) {
  }
}
