/*
 * Creates a DreamAnalyzerClient from the application supplied by the provider. Each get() builds a
 * new client, so keeping a single instance is up to whoever wraps this factory.
 */
package catcher.dream.org.dreamcatcher.analyzer.client;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DreamAnalyzerClient_Factory implements Factory<DreamAnalyzerClient> {
  private final Provider<DreamCatcherApplication> applicationProvider;

  public DreamAnalyzerClient_Factory(Provider<DreamCatcherApplication> applicationProvider) {
    // Checked only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DreamAnalyzerClient get() {
    return new DreamAnalyzerClient(applicationProvider.get());
  }

  public static Factory<DreamAnalyzerClient> create(Provider<DreamCatcherApplication> applicationProvider) {
    return new DreamAnalyzerClient_Factory(applicationProvider);
  }
}
