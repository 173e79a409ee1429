/*
 * Carries one option row of the single-vote editor: the option's name, id, number, type codes, a
 * star flag and whether the row may be deleted. getItemType returns one fixed layout constant for
 * all of them.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class VoteSingleOption implements Serializable, MultiItemEntity {


    /**
     * Returns the same field as getCanDele, so either getter can be used.
     */
    public boolean isCanDele() {
        return canDele;
    }

    private String optionName;
    private boolean star;
    private String oid;
    /**
     * Defaults to 0, and nothing here keeps option numbers unique or in sequence.
     */
    private int optionNum;
    private int otype;
    private int type;
    /**
     * Starts false, so both getters report false until setCanDele(true) runs.
     */
    private boolean canDele;

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getOptionNum() {
        return optionNum;
    }

    public void setOptionNum(int optionNum) {
        this.optionNum = optionNum;
    }

    public int getOtype() {
        return otype;
    }

    public void setOtype(int otype) {
        this.otype = otype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getCanDele() {
        return canDele;
    }

    public void setCanDele(boolean canDele) {
        this.canDele = canDele;
    }

    @Override
    public int getItemType() {
        // This constant differs from SingleVoteOtherBean's, so an option from either class gets
        // its own layout even when the fields match.
        return EditCreateVoteAdp.TYPE_SINGLE_ITEM;
    }
}
