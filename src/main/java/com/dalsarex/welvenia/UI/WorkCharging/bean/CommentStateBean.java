/*
 * Carries a single int, commented, which reads 0 until set; the code gives its values no meaning.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;

public class CommentStateBean implements Serializable{
    private int commented;

    public int getCommented() {
        return commented;
    }

    public void setCommented(int commented) {
        this.commented = commented;
    }
}
