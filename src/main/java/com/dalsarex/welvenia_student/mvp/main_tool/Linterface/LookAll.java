/*
 * A read-only contract of six no-argument methods, each returning one string value.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.Linterface;

public interface LookAll {
    String pname();
    String cname();
    String mname();
    String img() ;
    String headimage();
    String username();
}
