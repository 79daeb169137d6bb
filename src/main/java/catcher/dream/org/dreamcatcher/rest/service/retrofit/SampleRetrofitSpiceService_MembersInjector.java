/*
 * Fills the injected fields of SampleRetrofitSpiceService for Dagger. The superclass injector runs
 * first, then the interceptor field is set from its provider. create is the factory Dagger calls
 * to build this injector. The two dependencies are checked for null only by asserts, so the checks
 * hold only when assertions are enabled.
 */
package catcher.dream.org.dreamcatcher.rest.service.retrofit;

import catcher.dream.org.dreamcatcher.rest.service.retrofit.callback.AuthRequestInterceptor;

import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleRetrofitSpiceService_MembersInjector implements MembersInjector<SampleRetrofitSpiceService> {
  private final MembersInjector<RetrofitGsonSpiceService> supertypeInjector;
  private final Provider<AuthRequestInterceptor> authRequestInterceptorProvider;

  public SampleRetrofitSpiceService_MembersInjector(MembersInjector<RetrofitGsonSpiceService> supertypeInjector, Provider<AuthRequestInterceptor> authRequestInterceptorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert authRequestInterceptorProvider != null;
    this.authRequestInterceptorProvider = authRequestInterceptorProvider;
  }

  @Override
  public void injectMembers(SampleRetrofitSpiceService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own field, in the order of the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call; whether each call returns the same interceptor
    // depends on its binding.
    instance.authRequestInterceptor = authRequestInterceptorProvider.get();
  }

  public static MembersInjector<SampleRetrofitSpiceService> create(MembersInjector<RetrofitGsonSpiceService> supertypeInjector, Provider<AuthRequestInterceptor> authRequestInterceptorProvider) {  
      return new SampleRetrofitSpiceService_MembersInjector(supertypeInjector, authRequestInterceptorProvider);
  }
}
