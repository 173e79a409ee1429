/*
 * Holds one element of TeaclassHonorData's ownerorg list: a did string, an ownerorg string and an
 * int ownertype, all set and read without checks.
 */
package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;
import java.util.List;

public class TeaSondata implements Serializable {
    private String did;
    private String ownerorg;
    /**
     * Defaults to 0 and is independent of the ownertype on the enclosing TeaclassHonorData.
     */
    private int ownertype;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getOwnerorg() {
        return ownerorg;
    }

    public void setOwnerorg(String ownerorg) {
        this.ownerorg = ownerorg;
    }

    public int getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(int ownertype) {
        this.ownertype = ownertype;
    }

}
