package com.welvenia.basic.Interface;

/**
 * A record shown in the "look at all" list (头像、姓名、班级/专业/部门).
 */
public interface LookAll {
    String img();
    String cname();
    String mname();
    String username();
    String pname();
    String headimage();
}
