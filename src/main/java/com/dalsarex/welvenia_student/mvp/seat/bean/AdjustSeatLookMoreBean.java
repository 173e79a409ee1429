/*
 * Marks a list entry with the fixed view type 89 for a multi-type adapter; it holds no data.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdjustSeatLookMoreBean  implements MultiItemEntity {


    @Override
    public int getItemType() {
           return  89;
    }
}
