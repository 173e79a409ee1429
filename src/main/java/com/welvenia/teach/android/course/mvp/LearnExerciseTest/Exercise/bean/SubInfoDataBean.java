/*
 * Detail of one question: its integer type, name, id, option list and images, plus a map of
 * answers keyed by string. Only the images can be replaced after creation.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubInfoDataBean implements Serializable {
    /**
     * Starts as an empty HashMap, so an instance built by its constructor never returns null here.
     * getAnswerMap hands out this same map, so entries put through it change this bean.
     */
    private Map<String, AnswerBean> answerMap = new HashMap<>();
    private int type;
    private String qname;
    private List<ExerciseOptionBean> childs;
    private List<ImgBean> imgs;
    private String qid;

    public Map<String, AnswerBean> getAnswerMap() {
        return answerMap;
    }

    public int getType() {
        return type;
    }

    public String getQname() {
        return qname;
    }

    public List<ExerciseOptionBean> getChilds() {
        return childs;
    }

    public List<ImgBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgBean> imgs) {
        this.imgs = imgs;
    }

    public String getQid() {
        return qid;
    }
}
