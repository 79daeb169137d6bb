/*
 * Looks up the sign-up form's views by id in a given source, stores the four text fields and their
 * four input wrappers into the fragment's fields, and wires the sign-up and forgot-password
 * buttons to the fragment's methods. bind must run after the layout holding these ids exists, and
 * unbind clears the stored field references again.
 */
package catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import catcher.dream.org.dreamcatcher.R;

public class SignUpFragment$$ViewBinder<T extends catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup.SignUpFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView and then cast with castView. The description string
   * goes into the error if the id is absent or the view has another type, so a layout change fails
   * here instead of leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = (EditText) finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (EditText) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = (EditText) finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.password_wrapper, "field 'passwordWrapper'");
    target.passwordWrapper = (TextInputLayout) finder.castView(view, R.id.password_wrapper, "field 'passwordWrapper'");
    view = finder.findRequiredView(source, R.id.username_wrapper, "field 'usernameWrapper'");
    target.usernameWrapper = (TextInputLayout) finder.castView(view, R.id.username_wrapper, "field 'usernameWrapper'");
    view = finder.findRequiredView(source, R.id.name_wrapper, "field 'nameWrapper'");
    target.nameWrapper = (TextInputLayout) finder.castView(view, R.id.name_wrapper, "field 'nameWrapper'");
    view = finder.findRequiredView(source, R.id.email_wrapper, "field 'emailWrapper'");
    target.emailWrapper = (TextInputLayout) finder.castView(view, R.id.email_wrapper, "field 'emailWrapper'");
    view = finder.findRequiredView(source, R.id.sign_up, "method 'signUp'");
    // The debouncing listener filters quick repeated clicks before calling signUp, and the
    // forgot-password button below uses the same kind of listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.signUp();
      }
    });
    view = finder.findRequiredView(source, R.id.forgot_password, "method 'forgotPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.forgotPassword();
      }
    });
  }

  /**
   * Only the eight view fields are cleared, and the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.username = null;
    target.password = null;
    target.name = null;
    target.email = null;
    target.passwordWrapper = null;
    target.usernameWrapper = null;
    target.nameWrapper = null;
    target.emailWrapper = null;
  }
}
