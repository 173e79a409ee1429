package com.welvenia.teach.android.teachmanage.Model.MainTask;

import java.io.Serializable;

/**
 * Height and top of a list item, kept to restore the scroll position.
 */
public class ItemRecod implements Serializable {
    /**
     * The fields are public, so code can change them without going through these setters.
     */
    public int height;
    public int top;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
