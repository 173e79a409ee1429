package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import java.io.Serializable;

public class LevelOneDataBean implements Serializable {

}
