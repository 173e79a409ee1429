/*
 * A response entity with a role name (roal), its weight and a modified weight, all strings in
 * package-private fields with getters and setters. Nothing here links weight and modifyWeight, so
 * callers set each one separately.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.bean;

import com.dalsarex.welvenia.net.BaseResponse;

/**
 * 自定义角色权重详情
 */

public class RolesWeightBean extends BaseResponse{

    public String getRoal() {
        return roal;
    }

    public void setRoal(String roal) {
        this.roal = roal;
    }

    String roal;
    String weight;

    String modifyWeight;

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
