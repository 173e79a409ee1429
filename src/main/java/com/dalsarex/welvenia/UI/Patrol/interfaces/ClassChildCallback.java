/*
 * Callback that hands a list of adapter row entities to its implementer.
 */
package com.dalsarex.welvenia.UI.Patrol.interfaces;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface ClassChildCallback {
    void listCallback(List<MultiItemEntity>list);
}
