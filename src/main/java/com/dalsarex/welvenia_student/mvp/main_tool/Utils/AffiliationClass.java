/*
 * An empty class with no fields or methods, so it adds no behaviour of its own.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.Utils;

public class AffiliationClass {
}
