/*
 * Declares an empty class with no fields or methods.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

public class stduentcardreBean {
}
