/*
 * Holds id lists for classareas, dormareas and floorareas and a list of SubPartolUser entries for
 * a submission, each null until set.
 */
package com.dalsarex.welvenia_student.Model.Target;

import java.io.Serializable;
import java.util.List;

public class SubmitPartolDetail implements Serializable {

    /**
     * Compared with PartolDetail, this class adds floorareas and has no uid or pid. Nothing in
     * either class converts one into the other.
     */
    public List<String> classareas;
    public List<String> dormareas;
    public List<String> floorareas;
    public List<SubPartolUser> users;
    public List<SubPartolUser> getUsers() {
        return users;
    }

    public void setUsers(List<SubPartolUser> users) {
        this.users = users;
    }
    public List<String> getClassareas() {
        return classareas;
    }

    public void setClassareas(List<String> classareas) {
        this.classareas = classareas;
    }

    public List<String> getDormareas() {
        return dormareas;
    }

    public void setDormareas(List<String> dormareas) {
        this.dormareas = dormareas;
    }

    public List<String> getFloorareas() {
        return floorareas;
    }

    public void setFloorareas(List<String> floorareas) {
        this.floorareas = floorareas;
    }


}
