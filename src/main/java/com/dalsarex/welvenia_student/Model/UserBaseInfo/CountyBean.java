/*
 * Leaf level of the area tree; it adds nothing to BaseArea.
 */
package com.dalsarex.welvenia_student.Model.UserBaseInfo;

import com.welvenia.basic.bean.BaseArea;

public class CountyBean extends BaseArea {

}
