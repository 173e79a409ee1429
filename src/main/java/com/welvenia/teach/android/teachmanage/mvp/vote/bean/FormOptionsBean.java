/*
 * Carries one entry of a displayed vote form: a choice, an image, a time string and an option
 * type. Through MultiItemEntity, a multi-type adapter picks the row layout from getItemType.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.DisplayFormAdp;

public class FormOptionsBean implements Serializable, MultiItemEntity {
    private int choose;
    private String img;
    private String optime;
    private int otype;

    public int getChoose() {
        return choose;
    }

    public String getImg() {
        return img;
    }

    public String getOptime() {
        return optime;
    }

    public int getOtype() {
        return otype;
    }

    @Override
    public int getItemType() {
        // Returns a constant of DisplayFormAdp, not of EditCreateVoteAdp, so every instance gets
        // that adapter's layout for this type whatever its fields hold.
        return DisplayFormAdp.TYPE_GRAPHIC_VOTE_TWO;
    }
}
