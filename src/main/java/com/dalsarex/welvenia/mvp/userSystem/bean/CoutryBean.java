/*
 * Wraps a list of country or region names; getData returns that list itself, or null if it was
 * never set.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 国家/地区列表：每项是名称。
 */
public class CoutryBean implements Serializable {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
