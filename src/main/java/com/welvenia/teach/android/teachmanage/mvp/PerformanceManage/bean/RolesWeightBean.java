/*
 * Response carrying a role name field spelled roal, a current weight and a modified weight, all as
 * Strings with plain accessors; getRoal and setRoal keep that spelling.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean;

import com.welvenia.basic.net.BaseResponse;

public class RolesWeightBean extends BaseResponse {
    String roal;
    String weight;
    String modifyWeight;

    public String getRoal() {
        return roal;
    }

    public void setRoal(String roal) {
        this.roal = roal;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getModifyWeight() {
        return modifyWeight;
    }

    public void setModifyWeight(String modifyWeight) {
        this.modifyWeight = modifyWeight;
    }
}
