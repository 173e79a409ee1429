/*
 * Binds each MentionHisItem of a BaseQuickAdapter list into a card with a title, a status marker,
 * two action labels and an expandable block of key/value rows. The numeric state picks whether a
 * colored text label or an icon shows the status, and whether the report action is offered. Child
 * entries are inflated into the expandable layout on each bind. Taps on either action label reach
 * the host through the library's child-click listeners.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.KeyValueBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.MentionHisItem;

import java.util.List;

public class MetionHisAdp extends BaseQuickAdapter<MentionHisItem, BaseViewHolder> {

    public MetionHisAdp(int layoutResId, @Nullable List<MentionHisItem> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MentionHisItem item) {
        helper.setText(R.id.tvTitle, item.getName());

        //标签状态
        int state = item.getState();
        ImageView iv_state = helper.getView(R.id.img_state);
        TextView tv_state = helper.getView(R.id.tv_state);

        ExpandableLinearLayout ex_ll = helper.getView(R.id.ex_ll);

        TextView tv_detail_one = helper.getView(R.id.tv_detail_one);
        TextView tv_detail_two = helper.getView(R.id.tv_detail_two);

        // Both action labels are made visible and given their text before the state checks,
        // because a recycled view may have had one hidden.
        tv_detail_one.setVisibility(View.VISIBLE);
        tv_detail_two.setVisibility(View.VISIBLE);
        
        tv_detail_one.setText("查看详情");
        tv_detail_two.setText("查看报告");
        

        // 根据状态进行对应显示

        if(state==0){
            // State 0 shows a blue "not started" text label and hides the report action.
            iv_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("未开始");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
            tv_detail_two.setVisibility(View.GONE);

        }else if(state==1){
            // State 1 shows an orange "patrolling" label; the icon gets an image but stays hidden.
            iv_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("巡查中");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ff9639));
            iv_state.setImageResource(R.mipmap.take_effect_turn);

            tv_detail_two.setVisibility(View.GONE);

        }else if(state==2){
            // State 2 shows only the icon and keeps the report action.
            iv_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
            iv_state.setImageResource(R.mipmap.icon_paro);
            tv_detail_two.setVisibility(View.VISIBLE);

        }else if(state==3){
            // State 3 hides both the icon and the label, so no status is visible, and hides the
            // report action.
            iv_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
            tv_state.setText("未知状态");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.color_ff9639));
            iv_state.setImageResource(R.mipmap.take_effect);

            tv_detail_two.setVisibility(View.GONE);

        }



        //添加item扩展布局动态数据
        List<KeyValueBean> list = item.getChilds();
        // Old child rows are removed first so rebinding a recycled card does not stack entries.
        if(StringUtils.isNotNull(list)){
            ex_ll.removeAllViews();
            for(int i=0,len=list.size();i<len;i++){
                KeyValueBean kv = list.get(i);

                // One key/value row is inflated per child, with sp as the key text and st as the
                // value text.
                View viewItem = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tv_key =  viewItem.findViewById(R.id.tv_key);
                TextView tv_value =  viewItem.findViewById(R.id.tv_value);

                tv_key.setText(kv.getSp());
                tv_value.setText(kv.getSt());


                ex_ll.addItem(viewItem);
            }
        }
        //结束添加item扩展布局动态数据

        helper.addOnClickListener(R.id.tv_detail_two).addOnClickListener(R.id.tv_detail_one);
    }
}
