/*
 * Mutable row of two strings, left and right, an int type and an id string rid; it has no logic
 * and is held in lists by PunishHonorData.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class PunishHonorChild implements Serializable {
    private String right;
    private String left;
    /**
     * type defaults to 0 when never set.
     */
    private int type;
    private String rid;

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

}
