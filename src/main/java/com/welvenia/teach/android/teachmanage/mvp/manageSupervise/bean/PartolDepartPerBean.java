/*
 * Records a department-and-people choice for an inspection. It holds the department name and id, a
 * type code telling whether a department or individual people were picked, and the chosen objects.
 * Each kind of choice has a parallel id list: departments, people, and the parent and child levels
 * of class or dormitory groups. Every list getter returns the field as it is, so unset lists come
 * back null. Each setter changes only its own list, so callers must keep an object list and its id
 * list in step themselves.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PartolPerson;
import com.welvenia.teach.android.teachmanage.Model.Target.Depart;
import com.welvenia.teach.android.teachmanage.Model.Target.PartolGraDom;
import com.welvenia.teach.android.teachmanage.Model.Target.PartolGraDomChild;

import java.io.Serializable;
import java.util.List;

//部门参与人员
public class PartolDepartPerBean implements Serializable {
    public String departname;
    public String departnameid;

    public String getDepartnameid() {
        return departnameid;
    }

    public void setDepartnameid(String departnameid) {
        this.departnameid = departnameid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    /**
     * Holds -1 for a department or -2 for people, per the note; a new instance starts at 0, which
     * matches neither.
     */
    public int type; //部门 -1   人员 -2

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PartolPerson> selPersons;
    /**
     * Id list kept beside selPersons; nothing here links the two, so they agree only if callers
     * set both.
     */
    public List<String> selPersonsSid;

    public List<PartolPerson> getSelPersons() {
        return selPersons;
    }

    public void setSelPersons(List<PartolPerson> selPersons) {
        this.selPersons = selPersons;
    }

    public List<String> getSelPersonsSid() {
        return selPersonsSid;
    }

    public void setSelPersonsSid(List<String> selPersonsSid) {
        this.selPersonsSid = selPersonsSid;
    }

    // 巡查班级/宿舍楼，没考第三层
    private List<PartolGraDomChild> selClsDoms; // 巡查班级类别选中,选中子节点--班级/宿舍楼
    private List<String> selClsDomsSid; // 巡查班级类别选中,选中子节点--班级/宿舍楼

    public List<PartolGraDomChild> getSelClsDoms() {
        return selClsDoms;
    }

    public void setSelClsDoms(List<PartolGraDomChild> selClsDoms) {
        this.selClsDoms = selClsDoms;
    }

    public List<String> getSelClsDomsSid() {
        return selClsDomsSid;
    }

    public void setSelClsDomsSid(List<String> selClsDomsSid) {
        this.selClsDomsSid = selClsDomsSid;
    }

    private List<PartolGraDom> selParentClsDoms; // 巡查班级类别选中,选中父节点-年级/宿舍楼名
    private List<String> selParentClsDomsSid; // 巡查班级类别选中,选中父节点-年级/宿舍楼名

    public List<PartolGraDom> getSelParentClsDoms() {
        return selParentClsDoms;
    }

    public void setSelParentClsDoms(List<PartolGraDom> selParentClsDoms) {
        this.selParentClsDoms = selParentClsDoms;
    }

    public List<String> getSelParentClsDomsSid() {
        return selParentClsDomsSid;
    }

    public void setSelParentClsDomsSid(List<String> selParentClsDomsSid) {
        this.selParentClsDomsSid = selParentClsDomsSid;
    }

    private List<Depart> selDepart; //选中的部门
    private List<String> selDepartSid; // 任务参与部门的选中部门

    public List<Depart> getSelDepart() {
        return selDepart;
    }

    public void setSelDepart(List<Depart> selDepart) {
        this.selDepart = selDepart;
    }

    public List<String> getSelDepartSid() {
        return selDepartSid;
    }

    public void setSelDepartSid(List<String> selDepartSid) {
        this.selDepartSid = selDepartSid;
    }
    /**
     * Full department list as first loaded, distinct from selDepart, which holds only the picked
     * subset.
     */
    private List<Depart> departs; //最开始的数据

    public List<Depart> getDeparts() {
        return departs;
    }

    public void setDeparts(List<Depart> departs) {
        this.departs = departs;
    }
}
