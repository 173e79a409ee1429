/*
 * Pairs a subject ID with the user's answer for that subject, both held as strings with plain
 * accessors and no validation; the whole object is Serializable for transfer.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class TopicAnswerBean  implements Serializable {


    /**
     * subjectid : 153
     * useranswer :
     */

    private String subjectid;
    private String useranswer;

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getUseranswer() {
        return useranswer;
    }

    public void setUseranswer(String useranswer) {
        this.useranswer = useranswer;
    }
}
