/*
 * Carries the title-and-description editing row of the vote editor, together with a question id.
 * All three are strings that stay null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class VoteTitleEdtBean implements Serializable, MultiItemEntity {
    private String title;
    private String describe;
    /**
     * Unlike the queid of the picture rows, this one has a setter, so the editor can tie this row
     * to a question after building it.
     */
    private String queid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getQueid() {
        return queid;
    }

    public void setQueid(String queid) {
        this.queid = queid;
    }

    @Override
    public int getItemType() {
        // This one constant gives every instance the title-editing layout.
        return EditCreateVoteAdp.TYPE_EDIT_TITLE;
    }
}
