/*
 * Connects a VideoEditDreamPart's layout views to its fields: the video image, the placeholder
 * text and a list of three controls. Every id is looked up as required, and single views are cast
 * to their declared types, so a layout that lacks one of them fails at bind. unbind nulls all
 * three fields.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class VideoEditDreamPart$$ViewBinder<T extends VideoEditDreamPart> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add_video, "field 'addVideo'");
        target.addVideo = (ImageView) finder.castView(view, R.id.add_video, "field 'addVideo'");
        view = finder.findRequiredView(source, R.id.add_video_content, "field 'addVideoContent'");
        target.addVideoContent = (TextView) finder.castView(view, R.id.add_video_content, "field 'addVideoContent'");
        // Grouping these three views lets VideoEditDreamPart show or hide them together with one
        // ButterKnife.apply call.
        target.videoGroup = ButterKnife.Finder.listOf(
          finder.<View>findRequiredView(source, R.id.add_video_scrim, "field 'videoGroup'"), 
          finder.<View>findRequiredView(source, R.id.load_preview, "field 'videoGroup'"), 
          finder.<View>findRequiredView(source, R.id.delete_preview, "field 'videoGroup'")
        );
    }

    @Override public void unbind(T target) {
        target.addVideo = null;
        target.addVideoContent = null;
        target.videoGroup = null;
    }
}
