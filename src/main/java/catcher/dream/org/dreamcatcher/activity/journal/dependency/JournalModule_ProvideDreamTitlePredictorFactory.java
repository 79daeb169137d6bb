/*
 * Dagger factory for DreamTitlePredictor. It needs no other dependency, so get() calls
 * JournalModule.provideDreamTitlePredictor and passes the result on, throwing a
 * NullPointerException if the module returns null.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTitlePredictor;

import dagger.internal.Factory;

public final class JournalModule_ProvideDreamTitlePredictorFactory implements Factory<DreamTitlePredictor> {
  private final JournalModule module;

  public JournalModule_ProvideDreamTitlePredictorFactory(JournalModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DreamTitlePredictor get() {
    // This is called on each get(), so whether one predictor is reused is up to the module.
    DreamTitlePredictor provided = module.provideDreamTitlePredictor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DreamTitlePredictor> create(JournalModule module) {
    return new JournalModule_ProvideDreamTitlePredictorFactory(module);
  }
}
