/*
 * Dagger factory for the VisibilitySetter used with ButterKnife.apply: each get() calls
 * JournalModule.getVisibilitySetter and returns its result.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import catcher.dream.org.dreamcatcher.VisibilitySetter;

import dagger.internal.Factory;

public final class JournalModule_GetVisibilitySetterFactory implements Factory<VisibilitySetter> {
  private final JournalModule module;

  public JournalModule_GetVisibilitySetterFactory(JournalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VisibilitySetter get() {
    VisibilitySetter provided = module.getVisibilitySetter();
    // Null is turned into a NullPointerException here rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VisibilitySetter> create(JournalModule module) {
    return new JournalModule_GetVisibilitySetterFactory(module);
  }
}
