/*
 * Binds each duty person into a row of the duty schedule list, showing the person's name, an
 * avatar loaded from the item's image and a leader tag.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsBottomItem;

import java.util.List;

/**
 * Describe:值日人员table
 */

public class DutyPersonScheduleAdp extends BaseQuickAdapter<PassDetailsBottomItem,BaseViewHolder> {
    public DutyPersonScheduleAdp(List<PassDetailsBottomItem> data) {
        super(R.layout.item_duty_people_schedule,data);
    }

    /**
     * Fills one row from its item and passes the default avatar mipmap to ImageLoadUtils along
     * with the item's image.
     */
    @Override
    protected void convert(BaseViewHolder holder, PassDetailsBottomItem item) {

        holder.setText(R.id.tv_name,item.getRealname());
        ImageView imageView = holder.getView(R.id.iv_head_img);
        ImageLoadUtils.load(mContext,imageView,item.getUserimg(),R.mipmap.default_avatar_bg);
        TextView textView = holder.getView(R.id.tv_leader);
        // Only utype 1 shows the leader tag, and any other value hides it with GONE; setting it on
        // every bind stops a recycled row from keeping a tag from an earlier item.
        textView.setVisibility(item.getUtype()==1? View.VISIBLE:View.GONE);


    }
}
