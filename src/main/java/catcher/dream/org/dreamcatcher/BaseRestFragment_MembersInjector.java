/*
 * Dagger members injector that fills the package-private spiceManager field of a BaseRestFragment.
 * It first runs the BaseFragment supertype injector and then calls the SpiceManager provider once
 * for each injected instance. Whether instances share one manager depends on how that provider is
 * bound.
 */
package catcher.dream.org.dreamcatcher;

import com.octo.android.robospice.SpiceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRestFragment_MembersInjector<T> implements MembersInjector<BaseRestFragment<T>> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SpiceManager> spiceManagerProvider;
  
  public BaseRestFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<SpiceManager> spiceManagerProvider) {  
    // These asserts only take effect when assertions are enabled. injectMembers, by contrast,
    // always throws a NullPointerException for a null target.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert spiceManagerProvider != null;
    this.spiceManagerProvider = spiceManagerProvider;
  }

  @Override
  public void injectMembers(BaseRestFragment<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.spiceManager = spiceManagerProvider.get();
  }

  public static <T> MembersInjector<BaseRestFragment<T>> create(MembersInjector<BaseFragment> supertypeInjector, Provider<SpiceManager> spiceManagerProvider) {  
      return new BaseRestFragment_MembersInjector<T>(supertypeInjector, spiceManagerProvider);
  }
}
