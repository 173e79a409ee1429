package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 规则说明
 */
public class RuleListBean implements Serializable {


//    gids	许课范围字符串
//    gnames   是	范围组名
//    aid	string	否	申请id
//    type      是	Int	课次值 0-全部 1-固定
//    times      是	Int	补卡次数, 当前意义不大
//    limitday  int	是	 天数，即账号填写的天数D，如果是0表示本月
//    repairrule 是	 Array	课次时间规则

    public String  limitday ;
    /**
     * Every field here is a String, even the numeric ones, so type, times and limitday must be
     * parsed before any comparison.
     */
    public String aid ;
    public String times ;
    public String repairrule ;
    public String repairenable ;
    public String type ;

    /**
     * gids and gnames are both plain strings, so any splitting into groups has to happen at the
     * caller.
     */
    public String gids ;
    public String gnames ;
    /**
     * Holds the group entries, and is null when the response has no data array.
     */
    public List<CheckGroupListBean> data ;

}
