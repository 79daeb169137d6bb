/*
 * Contract for sharing one dream model from a given activity; the implementations shown here each
 * build and open a network-specific share screen.
 */
package catcher.dream.org.dreamcatcher.activity.journal.fragment.list.share;

import catcher.dream.org.dreamcatcher.BaseActivity;
import catcher.dream.org.dreamcatcher.database.provider.dream.current.model.DreamModel;

public interface SenderToSocialNetwork {

    void share(DreamModel dreamModel, BaseActivity baseActivity);
}
