package catcher.dream.org.dreamcatcher;

import android.view.View;

/**
 * Contract for a screen piece that is set up on a view and later reset.
 */
public interface Part {

  void setUp(View view);

  void reset();
}
