package com.dalsarex.welvenia.UI.BulletinPublicity.event;

/**
 * 回复成功界面关闭页面
 */
public class ReplyFinishEven {
}
