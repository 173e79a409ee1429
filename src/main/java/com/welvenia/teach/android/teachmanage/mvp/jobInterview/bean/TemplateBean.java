package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

public class TemplateBean implements Serializable {

}
