/*
 * Serializable pair of a department's display name and its id.
 */
package com.welvenia.teach.android.course.mvp.Main.Model;

import java.io.Serializable;

public class DepartBean implements Serializable {

    public String name;
    public String departid;

}
