/*
 * Builds ORMLite queries that fetch one user's dreams with the highest id first, either all of
 * them or only those whose isLoaded column is false.
 */
package catcher.dream.org.dreamcatcher.database.provider.dream;

import catcher.dream.org.dreamcatcher.application.DreamCatcherApplication;
import catcher.dream.org.dreamcatcher.database.base.DAOWrapper;

import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.List;

public class DreamDAOWrapper<T, K> extends DAOWrapper<T, K> {

    public DreamDAOWrapper(DreamCatcherApplication application, Class<T> daoClass) {
        super(application, daoClass);
    }

    public List<T> loadDreams(String userId) throws SQLException {
        QueryBuilder<T, K> queryBuilder = getDao().queryBuilder();
        // Descending by id. DreamModel ids are strings of digits, so they are compared as numbers:
        // "10" comes before "9".
        queryBuilder.orderByRaw("CAST(id AS INTEGER) DESC");
        Where<T, K> where = queryBuilder.where();
        where.in("userId", userId);
        PreparedQuery<T> preparedQuery = queryBuilder.prepare();
        return getDao().query(preparedQuery);
    }

    public List<T> loadNotUpdatedDreams(String userId) throws SQLException {
        QueryBuilder<T, K> queryBuilder = getDao().queryBuilder();
        // This uses the same numeric ordering as loadDreams, so ids 3, 12 and 7 come back as 12,
        // 7, 3.
        queryBuilder.orderByRaw("CAST(id AS INTEGER) DESC");
        Where<T, K> where = queryBuilder.where();
        where.in("userId", userId);
        where.and();
        where.in("isLoaded", false);
        PreparedQuery<T> preparedQuery = queryBuilder.prepare();
        return getDao().query(preparedQuery);
    }
}
