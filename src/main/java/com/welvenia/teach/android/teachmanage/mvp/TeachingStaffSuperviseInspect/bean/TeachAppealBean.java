package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
public class TeachAppealBean implements Serializable {
}
