/*
 * Subclass of XRetrofit that adds no members of its own.
 */
package com.dalsarex.welvenia_student.mvp.old_class;

import com.welvenia.basic.net.XRetrofit;

public class StuXRetrofit extends XRetrofit {
}
