/*
 * Serializable data holder for a policy: title, classification and priority codes, issuing body
 * and number, publish and effect times, content, attached files, images, target areas and official
 * links, plus reading, document and experience limit settings. Each value is a public field with a
 * getter and setter; only setFilelist and getAreas do more than pass the value through. Java
 * serialization of an instance also writes the elements of its lists, so FileFns, ButtetinRange
 * and FileShareBean objects must be serializable for writing to succeed.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.bean;

import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.ButtetinRange;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.FileFns;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubPolicy implements Serializable{
    public String title;
    public String postid;
    public int classify;
    /**
     * Plain integer codes with no range check; any int passed to a setter is stored as given.
     */
    public int type;
    public int aging;
    public int tightness;
    public int urgency;
    public int importance;
    public String organization;
    public String number;
    /**
     * Times are kept as strings with no parsing or format check.
     */
    public String publishtime;
    public String effecttime;
    public String content;
    public List<FileFns> filelist;
    /**
     * Each limit value has a matching days count; the class stores them separately and keeps no
     * rule between them.
     */
    public int readlimit;
    public int readlimitdays;
    public int doclimit;
    public int doclimitdays;
    public int newRemind;
    public int experience;
    public int experiencelimit;
    public int experiencearea;
    /**
     * Image entries as plain strings; stays null until set.
     */
    public List<String> imagelist;
    public List<ButtetinRange> areas;
    public List<FileShareBean> officiallink;
    public int ispublish;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAging() {
        return aging;
    }

    public void setAging(int aging) {
        this.aging = aging;
    }

    public int getTightness() {
        return tightness;
    }

    public void setTightness(int tightness) {
        this.tightness = tightness;
    }

    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getEffecttime() {
        return effecttime;
    }

    public void setEffecttime(String effecttime) {
        this.effecttime = effecttime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FileFns> getFilelist() {
        return filelist;
    }

    /**
     * Whatever the field held before, filelist ends as the argument itself, null included, so
     * getFilelist can still return null after this call.
     */
    public void setFilelist(List<FileFns> filelist) {
        if(ToolsUtil.isListNull(this.filelist)){
            this.filelist = new ArrayList<>();
        }
        this.filelist = filelist;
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

    public int getNewRemind() {
        return newRemind;
    }

    public void setNewRemind(int newRemind) {
        this.newRemind = newRemind;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getExperiencelimit() {
        return experiencelimit;
    }

    public void setExperiencelimit(int experiencelimit) {
        this.experiencelimit = experiencelimit;
    }

    public int getExperiencearea() {
        return experiencearea;
    }

    public void setExperiencearea(int experiencearea) {
        this.experiencearea = experiencearea;
    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public int getDoclimitdays() {
        return doclimitdays;
    }

    public void setDoclimitdays(int doclimitdays) {
        this.doclimitdays = doclimitdays;
    }

    /**
     * When ToolsUtil.isListNull reports the list as missing, a new ArrayList is stored in the
     * field and returned; since the field itself is returned, areas added to the result stay on
     * this object. Reading the public field directly skips this step.
     */
    public List<ButtetinRange> getAreas() {
        if(ToolsUtil.isListNull(areas)){
            areas = new ArrayList<>();
        }
        return areas;
    }

    public void setAreas(List<ButtetinRange> areas) {
        this.areas = areas;
    }

    public List<FileShareBean> getOfficiallink() {
        return officiallink;
    }

    public void setOfficiallink(List<FileShareBean> officiallink) {
        this.officiallink = officiallink;
    }

    public int getIspublish() {
        return ispublish;
    }

    public void setIspublish(int ispublish) {
        this.ispublish = ispublish;
    }

}
