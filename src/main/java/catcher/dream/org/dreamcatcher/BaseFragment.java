/*
 * Base fragment giving subclasses Rx background work, navigation through BaseActivity and small
 * view helpers. load runs work on the io scheduler, bound to this fragment, and delivers results
 * on the main thread. It keeps the subscription so that onDestroyView can unsubscribe it along
 * with the ButterKnife bindings. Navigation, messages and MainModule access are forwarded to the
 * host activity, which must be a BaseActivity, and the location callbacks are empty defaults.
 */
package catcher.dream.org.dreamcatcher;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import catcher.dream.org.dreamcatcher.application.dependency.MainModule;
import catcher.dream.org.dreamcatcher.locator.callback.LocatorCallback;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public abstract class BaseFragment extends Fragment implements LocatorCallback {

  /**
   * Holds only the latest subscription. Each load overwrites it, so onDestroyView cancels only the
   * most recent load.
   */
  private Subscription subscription;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Every subclass takes part in the options menu.
    setHasOptionsMenu(true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  protected <T> void load(Observable.OnSubscribe<T> onSubscribe, Observer<T> observer) {
    Observable<T> observable = Observable.create(onSubscribe);
    // bindFragment ties delivery of notifications to this fragment. The work subscribes on io, and
    // the observer is called on the main thread.
    Subscription subscription = AndroidObservable.bindFragment(this, observable)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(observer);
    setSubscription(subscription);
  }

  /**
   * The subscription is not kept, so onDestroyView does not cancel it. An error of the work is
   * printed instead of being thrown on the main thread.
   */
  protected <T> void execute(Observable.OnSubscribe<T> onSubscribe) {
    Observable<T> observable = Observable.create(onSubscribe);
    // Each call gets its own thread from newThread. The empty success action discards every
    // emitted value.
    observable.subscribeOn(Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(Actions.empty(), new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          throwable.printStackTrace();
        }
      });
  }

  protected MainModule getMainModule() {
    return ((BaseActivity) getActivity()).getMainModule();
  }

  public void popFragment() {
    getFragmentManager().popBackStack();
  }

  public void start(Fragment fragment) {
    // Goes through BaseActivity.start, so the fragment replaces android.R.id.content and is pushed
    // onto the back stack under its class name.
    getBaseActivity().start(fragment);
  }

  public void start(Fragment fragment, int id) {
    getBaseActivity().start(fragment, id);
  }

  public BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  @Override
  public void onLocationFound(Location location) {

  }

  @Override
  public void onPermissionsNotSatisfied() {

  }

  public void setSubscription(Subscription subscription) {
    this.subscription = subscription;
  }

  protected String getText(EditText text) {
    return text.getText().toString();
  }

  protected void clearFragmentStack() {
    // Uses the inclusive pop, so the first entry is removed along with everything above it.
    getBaseActivity().clearFragmentStackInclusive();
  }

  public void showMessage(String message) {
    getBaseActivity().showMessage(message);
  }

  public void showMessage(int messageResource) {
    getBaseActivity().showMessage(messageResource);
  }

  protected void setBackground(Bitmap bitmap, final View v) {
    BitmapDrawable drawable = new BitmapDrawable(v.getResources(), bitmap);
    // View.setBackground exists only from API 16 (JELLY_BEAN), so older devices fall back to
    // setBackgroundDrawable.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
      v.setBackground(drawable);
    } else {
      v.setBackgroundDrawable(drawable);
    }
  }

  public boolean isTextNotEmpty(String text) {
    return !TextUtils.isEmpty(text);
  }

  protected void closeSoftKeyboard() {
    View view = getActivity().getCurrentFocus();
    // With no focused view there is no window token to hide the keyboard from, so nothing is done.
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
}
