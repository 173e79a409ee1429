/*
 * Contract for items whose selected flag can be read and set.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

public interface ISelectable {

   public boolean getSelected();

   public void setSelected(boolean isSelected);
}
