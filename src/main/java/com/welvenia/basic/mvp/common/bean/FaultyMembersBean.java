/*
 * Response holder with two lists of top-level address book nodes, adata and bdata.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

public class FaultyMembersBean implements Serializable {
    public List<FacultyAddressBookBean> adata;
    public List<FacultyAddressBookBean> bdata;
}
