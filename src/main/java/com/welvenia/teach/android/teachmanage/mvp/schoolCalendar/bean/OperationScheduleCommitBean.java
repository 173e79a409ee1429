package com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.bean;

import java.io.Serializable;

public class OperationScheduleCommitBean implements Serializable {

}
