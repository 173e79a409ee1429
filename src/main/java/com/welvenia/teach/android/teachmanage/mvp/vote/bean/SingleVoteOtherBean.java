/*
 * Carries one option row of the single-vote editor that gets a layout of its own. It holds the
 * option's id, name and number, its type codes, and two boolean flags.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.vote.adapter.EditCreateVoteAdp;

public class SingleVoteOtherBean implements Serializable, MultiItemEntity {
    /**
     * star and sele both start false and are separate flags. Nothing here keeps them consistent
     * with each other or with the type codes.
     */
    private boolean star;
    private boolean sele;
    /**
     * vtype is stored next to the option's own otype and type. Each of the three is set on its own
     * and starts at 0.
     */
    private int vtype;
    private String oid;
    private String optionName;
    /**
     * Defaults to 0 until setOptionNum runs. No check stops two options from holding the same
     * number.
     */
    private int optionNum;
    private int otype;
    private int type;

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public boolean isSele() {
        return sele;
    }

    public void setSele(boolean sele) {
        this.sele = sele;
    }

    public int getVtype() {
        return vtype;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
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

    @Override
    public int getItemType() {
        // Every instance returns this one constant, so the values in star or sele don't change the
        // row's layout. They only change what the adapter draws inside it.
        return EditCreateVoteAdp.TYPE_SINGLE_OTHER;
    }
}
