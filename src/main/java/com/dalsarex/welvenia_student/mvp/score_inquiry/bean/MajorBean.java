package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import java.io.Serializable;

/**
 * A major offered in the score query filter.
 */
public class MajorBean implements Serializable {
}
