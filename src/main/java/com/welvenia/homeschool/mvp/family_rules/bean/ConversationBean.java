package com.welvenia.homeschool.mvp.family_rules.bean;

/**
 * 描述：家约：自定义Conversion
 */
public class ConversationBean {

}
