/*
 * Request body that holds an array of dream ids, stored as given.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.delete.dreams.model;

public class DeleteDreamsModel {

    private String[] ids;

    public DeleteDreamsModel(String[] ids) {
        this.ids = ids;
    }
}
