/*
 * Fills a SearchDreamFragment's injected fields. injectMembers first runs the injector for the
 * BaseSearchingFragment parent, then sets each field from its provider. One DreamsAdapter provider
 * feeds both adapter fields; it is asked twice, so whether the fields get distinct adapters
 * depends on that provider. The constructor checks its arguments only with assert, which acts only
 * when assertions are enabled. create is a static factory that calls the constructor.
 */
package catcher.dream.org.dreamcatcher.activity.search.dream.fragment;

import catcher.dream.org.dreamcatcher.BaseSearchingFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.adapter.DreamsAdapter;
import catcher.dream.org.dreamcatcher.activity.search.dream.background.LoadDreamsObservable;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTagPredictor;
import catcher.dream.org.dreamcatcher.activity.search.dream.predictor.DreamTitlePredictor;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamModelInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDreamFragment_MembersInjector implements MembersInjector<SearchDreamFragment> {
  /**
   * Injects the fields declared by the parent class.
   */
  private final MembersInjector<BaseSearchingFragment<DreamModelInterface>> supertypeInjector;

  /**
   * Shared by both adapter fields, hence the combined name.
   */
  private final Provider<DreamsAdapter> adapterByTagAndAdapterByTitleProvider;

  private final Provider<LoadDreamsObservable> loadDreamsObservableProvider;

  private final Provider<DreamTitlePredictor> dreamTitlePredictorProvider;

  private final Provider<DreamTagPredictor> dreamTagPredictorProvider;

  public SearchDreamFragment_MembersInjector(
      MembersInjector<BaseSearchingFragment<DreamModelInterface>> supertypeInjector,
      Provider<DreamsAdapter> adapterByTagAndAdapterByTitleProvider,
      Provider<LoadDreamsObservable> loadDreamsObservableProvider,
      Provider<DreamTitlePredictor> dreamTitlePredictorProvider,
      Provider<DreamTagPredictor> dreamTagPredictorProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert adapterByTagAndAdapterByTitleProvider != null;
    this.adapterByTagAndAdapterByTitleProvider = adapterByTagAndAdapterByTitleProvider;
    assert loadDreamsObservableProvider != null;
    this.loadDreamsObservableProvider = loadDreamsObservableProvider;
    assert dreamTitlePredictorProvider != null;
    this.dreamTitlePredictorProvider = dreamTitlePredictorProvider;
    assert dreamTagPredictorProvider != null;
    this.dreamTagPredictorProvider = dreamTagPredictorProvider;
  }

  @Override
  public void injectMembers(SearchDreamFragment instance) {
    // A null instance fails at once with an explicit message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Two separate get calls, one per adapter field.
    instance.adapterByTitle = adapterByTagAndAdapterByTitleProvider.get();
    instance.adapterByTag = adapterByTagAndAdapterByTitleProvider.get();
    instance.loadDreamsObservable = loadDreamsObservableProvider.get();
    instance.dreamTitlePredictor = dreamTitlePredictorProvider.get();
    instance.dreamTagPredictor = dreamTagPredictorProvider.get();
  }

  /**
   * Takes the same arguments as the constructor and only wraps them.
   */
  public static MembersInjector<SearchDreamFragment> create(
      MembersInjector<BaseSearchingFragment<DreamModelInterface>> supertypeInjector,
      Provider<DreamsAdapter> adapterByTagAndAdapterByTitleProvider,
      Provider<LoadDreamsObservable> loadDreamsObservableProvider,
      Provider<DreamTitlePredictor> dreamTitlePredictorProvider,
      Provider<DreamTagPredictor> dreamTagPredictorProvider) {  
    return new SearchDreamFragment_MembersInjector(supertypeInjector, adapterByTagAndAdapterByTitleProvider, loadDreamsObservableProvider, dreamTitlePredictorProvider, dreamTagPredictorProvider);
  }
}
