package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import java.io.Serializable;

public class LessonBean implements Serializable {

}
