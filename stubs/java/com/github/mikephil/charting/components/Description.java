// Stand-in for MPAndroidChart (com.github.mikephil.charting) components Description: a text drawn at the chart's bottom right.
package com.github.mikephil.charting.components;

/**
 * Text size stays 8, unlike MPAndroidChart, which converts 8 dp to pixels.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
