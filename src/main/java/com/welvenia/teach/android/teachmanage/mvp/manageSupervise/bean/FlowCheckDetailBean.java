package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import java.io.Serializable;

public class FlowCheckDetailBean implements Serializable {

}
