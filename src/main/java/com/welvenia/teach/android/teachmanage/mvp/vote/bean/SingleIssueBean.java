/*
 * List row pairing an IssueBean with a FormOptionsBean; it reports view type 202, shared with
 * SelectToVoteBean, whatever its fields hold.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SingleIssueBean implements Serializable, MultiItemEntity {

    public IssueBean issueBean;
    public FormOptionsBean bean;

    @Override
    public int getItemType() {
        return 202;
    }
}
