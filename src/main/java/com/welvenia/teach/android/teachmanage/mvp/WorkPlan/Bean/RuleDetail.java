/*
 * Read-only rule details: start and end time strings, a source string and a list of RuleUserInfo
 * users; no field has a setter and any may be null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.util.List;
import java.io.Serializable;

public class RuleDetail implements Serializable {
    private String starttime;

    public String getStarttime() {
        return starttime;
    }
    private String endtime;

    public String getEndtime() {
        return endtime;
    }
    private List<RuleUserInfo> userinfos;

    public List<RuleUserInfo> getUserinfos() {
        return userinfos;
    }
    private String source;

    public String getSource() {
        return source;
    }
}
