/*
 * Groups a list of IndicatorInfoChild entries under an id and a name, all fixed at construction
 * because the class has no setters.
 */
package com.dalsarex.welvenia_student.Model.MainTool;

import java.io.Serializable;
import java.util.List;

public class IndicatorInfoSort implements Serializable{

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after field changes, as
     * long as this value stays the same.
     */
    private static final long serialVersionUID = 1261211378793211251L;
    private String id;
    private String name;
    private List<IndicatorInfoChild> child;

    public IndicatorInfoSort(String id, String name, List<IndicatorInfoChild> child) {
        this.id = id;
        this.name = name;
        // Keeps the caller's list itself, not a copy, so later changes to that list show up
        // through getChild.
        this.child = child;
    }


    @Override
    public String toString() {
        // Each child prints with Object's default class-and-hash text because IndicatorInfoChild
        // does not override toString; a null list prints as "null".
        return "IndicatorInfoSort{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", child=" + child +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<IndicatorInfoChild> getChild() {
        return child;
    }
}
