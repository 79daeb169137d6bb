/*
 * Request body pairing an array of dream ids with the single status applied to all of them.
 */
package catcher.dream.org.dreamcatcher.rest.api.dream.post.statuses.model;

import catcher.dream.org.dreamcatcher.rest.api.dream.Status;

public class PostDreamStatusesModel {

    private String[] ids;
    private Status status;

    public PostDreamStatusesModel(String[] dreamIds, Status status) {
        ids = dreamIds;
        this.status = status;
    }

}
