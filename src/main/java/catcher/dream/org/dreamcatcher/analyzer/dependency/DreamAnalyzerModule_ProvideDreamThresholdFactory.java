/*
 * Builds a DreamThreshold when asked. get() fetches the wake-threshold setting from its provider,
 * hands it to the module's provideDreamThreshold, and refuses a null result. Nothing is cached
 * here, so each call repeats this work.
 */
package catcher.dream.org.dreamcatcher.analyzer.dependency;

import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;
import catcher.dream.org.dreamcatcher.utils.DreamThreshold;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamAnalyzerModule_ProvideDreamThresholdFactory implements Factory<DreamThreshold> {
  private final DreamAnalyzerModule module;
  private final Provider<TextSettingsInteger> wakeThresholdSettingsProvider;

  public DreamAnalyzerModule_ProvideDreamThresholdFactory(DreamAnalyzerModule module, Provider<TextSettingsInteger> wakeThresholdSettingsProvider) {
    assert module != null;
    this.module = module;
    assert wakeThresholdSettingsProvider != null;
    this.wakeThresholdSettingsProvider = wakeThresholdSettingsProvider;
  }

  @Override
  public DreamThreshold get() {
    // The provider is asked again on every call, so the setting instance can differ between calls
    // unless it is scoped.
    DreamThreshold provided = module.provideDreamThreshold(wakeThresholdSettingsProvider.get());
    // A null from the module fails here, at injection time, instead of later where the threshold
    // is used.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DreamThreshold> create(DreamAnalyzerModule module, Provider<TextSettingsInteger> wakeThresholdSettingsProvider) {
    return new DreamAnalyzerModule_ProvideDreamThresholdFactory(module, wakeThresholdSettingsProvider);
  }
}
