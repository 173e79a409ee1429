/*
 * Semester entry with an id, name field nam and start and end time. It has getters but no setters,
 * so it can be filled only by reflection, such as a JSON parser.
 */
package com.welvenia.homeschool.mvp.old.bean;

import java.io.Serializable;

public class AssSemesterMold implements Serializable {
    @Override
    public String toString() {
        return "AssSemesterMold{" +
                "id='" + id + '\'' +
                ", nam='" + nam + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                '}';
    }

    private String id;
    private String nam;
    private String starttime;
    private String endtime;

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
