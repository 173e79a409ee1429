/*
 * Serializable, read-only bean for one check record: checkContent, checkTypeName, checkDate, score
 * and id. All are strings, so the score and date reach callers as text.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class ClassmentRecordMoldReport implements Serializable {
    private String checkContent;
    private String checkTypeName;
    private String checkDate;
    private String score;
    private String id;

    public String getCheckContent() {
        return checkContent;
    }

    public String getCheckTypeName() {
        return checkTypeName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public String getScore() {
        return score;
    }

    public String getId() {
        return id;
    }
}
