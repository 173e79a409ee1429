/*
 * Pairs a typeId with a title; the no-argument constructor leaves both null, and the two-argument
 * one sets both.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class RankTypeBean implements Serializable {
    public String typeId;
    public String title;

    public RankTypeBean() {
    }

    public RankTypeBean(String typeId, String title) {
        this.typeId = typeId;
        this.title = title;
    }
}
