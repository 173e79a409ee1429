/*
 * Request body for submitting or updating a business report. It carries a title, description,
 * content and content type, event time, category, linked event and task ids, and lists of
 * synchronized users, related users, image names and files. The nested FilesData holds one file
 * name pair, and the nested Rusersdata holds one post/user id pair. The class and both nested
 * classes are Serializable, so a filled instance can be put into an Android Intent or Bundle and
 * passed between screens before it is sent.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;
import java.util.List;

public class NSubmitBussinessData implements Serializable {

    private String title;  //标题
    private String describe;   //事件描述
    private List<OusersData> ousers;   //同步人员
    private String reportid;  //事件id（为空表示新增，不为空表示更新）
    private String content;   //事件内容
    private int ctype;    //内容类型
    private String etime;  //事件发生的时间
    private List<Rusersdata> rusers;  //相关人员
    private List<String> imgs; //相关图片{名字}
    private List<FilesData> files;// 相关文件{文件保存的名字，文件原始名字}
    /**
     * Kept as a String, unlike the int stype in JudgeBean and IncidentReportDataBean. Copying
     * between them needs a conversion, for example int 3 to "3".
     */
    private String stype;//类型  0 安全 1 稳定 2卫生  3行为 4作风 5其他
    private String relationid;//相关事件id（待处理时由待处理中传递）
    private String taskid;//事件关联的任务id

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
     * The accessors are named getImg/setImg while the backing field is imgs. Anything that maps by
     * field name sees imgs; anything that maps by accessor sees img.
     */
    public List<String> getImg() {
        return imgs;
    }

    public void setImg(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<FilesData> getFiles() {
        return files;
    }

    public void setFiles(List<FilesData> files) {
        this.files = files;
    }



    /**
     * The fields are package-private, so code in this package can read them directly as well as
     * through the accessors.
     */
    public static class FilesData implements Serializable{
        String sfn;// 文件保存的名字
        String fn;//文件原始名字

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

    /**
     * Same post/user id pair shape as RusersSubmitBean, but Serializable and nested here so it
     * travels with the enclosing request.
     */
    public static class Rusersdata implements Serializable{
        //            rusers（相关人员）：
        String rpostid;//岗位id
        String ruserid;//人员id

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
}
