/*
 * Serializable submission payload gathering text, int codes, id strings, a Location, and lists of
 * EvenUserBean, RusersSubmitBean, OusersData, image strings and FilesSubmitBean. Every field has a
 * plain getter and setter with no checks, and nothing ties fields together, so a caller fills what
 * it needs and the rest stay at their defaults. List setters keep the given list, so the bean and
 * its caller share it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class EvenSubmitBean implements Serializable {
    private String content;
    /**
     * The int fields stype, ctype, state, nature, range and serverity read as 0 when never set,
     * which cannot be told apart from an explicit 0.
     */
    private int stype;
    private String rid;
    private String relationid;
    private int ctype;
    /**
     * etime and time are kept as strings, so no date format is checked here.
     */
    private String etime;
    private int state;
    private String time;
    /**
     * Java serialization of this bean fails with NotSerializableException if any non-null nested
     * object here or in the lists below has a class that is not Serializable.
     */
    private Location location;
    /**
     * Elements are EvenUserBean pairs of a user id and a post id.
     */
    private List<EvenUserBean> users;
    private String cid;
    private String level;
    private String serioustype;
    private int nature;
    private int range;
    private int serverity;
    private String analyze;
    private String sc;
    private String lc;
    /**
     * Four separate id strings; the bean does not check that a user id and its post id are set
     * together.
     */
    private String ruserid;
    private String rpostid;
    private String duserid;
    private String dpostid;
    private String title;
    private List<RusersSubmitBean> rusers;
    private List<OusersData> ousers;
    /**
     * Images are plain strings, unlike files below, which carry FilesSubmitBean entries.
     */
    private List<String> imgs;
    private List<FilesSubmitBean> files;

    /**
     * Getters return the stored references directly; a caller that edits a returned list changes
     * this bean.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStype() {
        return stype;
    }

    public void setStype(int stype) {
        this.stype = stype;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public List<EvenUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<EvenUserBean> users) {
        this.users = users;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSerioustype() {
        return serioustype;
    }

    public void setSerioustype(String serioustype) {
        this.serioustype = serioustype;
    }

    public int getNature() {
        return nature;
    }

    public void setNature(int nature) {
        this.nature = nature;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public int getServerity() {
        return serverity;
    }

    public void setServerity(int serverity) {
        this.serverity = serverity;
    }

    public String getAnalyze() {
        return analyze;
    }

    public void setAnalyze(String analyze) {
        this.analyze = analyze;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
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

    public String getDuserid() {
        return duserid;
    }

    public void setDuserid(String duserid) {
        this.duserid = duserid;
    }

    public String getDpostid() {
        return dpostid;
    }

    public void setDpostid(String dpostid) {
        this.dpostid = dpostid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RusersSubmitBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<RusersSubmitBean> rusers) {
        this.rusers = rusers;
    }

    public List<OusersData> getOusers() {
        return ousers;
    }

    public void setOusers(List<OusersData> ousers) {
        this.ousers = ousers;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<FilesSubmitBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesSubmitBean> files) {
        this.files = files;
    }
}
