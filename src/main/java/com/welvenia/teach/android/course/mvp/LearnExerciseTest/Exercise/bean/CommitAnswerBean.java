/*
 * Write-only payload for committing an answer: qid, rid and nextQid, the chosen AnswerBean entries
 * and ImgBean images. The setters keep the given lists themselves, so later edits to a list show
 * in this bean.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;
import java.io.Serializable;

public class CommitAnswerBean implements Serializable {
    private String qid;
    private String rid;
    private String nextQid;
    private List<AnswerBean> list;
    private List<ImgBean> imgs;

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setNextQid(String nextQid) {
        this.nextQid = nextQid;
    }

    public void setList(List<AnswerBean> list) {
        this.list = list;
    }

    public void setImgs(List<ImgBean> imgs) {
        this.imgs = imgs;
    }
}
