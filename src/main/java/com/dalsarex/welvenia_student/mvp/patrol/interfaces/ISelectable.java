/*
 * Shared selected-flag contract that the picker beans implement over their own field.
 */
package com.dalsarex.welvenia_student.mvp.patrol.interfaces;

public interface ISelectable {
    void setSelected(boolean selected);
    boolean getSelected();
}
