/*
 * Base for authentication screens. It adds a spinning logo to the progress indicator of
 * BaseRestFragment, and it calls MainActivity.startMainFlow after a successful request. Server
 * error codes are turned into local messages through ErrorMessageFactory. It also hides the soft
 * keyboard when the fragment stops and offers a check for Enter or Done in editor actions.
 */
package catcher.dream.org.dreamcatcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.ErrorMessageFactory;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.exception.ServerErrorException;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.model.code.ErrorCode;

public abstract class BaseAuthenticationFragment<T> extends BaseRestFragment<T> implements TextView.OnEditorActionListener {

  @Override
  protected void startLoadingAnimation() {
    super.startLoadingAnimation();
    // The layout must contain R.id.logo_external. The logo keeps rotating until
    // stopLoadingAnimation clears its animation.
    View logo = getView().findViewById(R.id.logo_external);
    logo.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));
  }

  @Override
  protected void stopLoadingAnimation() {
    super.stopLoadingAnimation();
    View logo = getView().findViewById(R.id.logo_external);
    logo.clearAnimation();
  }

  @Override
  public void onRequestSuccess(T response) {
    super.onRequestSuccess(response);
    stopLoadingAnimation();
    ((MainActivity) getActivity()).startMainFlow();
  }

  @Override
  protected void showErrorMessage(ServerErrorException serverErrorException) {
    ErrorMessageFactory errorMessageFactory = new ErrorMessageFactory(getActivity());
    // The base version shows the server's own message text; this one instead shows a local message
    // chosen by the error code.
    ErrorCode code = serverErrorException.getErrorModel().getCode();
    String message = errorMessageFactory.getMessage(code);
    showMessage(message);
  }

  protected void showForgetPasswordRequest() {
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://journal.example/wp-login.php?action=lostpassword"));
    startActivity(browserIntent);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Uses whichever view has focus in the activity. When nothing has focus, there is no window
    // token, so the keyboard is left alone.
    View view = getBaseActivity().getCurrentFocus();
    if (view != null) {
      hideKeyboard(view);
    }
  }

  private void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public boolean isEnterButton(KeyEvent event, int actionId) {
    // True for a hardware Enter key event or for the IME Done action. For IME actions the event
    // can be null, hence the null check.
    return (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE;
  }
}
