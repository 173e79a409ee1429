/*
 * Pairs a result flag sp with a role code st, both stored as strings. Callers therefore compare
 * text such as "1", not numbers, and the field comments list each code.
 */
package com.dalsarex.welvenia.mvp.userSystem.bean;

import java.io.Serializable;

public class SpStBean implements Serializable{
    private String sp;//	代表查询回来的是不是成功或失败 'no'无数据 '-1'失败;'1'成功

    private String st;//	1申请者；2家长；3教务；4德育；5校物业管理员；6区物业管理员；7认证号；8认证号；9声请中；11代托管；12托管家长；13托管管理员；14托管审核员

    public String getSp(){
        return this.sp;
    }
    public void setSp(String sp){
        this.sp = sp;
    }
    public String getSt(){
        return this.st;
    }
    public void setSt(String st){
        this.st = st;
    }
}
