/*
 * Declares the singleton-scoped Dagger component built from ApplicationModule and the modules it
 * includes. It fills the @Inject fields of the activity, fragments, dialogs, services, application
 * and database helper listed here. Each inject method takes an object that already exists and only
 * sets its fields, so the caller must create the object first and then call inject itself, as
 * DatabaseHelper does through the application's getMainModule(). Bindings marked @Singleton are
 * shared across every injection made through one component instance, while unscoped ones are
 * created anew for each field.
 */
package catcher.dream.org.dreamcatcher.application.dependency;

import catcher.dream.org.dreamcatcher.activity.dream.fragment.dreaming.DreamFragment;
import catcher.dream.org.dreamcatcher.activity.help.HelpFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.details.DreamDetailFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.EditDreamFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.RecordSoundDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.edit.dialog.ResourceSourceDialog;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.JournalFragment;
import catcher.dream.org.dreamcatcher.activity.journal.fragment.list.dialog.ShareDialog;
import catcher.dream.org.dreamcatcher.activity.main.MainActivity;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.login.LoginFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.authentication.signup.SignUpFragment;
import catcher.dream.org.dreamcatcher.activity.main.fragment.main.MainFragment;
import catcher.dream.org.dreamcatcher.activity.search.dream.fragment.SearchDreamFragment;
import catcher.dream.org.dreamcatcher.activity.search.tag.fragment.SearchTagFragment;
import catcher.dream.org.dreamcatcher.activity.settings.fragment.SettingsFragment;
import catcher.dream.org.dreamcatcher.activity.settings.privacy.fragment.PrivacySettingsFragment;
import catcher.dream.org.dreamcatcher.analyzer.service.DreamAnalyzerService;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.DatabaseHelper;
import catcher.dream.org.dreamcatcher.rest.service.SendLocalDreamsService;
import catcher.dream.org.dreamcatcher.rest.service.retrofit.SampleRetrofitSpiceService;

import dagger.Component;

import javax.inject.Singleton;

@Component(
        modules = {ApplicationModule.class}
)
@Singleton
public interface MainModule {

    // Overloads are chosen by the static type of the argument, so an object must be passed as the
    // exact class listed here for its own fields to be injected.
    void inject(DreamFragment dreamFragment);

    void inject(HelpFragment helpFragment);

    void inject(DreamDetailFragment dreamDetailFragment);

    void inject(EditDreamFragment editDreamFragment);

    void inject(RecordSoundDialog recordSoundDialog);

    void inject(ResourceSourceDialog resourceSourceDialog);

    void inject(JournalFragment journalFragment);

    void inject(ShareDialog shareDialog);

    void inject(MainActivity mainActivity);

    void inject(LoginFragment loginFragment);

    void inject(SignUpFragment signUpFragment);

    void inject(MainFragment mainFragment);

    void inject(SearchDreamFragment searchDreamFragment);

    void inject(SearchTagFragment searchTagFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(PrivacySettingsFragment privacySettingsFragment);

    void inject(DreamAnalyzerService dreamAnalyzerService);

    void inject(DreamCatcherApplication application);

    // Called from DatabaseHelper.addToDaggerGraph, which sets the helper's three providers that
    // close() later uses.
    void inject(DatabaseHelper databaseHelper);

    void inject(SendLocalDreamsService sendLocalDreamsService);

    void inject(SampleRetrofitSpiceService sampleRetrofitSpiceService);

}
