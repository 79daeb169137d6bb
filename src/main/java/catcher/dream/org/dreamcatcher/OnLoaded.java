/*
 * Callback that hands a loaded resource of type T to its receiver.
 */
package catcher.dream.org.dreamcatcher;

public interface OnLoaded<T> {

  void onLoaded(T watchedResource);

}
