/*
 * An empty class: instances carry no data, so only their type has meaning.
 */
package com.dalsarex.welvenia.mvp.Associations.event;

public class RefreshClubInfo {
}
