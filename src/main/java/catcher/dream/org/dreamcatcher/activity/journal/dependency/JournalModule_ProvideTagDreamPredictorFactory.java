/*
 * Dagger factory for DreamTagPredictor: get() passes the Context supplied by its provider to
 * JournalModule.provideTagDreamPredictor and returns the predictor.
 */
package catcher.dream.org.dreamcatcher.activity.journal.dependency;

import android.content.Context;

import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTagPredictor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JournalModule_ProvideTagDreamPredictorFactory implements Factory<DreamTagPredictor> {
  private final JournalModule module;
  private final Provider<Context> contextProvider;

  public JournalModule_ProvideTagDreamPredictorFactory(JournalModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DreamTagPredictor get() {
    // Any exception from the provider or the module propagates out of get() unchanged. Only a null
    // result is converted, into a NullPointerException.
    DreamTagPredictor provided = module.provideTagDreamPredictor(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DreamTagPredictor> create(JournalModule module, Provider<Context> contextProvider) {
    return new JournalModule_ProvideTagDreamPredictorFactory(module, contextProvider);
  }
}
