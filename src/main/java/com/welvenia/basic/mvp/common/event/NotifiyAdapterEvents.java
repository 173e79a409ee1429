/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.welvenia.basic.mvp.common.event;

public class NotifiyAdapterEvents {
}
