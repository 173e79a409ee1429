package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

public class TemplateInfoBean implements Serializable {

}
