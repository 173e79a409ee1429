/*
 * Serializable department entry with public departid and name fields; only name also has a getter.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class DepartBean implements Serializable {


    public String departid;
    public String name;

    public String getName() {
        return name;
    }
}
