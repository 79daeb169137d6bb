/*
 * Fills each injected field of PrivacySettingsFragment from its own Provider, after the
 * BaseRestFragment injector has filled the inherited ones. The constructor keeps one provider per
 * field, asserting each non-null when assertions are enabled, and create builds an injector from
 * the same parameters in the same order. Each injectMembers call asks every provider again, so
 * whether fragments share instances depends on each binding's scope, not on this class.
 */
package catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment;

import catcher.dream.org.dreamcatcher.BaseRestFragment;
import catcher.dream.org.dreamcatcher.VisibilitySetter;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.text.TextSettingsBoolean;
import catcher.dream.org.dreamcatcher.utils.billing.IabHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit.client.Response;

public final class PrivacySettingsFragment_MembersInjector implements MembersInjector<PrivacySettingsFragment> {
  /**
   * Fills the fields declared on the base class; injectMembers runs it before setting any field of
   * its own.
   */
  private final MembersInjector<BaseRestFragment<Response>> supertypeInjector;
  /**
   * This, the next two providers and isNoAdPayedSettingsProvider all supply TextSettingsBoolean,
   * so swapping two of them still compiles but fills the wrong setting.
   */
  private final Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider;
  private final Provider<TextSettingsBoolean> allDreamsPublicSettingsProvider;
  private final Provider<TextSettingsBoolean> locationInDreamSettingsProvider;
  private final Provider<LoadDreamsObservable> loadDreamsObservableProvider;
  private final Provider<VisibilitySetter> visibilitySetterProvider;
  private final Provider<DreamProvider> dreamProvider;
  private final Provider<IabHelper> iabHelperProvider;
  private final Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider;
  private final Provider<DreamTempProvider> dreamTempProvider;

  /**
   * isNoAdPayedSettingsProvider comes eighth here although its field is declared fourth in the
   * fragment, so callers must follow this parameter list, not the field order.
   */
  public PrivacySettingsFragment_MembersInjector(
      MembersInjector<BaseRestFragment<Response>> supertypeInjector,
      Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider,
      Provider<TextSettingsBoolean> allDreamsPublicSettingsProvider,
      Provider<TextSettingsBoolean> locationInDreamSettingsProvider,
      Provider<LoadDreamsObservable> loadDreamsObservableProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<IabHelper> iabHelperProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<DreamTempProvider> dreamTempProvider) {  
    // Assertions run only when enabled on the JVM; with them off, a null provider is stored and
    // only fails once injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert nextDreamPublicSettingsProvider != null;
    this.nextDreamPublicSettingsProvider = nextDreamPublicSettingsProvider;
    assert allDreamsPublicSettingsProvider != null;
    this.allDreamsPublicSettingsProvider = allDreamsPublicSettingsProvider;
    assert locationInDreamSettingsProvider != null;
    this.locationInDreamSettingsProvider = locationInDreamSettingsProvider;
    assert loadDreamsObservableProvider != null;
    this.loadDreamsObservableProvider = loadDreamsObservableProvider;
    assert visibilitySetterProvider != null;
    this.visibilitySetterProvider = visibilitySetterProvider;
    assert dreamProvider != null;
    this.dreamProvider = dreamProvider;
    assert iabHelperProvider != null;
    this.iabHelperProvider = iabHelperProvider;
    assert isNoAdPayedSettingsProvider != null;
    this.isNoAdPayedSettingsProvider = isNoAdPayedSettingsProvider;
    assert dreamTempProvider != null;
    this.dreamTempProvider = dreamTempProvider;
  }

  @Override
  public void injectMembers(PrivacySettingsFragment instance) {
    // A null instance fails at once with an explicit message instead of at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get is called per injection; this class caches nothing, so a shared object comes only
    // from a scoped binding.
    instance.nextDreamPublicSettings = nextDreamPublicSettingsProvider.get();
    instance.allDreamsPublicSettings = allDreamsPublicSettingsProvider.get();
    instance.locationInDreamSettings = locationInDreamSettingsProvider.get();
    instance.loadDreamsObservable = loadDreamsObservableProvider.get();
    instance.visibilitySetter = visibilitySetterProvider.get();
    instance.dreamProvider = dreamProvider.get();
    instance.iabHelper = iabHelperProvider.get();
    instance.isNoAdPayedSettings = isNoAdPayedSettingsProvider.get();
    instance.dreamTempProvider = dreamTempProvider.get();
  }

  /**
   * The parameter order must match the constructor, with dreamTempProvider last.
   */
  public static MembersInjector<PrivacySettingsFragment> create(
      MembersInjector<BaseRestFragment<Response>> supertypeInjector,
      Provider<TextSettingsBoolean> nextDreamPublicSettingsProvider,
      Provider<TextSettingsBoolean> allDreamsPublicSettingsProvider,
      Provider<TextSettingsBoolean> locationInDreamSettingsProvider,
      Provider<LoadDreamsObservable> loadDreamsObservableProvider,
      Provider<VisibilitySetter> visibilitySetterProvider,
      Provider<DreamProvider> dreamProvider,
      Provider<IabHelper> iabHelperProvider,
      Provider<TextSettingsBoolean> isNoAdPayedSettingsProvider,
      Provider<DreamTempProvider> dreamTempProvider) {  
      // Returns a new injector on every call, passing all ten arguments through in constructor
      // order.
      return new PrivacySettingsFragment_MembersInjector(supertypeInjector, nextDreamPublicSettingsProvider, allDreamsPublicSettingsProvider, locationInDreamSettingsProvider, loadDreamsObservableProvider, visibilitySetterProvider, dreamProvider, iabHelperProvider, isNoAdPayedSettingsProvider, dreamTempProvider);
  }
}
