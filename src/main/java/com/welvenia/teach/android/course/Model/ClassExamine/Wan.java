/*
 * Serializable wrapper whose one field holds the Datas payload; it is null until filled.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.util.List;

import java.io.Serializable;

public class Wan implements Serializable {
    private Datas data;

    public Datas getData() {
        return data;
    }
}
