/*
 * Contract for an item that stores and reports a boolean selected state.
 */
package com.dalsarex.welvenia.mvp.form.approveProcess;

/**
 * @desc 是否选中
 */
public interface ISelectable {

     void setSelected(boolean state);
     boolean getSelected();
}
