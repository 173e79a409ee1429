/*
 * Holds one department's selection state: an int type, a department name and id, and several
 * object lists, most of them paired with a list of string ids. Every getter returns the stored
 * reference as is, with no copy and no empty default, so an unset list reads as null and edits to
 * a returned list change this object. Unlike PartolBase, nothing here creates a list on first
 * read.
 */
package com.dalsarex.welvenia_student.Model.PartolPerson;

import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;

import java.io.Serializable;
import java.util.List;

public class PartolDepartPer implements Serializable
{
    /**
     * Primitive int, so it reads 0 until setType is called.
     */
    public int type;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * selPersons and selPersonsSid are public while the other lists are private, so code outside
     * this class can write them without going through the setters.
     */
    public List<PartolPerson> selPersons;
    /**
     * Nothing in this class links an object list to its Sid list; setting one leaves the other as
     * it was, so a caller that needs both to match must set both.
     */
    public List<String> selPersonsSid;
    private List<Depart> selDepart;
    private List<String> selDepartSid;
    /**
     * departs has no Sid companion, unlike the selected-department lists beside it.
     */
    private List<Depart> departs;
    private List<PartolGraDomChild> selClsDoms;
    private List<String> selClsDomsSid;
    private List<PartolGraDom> selParentClsDoms;
    private List<String> selParentClsDomsSid;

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

    public List<Depart> getDeparts() {
        return departs;
    }

    public void setDeparts(List<Depart> departs) {
        this.departs = departs;
    }
}
