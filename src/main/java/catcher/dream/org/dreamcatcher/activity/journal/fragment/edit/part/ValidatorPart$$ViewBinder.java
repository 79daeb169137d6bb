/*
 * Binds ValidatorPart's two text fields and their TextInputLayout wrappers from the layout, and
 * clears all four on unbind. Each lookup is required, so a missing id fails bind, and each view is
 * cast to its declared field type. bind must therefore run before ValidatorPart builds its
 * validation map from these fields.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

public class ValidatorPart$$ViewBinder<T extends ValidatorPart> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (EditText) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.title_wrapper, "field 'titleWrapper'");
        target.titleWrapper = (TextInputLayout) finder.castView(view, R.id.title_wrapper, "field 'titleWrapper'");
        view = finder.findRequiredView(source, R.id.description, "field 'description'");
        target.description = (EditText) finder.castView(view, R.id.description, "field 'description'");
        view = finder.findRequiredView(source, R.id.description_wrapper, "field 'descriptionWrapper'");
        target.descriptionWrapper = (TextInputLayout) finder.castView(view, R.id.description_wrapper, "field 'descriptionWrapper'");
    }

    @Override public void unbind(T target) {
        target.title = null;
        target.titleWrapper = null;
        target.description = null;
        target.descriptionWrapper = null;
    }
}
