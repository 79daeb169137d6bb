/*
 * Dream-specific cache provider that supplies a DreamDAOWrapper as its DAO wrapper and exposes
 * that wrapper's per-user queries, turning checked SQL errors into unchecked ones.
 */
package catcher.dream.org.dreamcatcher.database.provider;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.base.DAOWrapper;
import catcher.dream.org.dreamcatcher.database.base.DatabaseCache;
import catcher.dream.org.dreamcatcher.database.provider.dream.DreamDAOWrapper;

import java.sql.SQLException;
import java.util.List;

public class BaseDreamProvider<T, K> extends DatabaseCache<T, K> {

    private DreamDAOWrapper<T, K> daoWrapper;

    public BaseDreamProvider(DreamCatcherApplication context, Class<T> daoClass) {
        super(context, daoClass);
    }

    @Override
    public DAOWrapper<T, K> getDaoWrapper() {
        // The wrapper is created on the first request and reused afterwards, built from the
        // application and daoClass fields kept by DatabaseCache.
        if (daoWrapper == null) {
            daoWrapper = new DreamDAOWrapper<>(application, daoClass);
        }

        return daoWrapper;
    }

    public List<T> loadDreams(String userId) {
        try {
            // The cast holds because getDaoWrapper here returns a DreamDAOWrapper, and a
            // SQLException is rethrown inside a RuntimeException, so callers need no throws
            // clause.
            return ((DreamDAOWrapper) getDaoWrapper()).loadDreams(userId);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    public List<T> loadNotUpdatedDreams(String userId) {
        try {
            return ((DreamDAOWrapper) getDaoWrapper()).loadNotUpdatedDreams(userId);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
