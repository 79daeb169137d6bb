package catcher.dream.org.dreamcatcher;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Sets the visibility given to ButterKnife.apply on each view of a bound list.
 */
public class VisibilitySetter implements ButterKnife.Setter<View, Integer> {

  @Override
  public void set(View view, Integer visibility, int index) {
    view.setVisibility(visibility);
  }
}
