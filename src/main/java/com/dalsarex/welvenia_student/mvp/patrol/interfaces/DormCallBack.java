/*
 * Callback that hands back a whole MultiItemEntity list in one call.
 */
package com.dalsarex.welvenia_student.mvp.patrol.interfaces;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public interface DormCallBack {
    void listCallback(List<MultiItemEntity>list);
}
