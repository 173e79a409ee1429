/*
 * Serializable semester base whose string form is its getId() value.
 */
package com.welvenia.basic.Widget.timeLine;

import java.io.Serializable;

public abstract class AbsSemesterBean implements ISemesterInterface, Serializable {

    public String toString() {
        return getId();
    }
}
