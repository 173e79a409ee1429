/*
 * Holds a title, ids, type and cycle numbers, times, a location, person lists, contents, a remark,
 * images and files as plain properties. Each getter and setter returns or stores its value
 * unchanged. Nothing here validates or links fields, so required values, time formats and the
 * pairing of ids are left to the code that fills it. Because it is Serializable, Java
 * serialization also needs the SubPerson and SubSfnFile elements of its lists to be serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SubPerson;

import java.io.Serializable;
import java.util.List;

public class SubWorkReplay implements Serializable {
    private String title;
    private String postid;
    private String departid;
    /**
     * The int fields are 0 when never set; the String and List fields are null.
     */
    private int type;
    private int cycle;
    /**
     * Start and end times are free text; no format, and no order between them, is checked.
     */
    private String starttime;
    private String endtime;
    private String location;
    /**
     * guserid and gpostid form a pair, as do ruserid/rpostid and luserid/lpostid; each setter
     * changes only one side.
     */
    private String guserid;
    private String gpostid;
    private List<SubPerson> persons;
    private String ruserid;
    private String rpostid;
    private List<String> contents;
    private String remark;
    private String luserid;
    private String lpostid;
    private List<SubPerson> reports;
    private List<String> imgs;
    /**
     * Attachments as SubSfnFile entries; getFiles returns the stored list, so callers can change
     * it in place.
     */
    private List<SubSfnFile> files;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // Any int is accepted; the values type and cycle may take are not limited here.
        this.type = type;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getGuserid() {
        return guserid;
    }

    public void setGuserid(String guserid) {
        this.guserid = guserid;
    }

    public String getGpostid() {
        return gpostid;
    }

    public void setGpostid(String gpostid) {
        this.gpostid = gpostid;
    }

    public List<SubPerson> getPersons() {
        return persons;
    }

    public void setPersons(List<SubPerson> persons) {
        // Stores the caller's list itself, so later changes to that list show in this object.
        this.persons = persons;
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

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLuserid() {
        return luserid;
    }

    public void setLuserid(String luserid) {
        this.luserid = luserid;
    }

    public String getLpostid() {
        return lpostid;
    }

    public void setLpostid(String lpostid) {
        this.lpostid = lpostid;
    }

    public List<SubPerson> getReports() {
        return reports;
    }

    public void setReports(List<SubPerson> reports) {
        this.reports = reports;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<SubSfnFile> getFiles() {
        return files;
    }

    public void setFiles(List<SubSfnFile> files) {
        this.files = files;
    }
}
