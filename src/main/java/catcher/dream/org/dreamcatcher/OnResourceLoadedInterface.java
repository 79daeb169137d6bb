package catcher.dream.org.dreamcatcher;

/**
 * Callback signalling, without any value, that a resource has finished loading.
 */
public interface OnResourceLoadedInterface {

  void onResourceLoaded();

}
