/*
 * Multi-type list entry holding string oid, oname and xname values, an int opType and an int flag.
 * getItemType ignores every stored value and returns RegulationTestAdapter.TYPE_OPTION, so each
 * instance is laid out as an option row.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationTestAdapter;

import java.io.Serializable;

/** One option row of a test topic: id, label (oname), text (xname), type and flag (1 chosen, 2 not). */
public class TestOptionBean implements MultiItemEntity, Serializable {
    private String oid;
    private String oname;
    private String xname;
    private int opType;
    /**
     * flag is an int, so it reads 0 until set, which is neither of the two values named above.
     */
    private int flag;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOname() {
        return oname;
    }

    public void setOname(String oname) {
        this.oname = oname;
    }

    public String getXname() {
        return xname;
    }

    public void setXname(String xname) {
        this.xname = xname;
    }

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Because the type is fixed, setOpType has no effect on which view type the adapter picks.
     */
    @Override
    public int getItemType() {
        return RegulationTestAdapter.TYPE_OPTION;
    }
}
