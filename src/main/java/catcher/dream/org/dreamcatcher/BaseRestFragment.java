/*
 * Base for fragments that call the REST layer through an injected RoboSpice SpiceManager. The
 * manager is started in onStart and asked to stop in onStop. Each request shows the
 * indeterminate_progress view, and success or failure hides it again. A failure whose cause is a
 * ServerErrorException shows the server's message; any other failure shows a generic request_error
 * Snackbar. The fragment is the default listener unless a caller passes its own.
 */
package catcher.dream.org.dreamcatcher;

import android.support.design.widget.Snackbar;
import android.text.Html;
import android.view.View;

import catcher.dream.org.dreamcatcher.rest.service.retrofit.exception.ServerErrorException;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.PendingRequestListener;
import com.octo.android.robospice.request.listener.RequestListener;
import com.octo.android.robospice.retry.DefaultRetryPolicy;

import javax.inject.Inject;

public abstract class BaseRestFragment<T> extends BaseFragment implements PendingRequestListener<T> {

  public static final String REST_CACHE_NAME = "dreamapp";

  /**
   * Set by BaseRestFragment_MembersInjector. Injection must happen before onStart, which uses this
   * field.
   */
  @Inject
  SpiceManager spiceManager;

  @Override
  public void onStart() {
    super.onStart();
    spiceManager.start(getActivity());
    // If requests are still pending when the fragment starts, the progress view is shown again.
    if (spiceManager.getPendingRequestCount() > 0) {
      startLoadingAnimation();
    }
  }

  @Override
  public void onStop() {
    if (spiceManager.isStarted()) {
      spiceManager.shouldStop();
    }
    stopLoadingAnimation();
    super.onStop();
  }

  public void executeRequest(SpiceRequest<T> request) {
    executeRequest(request, this);
  }

  public <F> void executeRequest(SpiceRequest<F> request, RequestListener<F> listener) {
    doRequest(request, listener);
  }

  private <F> void doRequest(SpiceRequest<F> request, RequestListener<F> listener) {
    startLoadingAnimation();
    // DefaultRetryPolicy(0, 0, 0) sets a retry count of zero, so a failed request is reported at
    // once.
    request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 0));
    // No cache key: a request is never merged into another pending one of the same result type.
    spiceManager.execute(request, listener);
  }

  protected void startLoadingAnimation() {
    View progressView = getView().findViewById(R.id.indeterminate_progress);
    progressView.setVisibility(View.VISIBLE);
  }

  protected void stopLoadingAnimation() {
    View progressView = getView().findViewById(R.id.indeterminate_progress);
    progressView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onRequestFailure(SpiceException exception) {
    // Results can arrive after the fragment has left its activity. In that case getActivity and
    // getView would be null, so nothing is shown.
    if (isAdded()) {
      Throwable throwable = exception.getCause();
      if (throwable instanceof ServerErrorException) {
        showErrorMessage((ServerErrorException) throwable);
      } else {
        Snackbar.make(getActivity().findViewById(R.id.main_container), R.string.request_error, Snackbar.LENGTH_LONG).show();
      }

      stopLoadingAnimation();
    }
  }

  protected void showErrorMessage(ServerErrorException serverErrorException) {
    String message = serverErrorException.getErrorModel().getMessage();
    // Html.fromHtml strips markup from the server text; for example, "<b>Wrong</b>" becomes
    // "Wrong".
    String spanned = Html.fromHtml(message).toString();
    showMessage(spanned);
  }

  @Override
  public void onRequestSuccess(T t) {
    if (isAdded()) {
      stopLoadingAnimation();
    }
  }

  @Override
  public void onRequestNotFound() {

  }

  public SpiceManager getSpiceManager() {
    return spiceManager;
  }
}
