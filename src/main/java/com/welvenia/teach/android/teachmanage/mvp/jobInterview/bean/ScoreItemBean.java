/*
 * One scoring item with its title, score, mark and id, plus its ScoreBean options; reports item
 * type 102 to a multi-type list adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class ScoreItemBean implements Serializable , MultiItemEntity{
    public String title;

    public String score;

    public String mark;

    public String itemid;

    public List<ScoreBean> item;

    @Override
    public int getItemType() {
        return 102;
    }
}
