package catcher.dream.org.dreamcatcher;

/**
 * Callback with one method for passed validation and one for failed validation.
 */
public interface OnSuccessValidateInterface {

  void onSuccessValidate();
  void onFailedValidate();
}
