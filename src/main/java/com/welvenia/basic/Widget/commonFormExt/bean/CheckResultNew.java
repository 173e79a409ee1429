/*
 * Holds one list entry as plain public fields. Every field except the last three is paired with a
 * getter and a setter that only read or write it, with no validation and no derived values.
 * Several numeric-looking values (num, score, rate, rate1, anum, bnum, ngCount, msgCnt) are
 * Strings and must be parsed before any arithmetic. reportData nests a second entry of the same
 * class, and childs, items and dt hold further structures. Because the class is Serializable, an
 * entry can be written whole only if every non-null nested object, and every value in dt, is
 * serializable too.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One entry of a result/notify/record list as the server sends it (read state, publish state, type, ids, texts, child label/value rows, counts and rates).
 */
public class CheckResultNew implements Serializable {
    /**
     * Like every int field below, read is 0 until assigned, so a 0 here cannot be told apart from
     * a value that was never set.
     */
    public int read;
    /**
     * state and type are plain ints; nothing here restricts them to any range or set of values.
     */
    public int state;
    public int type;
    /**
     * dtime, like btime, ftime and rtime, is kept as a String and is never parsed or checked here.
     */
    public String dtime;
    /**
     * relationid and the other id fields (rid, cid, did, mid, pid, id, classid, courseid) are
     * Strings, so ids are held as text.
     */
    public String relationid;
    public String title;
    public int judgetype;
    /**
     * Label/value rows, null until set. RecordChild is the same type the related-record view
     * renders through getSp and getSt.
     */
    public List<RecordChild> childs;
    public String fcheckId;
    /**
     * Another entry of the same class, null unless assigned. It has its own reportData, so entries
     * can nest more than one level deep.
     */
    public CheckResultNew reportData;
    public int category;
    public int dcategory;
    public String rid;
    public int mark;
    public int code;
    public String msgCnt;
    public String tmsg;
    public int readnum;
    public int atype;
    /**
     * year is an int, so a missing year reads as 0.
     */
    public int year;
    /**
     * num and score are Strings, so "10" and "10.0" remain different values here.
     */
    public String num;
    public String score;
    public String tagertid;
    public String content;
    public String rname;
    public String userimg;
    public int stype;
    public String tag;
    public String icon;
    public ResultItems items;
    public String cid;
    /**
     * Keys and values are kept as given. getDt and setDt pass the same map object, so a caller's
     * later changes show up in the entry.
     */
    public Map<String, Object> dt;
    public String stateStr;
    public int readpoint;
    public int gtype;
    public int ntype;
    public String did;
    public String classid;
    public int client;
    /**
     * rateStr and rate1Str are separate from rate and rate1. Nothing here derives one pair from
     * the other, so each must be set on its own.
     */
    public String rateStr;
    public String rate1Str;
    public String rate;
    public String rate1;
    public String anum;
    public String bnum;
    public String ngCount;
    public String ftime;
    /**
     * needrecord and commit are Strings, not booleans, so their values are held and compared as
     * text.
     */
    public String needrecord;
    public String commit;
    public String user;
    public int cstate;
    public String id;
    public int rtype;
    /**
     * monday and sunday are plain Strings; nothing here checks their format or their order.
     */
    public String monday;
    public String sunday;
    /**
     * A boolean, false until set; its getter uses the is-prefix form, isOnlySelf.
     */
    public boolean onlySelf;
    public String mid;
    public String pid;
    public int qtype;
    public String courseid;
    public String btime;
    /**
     * rtime, headteacher and classN have no getter or setter and are read and written only through
     * these public fields.
     */
    public String rtime;
    public String headteacher;
    public String classN;

    /**
     * From here on, each accessor only returns or assigns its own field, so the public field and
     * its getter always show the same value.
     */
    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJudgetype() {
        return judgetype;
    }

    public void setJudgetype(int judgetype) {
        this.judgetype = judgetype;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this entry's childs.
     */
    public List<RecordChild> getChilds() {
        return childs;
    }

    /**
     * Keeps the caller's list object as is, including null.
     */
    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public String getFcheckId() {
        return fcheckId;
    }

    public void setFcheckId(String fcheckId) {
        this.fcheckId = fcheckId;
    }

    public CheckResultNew getReportData() {
        return reportData;
    }

    public void setReportData(CheckResultNew reportData) {
        this.reportData = reportData;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getDcategory() {
        return dcategory;
    }

    public void setDcategory(int dcategory) {
        this.dcategory = dcategory;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsgCnt() {
        return msgCnt;
    }

    public void setMsgCnt(String msgCnt) {
        this.msgCnt = msgCnt;
    }

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    public int getReadnum() {
        return readnum;
    }

    public void setReadnum(int readnum) {
        this.readnum = readnum;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTagertid() {
        return tagertid;
    }

    public void setTagertid(String tagertid) {
        this.tagertid = tagertid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returned exactly as stored; null unless set.
     */
    public ResultItems getItems() {
        return items;
    }

    public void setItems(ResultItems items) {
        this.items = items;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    /**
     * Stores the given map without copying it, and accepts null.
     */
    public void setDt(Map<String, Object> dt) {
        this.dt = dt;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public int getReadpoint() {
        return readpoint;
    }

    public void setReadpoint(int readpoint) {
        this.readpoint = readpoint;
    }

    public int getGtype() {
        return gtype;
    }

    public void setGtype(int gtype) {
        this.gtype = gtype;
    }

    public int getNtype() {
        return ntype;
    }

    public void setNtype(int ntype) {
        this.ntype = ntype;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public String getRateStr() {
        return rateStr;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }

    public String getRate1Str() {
        return rate1Str;
    }

    public void setRate1Str(String rate1Str) {
        this.rate1Str = rate1Str;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate1() {
        return rate1;
    }

    public void setRate1(String rate1) {
        this.rate1 = rate1;
    }

    public String getAnum() {
        return anum;
    }

    public void setAnum(String anum) {
        this.anum = anum;
    }

    public String getBnum() {
        return bnum;
    }

    public void setBnum(String bnum) {
        this.bnum = bnum;
    }

    public String getNgCount() {
        return ngCount;
    }

    public void setNgCount(String ngCount) {
        this.ngCount = ngCount;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getNeedrecord() {
        return needrecord;
    }

    public void setNeedrecord(String needrecord) {
        this.needrecord = needrecord;
    }

    public String getCommit() {
        return commit;
    }

    public void setCommit(String commit) {
        this.commit = commit;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getCstate() {
        return cstate;
    }

    public void setCstate(int cstate) {
        this.cstate = cstate;
    }

    /**
     * id is separate from rid, cid and the other id fields; each getter returns only its own
     * field.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getMonday() {
        return monday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public String getSunday() {
        return sunday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public boolean isOnlySelf() {
        return onlySelf;
    }

    public void setOnlySelf(boolean onlySelf) {
        this.onlySelf = onlySelf;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getBtime() {
        return btime;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }
}
