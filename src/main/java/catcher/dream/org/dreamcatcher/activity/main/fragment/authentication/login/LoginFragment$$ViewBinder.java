/*
 * Connects LoginFragment to its inflated layout. It looks up each view by resource id, casts it
 * and stores it in the fragment's four view fields. It wires the login, sign-up and
 * forgot-password controls to the matching fragment methods. findRequiredView fails at bind time
 * when an id is absent from the layout, so the layout must contain all seven ids. unbind clears
 * only the four field references; the click listeners stay attached to the views.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.password_wrapper, "field 'passwordWrapper'");
    target.passwordWrapper = finder.castView(view, R.id.password_wrapper, "field 'passwordWrapper'");
    view = finder.findRequiredView(source, R.id.username_wrapper, "field 'usernameWrapper'");
    target.usernameWrapper = finder.castView(view, R.id.username_wrapper, "field 'usernameWrapper'");
    view = finder.findRequiredView(source, R.id.login, "method 'login'");
    // The debouncing listener ignores clicks arriving too soon after one it has just handled, so a
    // quick double tap does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.sign_up, "method 'signUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.signUp();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "method 'forgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  /**
   * Setting the fields to null lets the fragment drop its references to views that are being
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.username = null;
    target.password = null;
    target.passwordWrapper = null;
    target.usernameWrapper = null;
  }
}
