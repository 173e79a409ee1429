/*
 * Lists the chosen teachers and students as rows of one shared layout, picking the binding by view
 * type and casting to TeaBean or StuBean to match. Each row registers a delete target whose taps
 * reach the caller's child-click listener, and the adapter removes nothing itself.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class TeaAndStuSeleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TEA = 312;
    public static final int TYPE_STU = 313;
    /**
     * TYPE_VIEW rows are inflated from item_view but get no binding, since convert has no case for
     * that type.
     */
    public static final int TYPE_VIEW = 1;

    public TeaAndStuSeleAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TEA, R.layout.item_report_list);
        addItemType(TYPE_STU, R.layout.item_report_list);
        addItemType(TYPE_VIEW, R.layout.item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()){
            /**
             * 教师
             */
            case TYPE_TEA:
                TeaBean teaBean=(TeaBean)item;
                LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
                llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_name,teaBean.getName())
                        .setText(R.id.tv_position, teaBean.getDn() + " " + teaBean.getPostNames());
                ImageView imgIcon = helper.getView(R.id.img_icon);
                ImageLoadUtils.load(mContext,imgIcon,teaBean.getUserimg());
                // Only the delete image is a click target; removing the row and refreshing is left
                // to the listener.
                helper.addOnClickListener(R.id.img_delete);
                break;
            /**
             * 学生
             */
            case TYPE_STU:
                StuBean stuBean=(StuBean)item;
                LinearLayout llItem1 = helper.getView(R.id.ll_choose_teacher);
                llItem1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_name,stuBean.getName())
                        .setText(R.id.tv_position, stuBean.getGn() + " " + stuBean.getCn());
                ImageView imgIcon1 = helper.getView(R.id.img_icon);
                ImageLoadUtils.load(mContext,imgIcon1,stuBean.getUserimg());
                helper.addOnClickListener(R.id.img_delete);
                break;
        }
    }
}
