/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalsarex.welvenia_student.mvp.dialogs;

public class SpecialFocusDialog {

}
