package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class OtherReportsBean implements Serializable {

    public static class DataBeanX implements Serializable {
    
        public static class DataBean implements Serializable {
                    private String tname;

            public String getTname() {
                return tname;
            }
            private String time;

            public String getTime() {
                return time;
            }
            private String progress;

            public String getProgress() {
                return progress;
            }
}
}
}
