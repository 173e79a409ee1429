// Stand-in for MPAndroidChart (com.github.mikephil.charting) utils ColorTemplate: colour lists.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {Color.rgb(46, 204, 113), Color.rgb(241, 196, 15),
            Color.rgb(231, 76, 60), Color.rgb(52, 152, 219)};

    /** The colours of the colour resource ids. */
    public static List<Integer> createColors(Resources r, int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int id : colors) {
            result.add(r.getColor(id));
        }
        return result;
    }

    public static List<Integer> createColors(int[] colors) {
        List<Integer> result = new ArrayList<>();
        for (int c : colors) {
            result.add(c);
        }
        return result;
    }
}
