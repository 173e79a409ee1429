/*
 * Implementers return a Did and a Dname as strings, used for the organization dropdown.
 */
package com.dalsarex.welvenia.Model.ClassExamine;

/**
 * 发布公文-分发组织下拉
 */
public interface ShipDataZing {

    public String Did();

    public String Dname();
}
