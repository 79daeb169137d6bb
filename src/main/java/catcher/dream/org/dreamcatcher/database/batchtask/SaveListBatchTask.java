/*
 * Wraps a list and a DAO as a Callable for ORMLite's callBatchTasks. When run, call() applies
 * createOrUpdate to each element in list order and returns null, as Callable<Void> requires.
 */
package catcher.dream.org.dreamcatcher.database.batchtask;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.List;
import java.util.concurrent.Callable;

public class SaveListBatchTask<T, K> implements Callable<Void> {

    private List<T> persistedList;
    private RuntimeExceptionDao<T, K> dao;

    public SaveListBatchTask(List<T> persistedList,RuntimeExceptionDao<T, K> dao){

        this.persistedList = persistedList;
        this.dao = dao;
    }

    @Override
    public Void call() throws Exception {

        for(T persisted:persistedList){

            dao.createOrUpdate(persisted);
        }

        return null;
    }
}
