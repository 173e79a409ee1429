/*
 * Six String accessors, img through cname, that an entry of the member list supplies.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.Linterface;

/**
 * 查看全部成员
 */
public interface LookAll {
    String img();

    String headimage();

    String username();

    String pname();

    String mname();

    String cname();
}
