/*
 * Declares six no-argument String accessors that an implementing type must supply.
 */
package com.welvenia.teach.android.course.mvp.MainTool.Linterface;

public interface LookAll {
    String img();
    String cname();
    String mname();
    String username();
    String pname();
    String headimage();
}
