package catcher.dream.org.dreamcatcher;

import android.view.View;

/**
 * Contract for binding a screen part to a view and unbinding it.
 */
public interface PartScreenInterface {

  void bind(View view);

  void unbind();


}
