package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean;

import java.io.Serializable;

public class Stu_OptSelectListBean implements Serializable {

}
