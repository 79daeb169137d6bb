/*
 * Attaches click listeners to the dialog's two share buttons: each click runs that button's share
 * method and then anyAction, which closes the dialog. findRequiredView fails if a button is
 * missing from the layout, naming the methods in its message. unbind does nothing, so the
 * listeners stay attached.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.facebook_share, "method 'facebookShare' and method 'anyAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.facebookShare();
        target.anyAction();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.twitter_share, "method 'twitterShare' and method 'anyAction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.twitterShare();
        target.anyAction();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
