/*
 * Collects job roles in four typed lists (Administrativejobs, Exchange, StudentClubManagement and
 * StudentManagement) plus a plain string list. Each list starts null, and each setter keeps the
 * caller's list reference, so later edits to that list show through the getter. All four element
 * types implement Serializable, so serializing this object also needs the List implementations
 * used to be serializable.
 */
package com.welvenia.teach.android.teachmanage.Model.MainUser;

import java.io.Serializable;
import java.util.List;

public class JobRoleData implements Serializable {
    private List<Administrativejobs> administrativeJobs;
    private List<Exchange> exchange;
    private List<StudentClubManagement> studentClubManagement;
    private List<StudentManagement> studentManagement;
    /**
     * Holds plain strings rather than records, and nothing in this class derives it from the other
     * lists.
     */
    private List<String> nullJuegeList;

    public List<Administrativejobs> getAdministrativeJobs() {
        return administrativeJobs;
    }

    public void setAdministrativeJobs(List<Administrativejobs> administrativeJobs) {
        this.administrativeJobs = administrativeJobs;
    }

    public List<Exchange> getExchange() {
        return exchange;
    }

    public void setExchange(List<Exchange> exchange) {
        this.exchange = exchange;
    }

    public List<StudentClubManagement> getStudentClubManagement() {
        return studentClubManagement;
    }

    public void setStudentClubManagement(List<StudentClubManagement> studentClubManagement) {
        this.studentClubManagement = studentClubManagement;
    }

    public List<StudentManagement> getStudentManagement() {
        return studentManagement;
    }

    public void setStudentManagement(List<StudentManagement> studentManagement) {
        this.studentManagement = studentManagement;
    }

    public List<String> getNullJuegeList() {
        return nullJuegeList;
    }

    public void setNullJuegeList(List<String> nullJuegeList) {
        this.nullJuegeList = nullJuegeList;
    }
}
