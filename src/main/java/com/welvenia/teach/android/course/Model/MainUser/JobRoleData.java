/*
 * Groups several kinds of role entries for one user into separate lists, plus one list of plain
 * strings. Each getter returns the stored list itself, not a copy, so a caller's changes show in
 * this object.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.util.List;
import java.io.Serializable;

public class JobRoleData implements Serializable {
    /**
     * With no initializer or setter, any list the source data leaves out stays null, so callers
     * must check before iterating.
     */
    private List<Administrativejobs> administrativeJobs;
    private List<Exchange> exchange;
    private List<StudentClubManagement> studentClubManagement;
    private List<StudentManagement> studentManagement;
    private List<String> nullJuegeList;

    public List<Administrativejobs> getAdministrativeJobs() {
        return administrativeJobs;
    }

    public List<Exchange> getExchange() {
        return exchange;
    }

    public List<StudentClubManagement> getStudentClubManagement() {
        return studentClubManagement;
    }

    public List<StudentManagement> getStudentManagement() {
        return studentManagement;
    }

    public List<String> getNullJuegeList() {
        return nullJuegeList;
    }
}
