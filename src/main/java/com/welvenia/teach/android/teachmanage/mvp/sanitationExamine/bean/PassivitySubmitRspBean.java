package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class PassivitySubmitRspBean implements Serializable {

}
