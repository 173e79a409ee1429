package com.dalsarex.welvenia_student.mvp.att_report.signature.utils;

/**
 * A point of a signature stroke.
 */
public class TimedPoint {
    public float x;
    public float y;
}
