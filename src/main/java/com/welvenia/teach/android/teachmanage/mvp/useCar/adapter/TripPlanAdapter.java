/*
 * Displays a trip plan as a grouped list that mixes title rows and label/value rows. Each entity
 * reports its own view type, and the base adapter uses that type to pick the layout registered in
 * the constructor before calling convert. Child rows either show the value beside the label or
 * move it below the label, depending on the label text. The type stored through setType is held in
 * this adapter for use while binding.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.TripChildBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.TripTitleBean;

import java.util.List;

public class TripPlanAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These two values must match what the entity classes return from getItemType; an entity with
     * any other type gets no layout registered here.
     */
    public static final int ITEM_TILTE = 123;
    public static final int ITEM_ITEM = 124;

    private int mType;

    public void setType(int mType) {
        this.mType = mType;
    }

    public TripPlanAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ITEM_TILTE, R.layout.item_trip_title);
        addItemType(ITEM_ITEM, R.layout.item_trip_info_normal);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity) {
        // The view type has already chosen the layout, so each branch casts the entity to the bean
        // class that reports that type.
        switch (baseViewHolder.getItemViewType()) {
            case ITEM_TILTE:
                baseViewHolder.setText(R.id.tv_title_one,((TripTitleBean) multiItemEntity).getTitle());
                break;
            case ITEM_ITEM:
                TripChildBean bean = (TripChildBean)multiItemEntity;
                // The same value goes into both value views, so switching layouts only needs a
                // visibility change.
                baseViewHolder.setText(R.id.tv_key,bean.getSp())
                        .setText(R.id.tv_value,bean.getSt())
                        .setText(R.id.tv_value_bottom,bean.getSt());
                // The departure-time label turns both the label and the value red.
                if("出发时间".equals(bean.getSp())){
                    baseViewHolder.setTextColor(R.id.tv_key, ContextCompat.getColor(mContext, R.color.color_ff4c4c));
                    baseViewHolder.setTextColor(R.id.tv_value, ContextCompat.getColor(mContext, R.color.color_ff4c4c));
                }
                // With this library, setGone(id, true) shows a view and false hides it. The
                // reason, departure and destination labels hide the side value and show the bottom
                // one, which suits longer text; every other label does the opposite.
                if(!"用车事由".equals(bean.getSp()) && !"出发地".equals(bean.getSp()) && !"目的地".equals(bean.getSp())){
                    baseViewHolder.setGone(R.id.tv_key,true).setGone(R.id.tv_value,true).setGone(R.id.tv_value_bottom,false);
                }else{
                    baseViewHolder.setGone(R.id.tv_key,true).setGone(R.id.tv_value,false).setGone(R.id.tv_value_bottom,true);
                }
                if(mType == 2){

                }
                break;
            default:
                break;
        }
    }
}
