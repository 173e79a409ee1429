package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;

public class DecressStatisticsBusinessReportingBean implements Serializable {

    public static class Bean {
    }
}
