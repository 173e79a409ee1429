/*
 * Holds one check record, content, type name, date, score and id, all Strings stored through
 * get/set pairs with no checks.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class ClassmentRecordMoldReport implements Serializable {
    private String checkContent;
    private String checkTypeName;
    /**
     * checkDate is kept exactly as given; nothing here parses it or checks its format.
     */
    private String checkDate;
    /**
     * score is text, so a value like "-2" must be parsed before any arithmetic, and
     * Integer.parseInt throws on non-numeric text.
     */
    private String score;
    private String id;

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckTypeName() {
        return checkTypeName;
    }

    public void setCheckTypeName(String checkTypeName) {
        this.checkTypeName = checkTypeName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
