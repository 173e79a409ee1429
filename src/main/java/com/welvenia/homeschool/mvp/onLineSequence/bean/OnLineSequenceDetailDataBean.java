/*
 * Plain serializable data holder for a sequence's detail, with public fields and no accessors or
 * checks. The ints default to 0, and the lists and strings to null, until they are assigned.
 */
package com.welvenia.homeschool.mvp.onLineSequence.bean;

import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.List;

public class OnLineSequenceDetailDataBean implements Serializable {

    public String content;//內(nèi)容
    public List<OnLineSequenceUserBean> nusers;//好友user
    public List<OnLineSequenceUserBean> cusers;//班級(jí)user
    public List<SpstBean> childs;
    public String title;//投票標(biāo)題
    public int stype;//好友數(shù)量
    public int edit;//編輯權(quán)限（0只能看，1可以編輯未參與的，2可以編輯所有）
    public int type;//匿名
    public int state;//：是否撤銷 -1已撤銷（撤銷狀態(tài)下列表中只顯示昵稱，評(píng)論、未評(píng)論）
    public int snum;//：投票數(shù)量
    public int snum2;//：未投票數(shù)量
    /**
     * Holds the same user type as nusers and cusers.
     */
    public List<OnLineSequenceUserBean> report;
    public String nstr;
    public int num;
}
