package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import java.io.Serializable;

public class SchooleventDetailBean implements Serializable {

}
