/*
 * Response wrapper holding the top-level address book nodes in data.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

public class FacultyAddressBookDataBean implements Serializable {

    public List<FacultyAddressBookBean> data;
}
