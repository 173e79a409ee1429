/*
 * Serializable row of five String fields that can be built empty, from type and role, or from
 * type, percent and score, and then changed with setters.
 */
package com.dalsarex.welvenia_student.Model.ResponsInve;

import java.io.Serializable;

public class ShareDetail implements Serializable {
    private String type;
    private String percent;
    private String score;
    private String role;
    private String level;

    /**
     * This constructor leaves all fields null, to be filled later by setters.
     */
    public ShareDetail() {
    }

    /** A responsibility rule: the check type and who is responsible under it. */
    public ShareDetail(String type, String role) {
        // percent, score and level stay null here. Overloads are picked by argument count, so new
        // ShareDetail("x", "y") puts "y" in role, not in percent.
        this.type = type;
        this.role = role;
    }

    /** One row of a three-column table: type, percent (or share), score. */
    public ShareDetail(String type, String percent, String score) {
        // role and level stay null on this path.
        this.type = type;
        this.percent = percent;
        this.score = score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
