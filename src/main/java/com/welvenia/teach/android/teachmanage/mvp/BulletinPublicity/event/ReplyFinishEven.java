/*
 * Empty marker class with no fields or methods; only its type distinguishes it.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.event;

public class ReplyFinishEven {
}
