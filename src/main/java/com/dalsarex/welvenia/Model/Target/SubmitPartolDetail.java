/*
 * Holds a list of SubPartolUser entries and three lists of area id strings for classes, dorms and
 * floors. Each field is public and has a getter and a setter. No list is created or checked here,
 * so any of them is null until set. The class is Serializable, so the users list serializes only
 * if SubPartolUser is Serializable too.
 */
package com.dalsarex.welvenia.Model.Target;

import java.io.Serializable;
import java.util.List;

public class SubmitPartolDetail implements Serializable {

    public List<SubPartolUser> users;
    public List<String> classareas;
    public List<String> dormareas;
    public List<String> floorareas;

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
