package com.dalsarex.welvenia_student.Model.UserBaseInfo;

/**
 * Leaf area with no children; all fields come from BaseArea.
 */
public class CountyBean extends BaseArea {

}
