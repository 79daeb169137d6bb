/*
 * Finds the edit screen's time label, title, tags, description and public switch in the source and
 * stores them on the EditDreamViewLayer, cast to their widget types; unbind sets them back to
 * null.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

import com.rey.material.widget.Switch;

public class EditDreamViewLayer$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part.EditDreamViewLayer>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails when the id is absent, and castView fails when the view has another
    // type. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.time_value, "field 'time'");
    target.time = finder.<TextView>castView(view, R.id.time_value, "field 'time'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<EditText>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tags, "field 'tags'");
    target.tags = finder.<TextView>castView(view, R.id.tags, "field 'tags'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.<EditText>castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.public_dream, "field 'publicDream'");
    target.publicDream = finder.<Switch>castView(view, R.id.public_dream, "field 'publicDream'");
  }

  /**
   * Clearing the fields lets the views be released once the layout is gone.
   */
  @Override public void unbind(T target) {

    target.time = null;
    target.title = null;
    target.tags = null;
    target.description = null;
    target.publicDream = null;
  }
}
