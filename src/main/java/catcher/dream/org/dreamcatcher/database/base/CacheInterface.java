/*
 * Declares the storage operations for one entity type TYPE keyed by ID: bulk and single loads,
 * saves, lookups by id or field values, and deletes, plus access to the DAOWrapper that carries
 * them out.
 */
package catcher.dream.org.dreamcatcher.database.base;

import java.sql.SQLException;
import java.util.List;

public interface CacheInterface<TYPE,ID> {

    void clear();
    void clearDaoWrapper();
    List<TYPE> load();
    TYPE loadFirst() throws SQLException;
    List<TYPE> loadOrderByAscending(String fieldName);
    List<TYPE> loadOrderByDescend(String fieldName);
    void save(List<TYPE> item);
    void save(TYPE item);
    TYPE find(ID id);
    <F> List<TYPE> find(String fieldName, List<F> list);
    void delete(List<ID> id);
    void deleteById(ID id);
    void deleteItems(List<TYPE> items);
    void delete(TYPE item);
    DAOWrapper<TYPE,ID> getDaoWrapper();
}
