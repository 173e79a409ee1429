package com.welvenia.teach.android.course.mvp.selectorchannel.eventbus;

/**
 * Has no fields or methods, so an instance conveys only its type.
 */
public class SearchChangeEvents {

}
