/*
 * Wraps the ORMLite RuntimeExceptionDao for one entity class. The DAO is fetched from
 * DatabaseHelper on first use and kept in the dao field, so every method of one wrapper shares a
 * single DAO instance. Methods either pass straight to the DAO or build a QueryBuilder query.
 * Checked SQLExceptions from prepare reach callers, and DatabaseCache wraps them in
 * RuntimeException.
 */
package catcher.dream.org.dreamcatcher.database.base;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.DatabaseHelper;
import catcher.dream.org.dreamcatcher.database.batchtask.SaveListBatchTask;

import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class DAOWrapper<T, K> {

    private DreamCatcherApplication application;
    private Class<T> daoClass;
    private RuntimeExceptionDao<T, K> dao;

    public DAOWrapper(DreamCatcherApplication application,Class<T> daoClass){

        this.application = application;
        this.daoClass = daoClass;
    }

    protected DatabaseHelper getDatabaseHelper(){

        return DatabaseHelper.get(application);
    }

    /**
     * The DAO is looked up only on the first call, so building a wrapper touches no database. A
     * new wrapper fetches its own DAO again.
     */
    protected RuntimeExceptionDao<T, K> getDao(){

        if(dao == null) {
            dao = getDatabaseHelper().getRuntimeExceptionDao(daoClass);
        }

        return dao;
    }

    public void deleteAllEntries(){

        try {

            getDao().deleteBuilder().delete();
        } catch (SQLException e) {

            // Thrown on, as the runtime DAO does, so no caller takes the old rows for gone.
            throw new RuntimeException(e);
        }
    }

    /**
     * callBatchTasks runs the task, which calls createOrUpdate on each element, through ORMLite's
     * batch mechanism. The list is therefore written as one batch rather than row by row.
     */
    public void save(List<T> persistedList) {

        SaveListBatchTask<T,K> task = new SaveListBatchTask<>(persistedList,getDao());
        getDao().callBatchTasks(task);
    }

    public List<T> load() {

        return getDao().queryForAll();
    }

    /**
     * fieldName is the column to sort by, and ascending chooses ASC or DESC. For example,
     * loadOrderBy(f, false) returns all rows sorted by column f from highest to lowest.
     */
    public List<T> loadOrderBy(String fieldName,boolean ascending) throws SQLException {

        QueryBuilder<T, K> queryBuilder = getDao().queryBuilder();
        queryBuilder.orderBy(fieldName,ascending);

        PreparedQuery<T> preparedQuery = queryBuilder.prepare();
        return getDao().query(preparedQuery);
    }

    public void delete(List<T> items) {

        getDao().delete(items);

    }

    public T find(K id) {

        return getDao().queryForId(id);
    }

    /**
     * Builds WHERE fieldName IN (clauses). Passing the values [1, 3] returns every row whose
     * column holds 1 or 3.
     */
    public <F> List<T> find(String fieldName, List<F> clauses) throws SQLException {

        QueryBuilder<T, K> queryBuilder = getDao().queryBuilder();
        Where<T, K> where = queryBuilder.where();

        where.in(fieldName,clauses);

        PreparedQuery<T> preparedQuery = queryBuilder.prepare();

        return getDao().query(preparedQuery);
    }

    public void delete(K id) {

        getDao().deleteById(id);
    }

    /**
     * Prepares a query with no conditions and returns its first row, or null when the table is
     * empty.
     */
    public T loadFirst() throws SQLException {

        PreparedQuery<T> preparedQuery = getDao().queryBuilder().prepare();
        return getDao().queryForFirst(preparedQuery);
    }

    public void deleteBy(T model) {

        getDao().delete(model);
    }

    public void save(T persisted) {

        getDao().createOrUpdate(persisted);
    }
}
