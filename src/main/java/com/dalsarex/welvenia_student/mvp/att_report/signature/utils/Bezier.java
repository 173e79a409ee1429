/*
 * Holds the four timed points of one cubic Bezier curve and measures it. set fills the points and
 * returns the same object so calls can be chained. length samples point() along the curve and adds
 * up the chord lengths.
 */
package com.dalsarex.welvenia_student.mvp.att_report.signature.utils;

public class Bezier {

    public TimedPoint startPoint;
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    /**
     * Stores the four references as given and returns this, so a caller can write
     * set(...).length().
     */
    public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
        return this;
    }

    // Approximates the curve length by summing 10 straight segments
    public float length() {
        int steps = 10;
        float length = 0;
        double cx = 0;
        double cy = 0;
        double px = 0;
        double py = 0;
        for (int i = 0; i <= steps; ++i) {
            // t takes the values 0, 0.1, …, 1.0, giving 11 samples and therefore 10 chords.
            float t = i / (float) steps;
            cx = point(t, startPoint.x, control1.x, control2.x, endPoint.x);
            cy = point(t, startPoint.y, control1.y, control2.y, endPoint.y);
            // The first sample has no previous point, so chords are only added from i = 1 onward.
            if (i > 0) {
                double xDiff = cx - px;
                double yDiff = cy - py;
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
            }
            px = cx;
            py = cy;
        }
        return length;
    }

    // Cubic Bezier coordinate at parameter t
    public double point(float t, float start, float c1, float c2, float end) {
        // Bernstein form, which gives start at t = 0 and end at t = 1. For example, with start =
        // 0, c1 = 0, c2 = 10, end = 10 and t = 0.5, the result is 0.125·0 + 0.375·0 + 0.375·10 +
        // 0.125·10 = 5.
        return start * (1.0 - t) * (1.0 - t) * (1.0 - t) + 3.0 * c1 * (1.0 - t) * (1.0 - t) * t + 3.0 * c2 * (1.0 - t) * t * t + end * t * t * t;
    }

}
