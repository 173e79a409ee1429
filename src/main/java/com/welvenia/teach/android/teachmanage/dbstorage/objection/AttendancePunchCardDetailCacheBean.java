/*
 * Caches a punch-card detail view as a check date, a record list and a filter flag. The record
 * getter fills in a fresh list on demand, so code that goes through it can append records without
 * creating the list first.
 */
package com.welvenia.teach.android.teachmanage.dbstorage.objection;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.dbstorage.base.BaseFileCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendancePunchCardRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendancePunchCardDetailCacheBean extends BaseFileCacheBean<String, Object> implements Serializable {

    /**
     * Defaults to an empty string rather than null, so string operations on an unset date do not
     * throw.
     */
    public String     checkTime  = "";//打卡日期
    public List<AttendancePunchCardRecord> punchCardRecords;//成员列表
    /**
     * Accessed through isFilter and setFilter, which drop the "is" prefix from the setter name.
     */
    public boolean                         isFilter   = false;//是否过滤日期
    /**
     * Whenever ToolsUtil.isListNull accepts the current list, the field is replaced with a new
     * empty ArrayList and that list is returned, so this getter writes state; reading the public
     * field directly skips this step.
     */
    public List<AttendancePunchCardRecord> getPunchCardRecords() {
        if (ToolsUtil.isListNull(punchCardRecords)) {
            punchCardRecords =new ArrayList<>();
        }
        return punchCardRecords;
    }

    public void setPunchCardRecords(List<AttendancePunchCardRecord> punchCardRecords) {
        this.punchCardRecords = punchCardRecords;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }
}
