/*
 * Fills the three injected fields of a DreamFragment for Dagger. The constructor holds one
 * Provider per field plus an injector for the BaseFragment part. injectMembers first runs the
 * supertype injection, then takes one value from each provider. Whether get() returns a shared or
 * a new object depends on how each provider is bound.
 */
package catcher.dream.org.dreamcatcher.activity.dream.fragment.dreaming;

import catcher.dream.org.dreamcatcher.BaseFragment;
import catcher.dream.org.dreamcatcher.analyzer.client.DreamAnalyzerClient;
import catcher.dream.org.dreamcatcher.analyzer.sound.AlarmSound;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DreamFragment_MembersInjector implements MembersInjector<DreamFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<AlarmSound> alarmSoundProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<DreamAnalyzerClient> dreamAnalyzerClientProvider;

  public DreamFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AlarmSound> alarmSoundProvider,
      Provider<Bus> eventBusProvider,
      Provider<DreamAnalyzerClient> dreamAnalyzerClientProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert alarmSoundProvider != null;
    this.alarmSoundProvider = alarmSoundProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert dreamAnalyzerClientProvider != null;
    this.dreamAnalyzerClientProvider = dreamAnalyzerClientProvider;
  }

  @Override
  public void injectMembers(DreamFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.alarmSound = alarmSoundProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.dreamAnalyzerClient = dreamAnalyzerClientProvider.get();
  }

  /**
   * Static factory that has the same effect as calling the constructor.
   */
  public static MembersInjector<DreamFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AlarmSound> alarmSoundProvider,
      Provider<Bus> eventBusProvider,
      Provider<DreamAnalyzerClient> dreamAnalyzerClientProvider) {
    return new DreamFragment_MembersInjector(
        supertypeInjector, alarmSoundProvider, eventBusProvider, dreamAnalyzerClientProvider);
  }
}
