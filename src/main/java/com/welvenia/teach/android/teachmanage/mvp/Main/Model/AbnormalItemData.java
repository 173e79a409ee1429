/*
 * Serializable bean of twelve String fields. The first ten are five numbered pairs, v1/k1 through
 * v5/k5, each with a getter and setter. They are followed by rate and name, which have getters
 * only. It stores and returns values without checks or conversion.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import java.io.Serializable;

public class AbnormalItemData implements Serializable {
    private String v1;
    private String k1;
    private String v2;
    private String k2;
    private String v3;
    private String k3;
    private String v4;
    private String k4;
    private String v5;
    private String k5;

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getK1() {
        return k1;
    }

    public void setK1(String k1) {
        this.k1 = k1;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getK2() {
        return k2;
    }

    public void setK2(String k2) {
        this.k2 = k2;
    }

    public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getK3() {
        return k3;
    }

    public void setK3(String k3) {
        this.k3 = k3;
    }

    public String getV4() {
        return v4;
    }

    public void setV4(String v4) {
        this.v4 = v4;
    }

    public String getK4() {
        return k4;
    }

    public void setK4(String k4) {
        this.k4 = k4;
    }

    public String getV5() {
        return v5;
    }

    public void setV5(String v5) {
        this.v5 = v5;
    }

    public String getK5() {
        return k5;
    }

    public void setK5(String k5) {
        this.k5 = k5;
    }

    /**
     * rate and name have no setter, so unless reflection-based code or deserialization fills them,
     * they stay null.
     */
    private String rate;

    public String getRate() {
        return rate;
    }

    private String name;

    public String getName() {
        return name;
    }
}
