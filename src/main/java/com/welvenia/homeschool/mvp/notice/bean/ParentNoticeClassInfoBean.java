/*
 * An empty serializable type with no fields or methods.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

public class ParentNoticeClassInfoBean implements Serializable {
}
