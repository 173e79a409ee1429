/*
 * Supplies the text a picker shows for a data object.
 */
package com.dalsarex.welvenia.Widget.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
