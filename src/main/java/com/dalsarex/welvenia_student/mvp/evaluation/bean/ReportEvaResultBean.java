/*
 * Top level of an evaluation report result: sum holds an EvaluationSumBean with the teacher,
 * course and eclass summary rows plus min, max and avg, and list holds an EvaResultListBean. In
 * the Javadoc sample, list has teacher, course and eclass arrays of ranked entries with ids 1 to
 * 11, 12 to 16 and 17 to 20. Both fields are null until set, so callers check each one before
 * reading.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class ReportEvaResultBean implements Serializable {


    /**
     * sum : {"teacher":{"my5":3178.67,"my6":3178.67,"my7":3178.67,"my8":3178.67,"my9":3178.67,"mycode":11343,"rankNo":3},"course":{"my5":3178.67,"my6":3178.67,"my7":3178.67,"my8":3178.67,"my9":3178.67,"mycode":11343,"rankNo":3},"eclass":{"my5":3178.67,"my6":3178.67,"my7":3178.67,"my8":3178.67,"my9":3178.67,"mycode":11343,"rankNo":3},"min":{"id":9},"max":{"id":1},"avg":450}
     * list : {"teacher":[{"id":1,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":2,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":3,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":4,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":5,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":6,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":7,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":8,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":9,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":10,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":11,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9}],"course":[{"id":12,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":13,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":14,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":15,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":16,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9}],"eclass":[{"id":17,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":18,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":19,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9},{"id":20,"rankNo":0,"no":"0","name":"第一名","my1":100,"my2":401.9,"my3":401.9,"my4":401.9}]}
     */

    private EvaluationSumBean sum;
    /**
     * In the sample, sum.max.id is 1 and sum.min.id is 9, and both ids appear among the teacher
     * entries of list, so those ids can be matched against list entries by id.
     */
    private EvaResultListBean list;

    public EvaluationSumBean getSum() {
        return sum;
    }

    public void setSum(EvaluationSumBean sum) {
        this.sum = sum;
    }

    public EvaResultListBean getList() {
        return list;
    }

    public void setList(EvaResultListBean list) {
        this.list = list;
    }
}
