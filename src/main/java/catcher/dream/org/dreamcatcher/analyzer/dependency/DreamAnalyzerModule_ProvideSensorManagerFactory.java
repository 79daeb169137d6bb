/*
 * Supplies a SensorManager from DreamAnalyzerModule. Each get() first takes a Context from the
 * context provider, then passes it to provideSensorManager, and throws a NullPointerException if
 * the module returns null. Nothing is cached here, so every call reaches the module again.
 */
package catcher.dream.org.dreamcatcher.analyzer.dependency;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamAnalyzerModule_ProvideSensorManagerFactory implements Factory<SensorManager> {
  private final DreamAnalyzerModule module;
  private final Provider<Context> contextProvider;

  public DreamAnalyzerModule_ProvideSensorManagerFactory(DreamAnalyzerModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SensorManager get() {
    // The Context is fetched on each call rather than stored, so whatever the provider returns at
    // that moment is used.
    SensorManager provided = module.provideSensorManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SensorManager> create(DreamAnalyzerModule module, Provider<Context> contextProvider) {
    return new DreamAnalyzerModule_ProvideSensorManagerFactory(module, contextProvider);
  }
}
