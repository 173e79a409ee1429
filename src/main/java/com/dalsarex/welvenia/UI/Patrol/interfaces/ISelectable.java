/*
 * Contract for items that expose a boolean selection flag to read and write.
 */
package com.dalsarex.welvenia.UI.Patrol.interfaces;

public interface ISelectable {
    void setSelected(boolean selected);
    boolean getSelected();
}
