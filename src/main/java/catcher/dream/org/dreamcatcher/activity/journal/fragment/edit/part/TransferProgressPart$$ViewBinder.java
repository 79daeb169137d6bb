/*
 * Binds the single progress bar field of a TransferProgressPart and clears it again. bind fails if
 * the layout lacks the graphical_data_progress view. unbind sets the field to null, which
 * TransferProgressPart's callbacks check before they touch it.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.part;

import android.view.View;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TransferProgressPart$$ViewBinder<T extends TransferProgressPart> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.graphical_data_progress, "field 'visibleDataProgress'");
        target.visibleDataProgress = (MaterialProgressBar) finder.castView(view, R.id.graphical_data_progress, "field 'visibleDataProgress'");
    }

    @Override public void unbind(T target) {
        target.visibleDataProgress = null;
    }
}
