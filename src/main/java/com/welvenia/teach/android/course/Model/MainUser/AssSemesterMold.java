/*
 * Serializable semester entry holding an id, a name and start and end times, all as strings with
 * getters only. toString prints every field quoted. An unset field prints as 'null' inside the
 * quotes; for example, the sample above would give starttime='null'.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class AssSemesterMold implements Serializable
{


    /**
     * id : 16594
     * nam : 2018-2019第2学期
     * starttime : null
     * endtime : null
     */

    private String id;
    /**
     * nam is the display text of the semester, such as the sample's school-year label, and it is
     * kept as given.
     */
    private String nam;
    private String starttime;
    private String endtime;

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so this method never fails
        // on unset fields.
        return "AssSemesterMold{" +
                "id='" + id + '\'' +
                ", nam='" + nam + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getNam() {
        return nam;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }
}
