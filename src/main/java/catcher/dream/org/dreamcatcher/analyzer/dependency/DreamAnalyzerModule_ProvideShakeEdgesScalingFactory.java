/*
 * Builds the shake alarm scaler on each get(). It fetches the shake-sensitivity setting, passes it
 * to provideShakeEdgesScaling, and refuses a null result. It keeps only the module and the
 * provider, so it holds no scaler between calls.
 */
package catcher.dream.org.dreamcatcher.analyzer.dependency;

import catcher.dream.org.dreamcatcher.analyzer.meter.shake.scaling.ShakeEdgesScalingAlarm;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsInteger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamAnalyzerModule_ProvideShakeEdgesScalingFactory implements Factory<ShakeEdgesScalingAlarm> {
  private final DreamAnalyzerModule module;
  private final Provider<TextSettingsInteger> sensitivitySettingsProvider;

  public DreamAnalyzerModule_ProvideShakeEdgesScalingFactory(DreamAnalyzerModule module, Provider<TextSettingsInteger> sensitivitySettingsProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled, otherwise a null provider fails on the first
    // get().
    assert sensitivitySettingsProvider != null;
    this.sensitivitySettingsProvider = sensitivitySettingsProvider;
  }

  @Override
  public ShakeEdgesScalingAlarm get() {
    // The setting is fetched before the module method runs, so a failing provider stops creation
    // before any scaler exists.
    ShakeEdgesScalingAlarm provided = module.provideShakeEdgesScaling(sensitivitySettingsProvider.get());
    // A null from the module is reported here as a NullPointerException rather than reaching the
    // code that uses the scaler.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ShakeEdgesScalingAlarm> create(DreamAnalyzerModule module, Provider<TextSettingsInteger> sensitivitySettingsProvider) {
    return new DreamAnalyzerModule_ProvideShakeEdgesScalingFactory(module, sensitivitySettingsProvider);
  }
}
