/*
 * Carries one regulation record as a Serializable data holder: identifiers, approver and time
 * strings, range and attachment lists, a content string, and integer limit and state values.
 * Fields are public and also exposed through getters and setters. Only getRange and getFns add
 * logic: when ToolsUtil.isListNull flags the list, they replace it with a new empty ArrayList that
 * is stored back into the bean. Reading range or fns directly skips that step, so code that
 * appends items should go through the getters.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubRegulation implements Serializable {
    public String  mid;
    public String num;
    public String version;
    public String departid;      //行政部门
    public String  ruserid ;     //审批人
    public String  rpostid;      // 审批人岗位
    public String  rtime;        // 审批人审批时间
    public String auserid;
    public String   atime     ;
    public String  apostid   ;
    public String   userid;
    public String  passtime;   // 一审通过时间
    public List<ButtetinRange> range;
    public String time;
    public int flag;
    public String content;
    public List<SubPerson> ausers;
    public String name;

    /**
     * These four limit ints and newremind are 0 on a new instance until a setter or direct field
     * write changes them, which is the 0 default the trailing comments refer to.
     */
    public int readlimit;  //已读人数限制                      // 标识如果有限制，默认是0
    public int readlimitdays; //已读截止日期                     // 多少个日期
    public int doclimit;   //完成人数限制                  // 标识如果有限制，默认是0
    public int doclimitdays; //完成截止日期                 // 多少个日期
    public int newremind;   //最新版消息提醒          // 标识如果有限制，默认是0
    public List<FileFns> fns;
    public int state;      // 0 未提交审核   1 审核中    2 已发布
    public List<SubPerson> reportUsers;   //汇报人
    public List<FileFns> imgs ; //公文附件

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public String getRuserid() {
        return ruserid;
    }

    public void setRuserid(String ruserid) {
        this.ruserid = ruserid;
    }

    public String getRpostid() {
        return rpostid;
    }

    public void setRpostid(String rpostid) {
        this.rpostid = rpostid;
    }

    public String getRtime() {
        return rtime;
    }

    public void setRtime(String rtime) {
        this.rtime = rtime;
    }

    public String getAuserid() {
        return auserid;
    }

    public void setAuserid(String auserid) {
        this.auserid = auserid;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getApostid() {
        return apostid;
    }

    public void setApostid(String apostid) {
        this.apostid = apostid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPasstime() {
        return passtime;
    }

    public void setPasstime(String passtime) {
        this.passtime = passtime;
    }

    /**
     * Example: if range is null, the first call stores a new empty ArrayList and returns it. A
     * caller that adds two ButtetinRange items to that list then sees size 2 on the next call,
     * because the same instance is now held in the field.
     */
    public List<ButtetinRange> getRange() {
        if (ToolsUtil.isListNull(range)){
            this.range=new ArrayList<>();
        }
        return range;
    }

    /**
     * Stores the given reference as is, including null; the next getRange call turns a flagged
     * value into a new empty list again.
     */
    public void setRange(List<ButtetinRange> range) {
        this.range = range;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SubPerson> getAusers() {
        return ausers;
    }

    public void setAusers(List<SubPerson> ausers) {
        this.ausers = ausers;
    }

    public int getReadlimit() {
        return readlimit;
    }

    public void setReadlimit(int readlimit) {
        this.readlimit = readlimit;
    }

    public int getReadlimitdays() {
        return readlimitdays;
    }

    public void setReadlimitdays(int readlimitdays) {
        this.readlimitdays = readlimitdays;
    }

    public int getDoclimit() {
        return doclimit;
    }

    public void setDoclimit(int doclimit) {
        this.doclimit = doclimit;
    }

    public int getDoclimitdays() {
        return doclimitdays;
    }

    public void setDoclimitdays(int doclimitdays) {
        this.doclimitdays = doclimitdays;
    }

    public int getNewremind() {
        return newremind;
    }

    public void setNewremind(int newremind) {
        this.newremind = newremind;
    }

    /**
     * Uses the same lazy pattern as getRange: a list flagged by ToolsUtil.isListNull is replaced
     * with a new ArrayList kept in fns. The returned list is the one held in the field, so edits
     * to it persist in the bean.
     */
    public List<FileFns> getFns() {
        if (ToolsUtil.isListNull(fns)){
            fns=new ArrayList<>();
        }
        return fns;
    }

    public void setFns(List<FileFns> fns) {
        this.fns = fns;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<SubPerson> getReportUsers() {
        return reportUsers;
    }

    public void setReportUsers(List<SubPerson> reportUsers) {
        this.reportUsers = reportUsers;
    }

    /**
     * Unlike getFns and getRange, this getter, getReportUsers and getAusers return the field
     * untouched, so they return null when nothing was set.
     */
    public List<FileFns> getImgs() {
        return imgs;
    }

    public void setImgs(List<FileFns> imgs) {
        this.imgs = imgs;
    }
}
