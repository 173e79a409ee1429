/*
 * Receives the item tree after a change; ClassChildFragment passes its majorList.
 */
package com.dalsarex.welvenia_student.mvp.patrol.interfaces;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface ClassChildCallback {
    void listCallback(List<MultiItemEntity>list);
}
