/*
 * Parsed question detail: qtype, qname, childs rows, answers, imgs, the correct list, parse text,
 * correctCount and errorCount, plus collection and collectionId. All are read-only except
 * collection, which setCollection can flip on a loaded entry.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionParseData implements Serializable {
    private int qtype;
    private String qname;
    private List<QuestionChidsBean> childs;
    private List<String> answers;
    private List<ImgBean> imgs;
    private List<String> correct;
    private String parse;
    /**
     * Counts arrive as strings, so parse them before doing arithmetic.
     */
    private String correctCount;
    private String errorCount;
    private boolean collection;
    /**
     * An int with no setter, so changing collection leaves collectionId as it was.
     */
    private int collectionId;

    public int getQtype() {
        return qtype;
    }

    public String getQname() {
        return qname;
    }

    public List<QuestionChidsBean> getChilds() {
        return childs;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public List<ImgBean> getImgs() {
        return imgs;
    }

    public List<String> getCorrect() {
        return correct;
    }

    public String getParse() {
        return parse;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public String getErrorCount() {
        return errorCount;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public int getCollectionId() {
        return collectionId;
    }
}
