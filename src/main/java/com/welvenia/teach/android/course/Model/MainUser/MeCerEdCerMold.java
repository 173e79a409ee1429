/*
 * Serializable certificate entry holding a year string, a name and a company, with getters only
 * and a quoted toString.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class MeCerEdCerMold implements Serializable
{


    /**
     * time : 2018
     * name : 教育学
     * company :
     */

    private String time;
    private String name;
    /**
     * company may be an empty string, as in the sample, and is kept as is.
     */
    private String company;

    @Override
    public String toString() {
        return "MeCerEdCerMold{" +
                "time='" + time + '\'' +
                ", name='" + name + '\'' +
                ", company='" + company + '\'' +
                '}';
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }
}
