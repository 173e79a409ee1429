/*
 * Collects everything one business report submission sends: ids for the report, task and relation,
 * title, content and description, an end time, a ctype code, a String stype, and lists of
 * receivers, forwarders, files and image paths. It implements Serializable, as do its two nested
 * row types and the OusersData elements, so a filled instance can be written with Java
 * serialization. All setters store the given reference unchanged, so the bean is built step by
 * step and read back as-is.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class NSubmitBussinessData implements Serializable{

    /**
     * taskid : e0b8d72810a911e9a4cb186024347414
     * stype^:1
     * content:table change
     * etime:2019-08-05
     * title:学校运动会, 10月2日
     * rusers:[{"ruserid":"065bb52c0064424e9acb4cbabf56272b","rpostid":"1223345334","isconfirm":"1确认 2不确认"}]
     * ctype : 1
     * files : [{"fn":"sdfsdf","sfn":"sdfsdf"},{"fn":"sdfsdf","sfn":"sdfsdf"}]
     * img[] : 平台/2018/01/28/15173941617809564174.jpg
     */

    private String reportid;
    private String taskid;
    private String describe;
    private List<OusersData> ousers;
    /**
     * stype is a String here while HistryDetails and IncidentReportDataBean keep it as int, so
     * values pass between them only through explicit conversion.
     */
    private String stype;
    private String relationid;
    private String title;
    /**
     * ctype is a primitive int, so an unset value reads as 0, not null.
     */
    private int ctype;
    private String etime;
    private List<Rusersdata> rusers;
    private List<FilesData> files;
    private List<String> imgs;
    private String content;

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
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

    public String getStype() {
        return stype;
    }

    public void setStype(String stype) {
        this.stype = stype;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<OusersData> getOusers() {
        return ousers;
    }

    public void setOusers(List<OusersData> ousers) {
        this.ousers = ousers;
    }

    public String getReportid() {
        return reportid;
    }

    public void setReportid(String reportid) {
        this.reportid = reportid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public List<Rusersdata> getRusers() {
        return rusers;
    }

    public void setRusers(List<Rusersdata> rusers) {
        this.rusers = rusers;
    }

    /**
     * These accessors are named for img, matching the img[] key in the sample, but they read and
     * write the imgs field.
     */
    public List<String> getImg() {
        return imgs;
    }

    public void setImg(List<String> img) {
        this.imgs = img;
    }

    public List<FilesData> getFiles() {
        return files;
    }

    public void setFiles(List<FilesData> files) {
        this.files = files;
    }


    /**
     * One receiver row holding a user id and a post id; both fields are package-private, so code
     * in this package can also reach them without the accessors.
     */
    public static class Rusersdata implements Serializable {
        /**
         * ruserid : 065bb52c0064424e9acb4cbabf56272b
         * rpostid : 1223345334
         * isconfirm : 1确认 2不确认
         */
        String ruserid;
        String rpostid;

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

    }

    /**
     * One attached file row with fn and sfn strings; PssSubmitItemData reuses this type for its
     * files list.
     */
    public static class FilesData implements Serializable {
        /**
         * fn : sdfsdf
         * sfn : sdfsdf
         */

        String fn;
        String sfn;

        public String getSfn() {
            return sfn;
        }

        public void setSfn(String sfn) {
            this.sfn = sfn;
        }

        public String getFn() {
            return fn;
        }

        public void setFn(String fn) {
            this.fn = fn;
        }
    }
}
