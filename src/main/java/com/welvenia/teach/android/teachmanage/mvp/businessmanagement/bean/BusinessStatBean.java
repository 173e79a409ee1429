package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean;

import java.io.Serializable;

public class BusinessStatBean implements Serializable {

}
