// Stand-in for MPAndroidChart (com.github.mikephil.charting) data RadarEntry: one spoke's value.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0, value);
    }

    public RadarEntry(float value, Object data) {
        super(0, value, data);
    }

    public float getValue() {
        return getY();
    }
}
