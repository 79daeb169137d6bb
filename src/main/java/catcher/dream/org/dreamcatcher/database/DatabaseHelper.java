/*
 * Opens the ORMLite SQLite database for local dream, temporary dream and tag data, and keeps one
 * process-wide helper in a static field. get() obtains the helper from OpenHelperManager on first
 * use and immediately injects its three providers from the application's component. release()
 * hands the helper back and clears the field, so the next get() opens a fresh one. On close the
 * providers drop their cached DAO wrappers, which relies on that injection having run first.
 */
package catcher.dream.org.dreamcatcher.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import catcher.dream.org.dreamcatcher.R;
import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.DreamProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.DreamTempProvider;
import catcher.dream.org.dreamcatcher.database.provider.dream.temp.model.DreamTempModel;
import catcher.dream.org.dreamcatcher.database.provider.tag.TagProvider;
import catcher.dream.org.dreamcatcher.database.provider.tag.model.TagModel;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import javax.inject.Inject;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    @Inject
    DreamTempProvider dreamTempProvider;
    @Inject
    DreamProvider dreamProvider;
    @Inject
    TagProvider tagProvider;
    /**
     * Shared by get() and release(); both are synchronized on the class, so two threads calling
     * get() at once do not create two helpers.
     */
    public static DatabaseHelper databaseHelper;

    public static synchronized DatabaseHelper get(DreamCatcherApplication application) {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(application, DatabaseHelper.class);
            // Injection happens inside the null check, once per created helper; a helper created
            // any other way has null provider fields, which close() dereferences.
            databaseHelper.addToDaggerGraph(application);
        }

        return databaseHelper;
    }

    public static synchronized void release() {
        if (databaseHelper != null) {
            OpenHelperManager.releaseHelper();
            databaseHelper = null;
        }
    }

    public DatabaseHelper(Context context) {
        // Passes the database file name and the ORMLite table configuration read from raw
        // resources.
        super(context, "dream_catcher_cache.db", null, DATABASE_VERSION, R.raw.ormlite_config);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        createTables(connectionSource);
    }

    private void createTables(ConnectionSource connectionSource) {
        try {
            // The IfNotExists variant makes creation idempotent; a SQLException is rethrown
            // unchecked, which fails onCreate.
            TableUtils.createTableIfNotExists(connectionSource, DreamModel.class);
            TableUtils.createTableIfNotExists(connectionSource, DreamTempModel.class);
            TableUtils.createTableIfNotExists(connectionSource, TagModel.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }


    @Override
    public void close() {
        // The base connection is closed before the providers' DAO wrappers are cleared, so the
        // providers do not keep wrappers tied to the closed connection.
        super.close();
        tagProvider.clearDaoWrapper();
        dreamProvider.clearDaoWrapper();
        dreamTempProvider.clearDaoWrapper();
    }

    public void addToDaggerGraph(DreamCatcherApplication application) {
        application.getMainModule().inject(this);
    }
}
