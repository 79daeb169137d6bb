/*
 * Implements CacheInterface by passing each call to a DAOWrapper for daoClass that is created on
 * first use. Checked SQLExceptions from ordered and field queries are rethrown as
 * RuntimeException, and loadFirst turns an empty result into an exception. clearDaoWrapper drops
 * the wrapper, so the next call builds a new one and fetches its DAO again.
 */
package catcher.dream.org.dreamcatcher.database.base;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseCache<T,K> implements CacheInterface<T,K>{

    protected DreamCatcherApplication application;
    private DAOWrapper<T,K> daoWrapper;
    protected Class<T> daoClass;

    public DatabaseCache(DreamCatcherApplication context,Class<T> daoClass){

        this.application = context;
        this.daoClass = daoClass;
    }

    @Override
    public void clear(){

        getDaoWrapper().deleteAllEntries();
    }

    @Override
    public void clearDaoWrapper() {

        // Only drops the reference and leaves stored rows in place, unlike clear, which deletes
        // them.
        daoWrapper = null;
    }

    @Override
    public List<T> load() {

        return getDaoWrapper().load();
    }

    @Override
    public List<T> loadOrderByDescend(String field) {

        try {

            return getDaoWrapper().loadOrderBy(field,false);
        } catch (SQLException e) {

            throw new RuntimeException(e);
        }
    }

    @Override
    public List<T> loadOrderByAscending(String field) {

        try {

            return getDaoWrapper().loadOrderBy(field,true);
        } catch (SQLException e) {

            throw new RuntimeException(e);
        }
    }

    @Override
    public void save(List<T> item) {

        getDaoWrapper().save(item);
    }

    @Override
    public T find(K id){
        return getDaoWrapper().find(id);
    }

    @Override
    public <F> List<T> find(String field, List<F> clauses) {

        try {

            return getDaoWrapper().find(field, clauses);
        } catch (SQLException e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Each id is looked up first, ids with no row are skipped, and the found items go to a single
     * delete call. For ids [1, 2, 3] where 2 has no row, two rows are deleted.
     */
    @Override
    public void delete(List<K> persistedIds) {

        List<T> itemsToDelete = new ArrayList<>();

        for(K id: persistedIds){

            T item = find(id);

            if(item != null){

                itemsToDelete.add(item);
            }
        }

        getDaoWrapper().delete(itemsToDelete);
    }

    @Override
    public void deleteById(K id) {

        getDaoWrapper().delete(id);
    }

    @Override
    public void deleteItems(List<T> items) {

        getDaoWrapper().delete(items);
    }

    @Override
    public DAOWrapper<T, K> getDaoWrapper() {

        // Created on first use. The application and daoClass fields never change, so a rebuilt
        // wrapper targets the same entity class.
        if(daoWrapper == null){

            daoWrapper = new DAOWrapper<>(application, daoClass);
        }

        return daoWrapper;
    }

    @Override
    public T loadFirst() throws SQLException {

        T item = getDaoWrapper().loadFirst();

        // An empty table yields null from the wrapper. That case is raised as a SQLException with
        // no message, so callers never receive null here.
        if (item == null) {

            throw new SQLException();
        }

        return item;
    }

    @Override
    public void delete(T model) {

        getDaoWrapper().deleteBy(model);
    }

    @Override
    public void save(T item) {

        getDaoWrapper().save(item);
    }
}
