/*
 * Binds one statistics row per card: a title, two counts and a nested list of SpStBean pairs that
 * are inflated into a container on every bind. Taps on the whole row layout go through the
 * adapter's item-child click listener.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.SpStBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticPunchCardBean;

import java.util.List;

public class StatisPunchCardAdapter extends BaseQuickAdapter<StaticPunchCardBean,BaseViewHolder> {
    public StatisPunchCardAdapter(@Nullable List<StaticPunchCardBean> data) {
        super(R.layout.item_homeschool_statics_pun, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StaticPunchCardBean item) {
        holder.addOnClickListener(R.id.ll_item_layout);
        // Each count is joined to "" to make a string; a bare int passed to setText would choose
        // the string-resource overload and look the number up as a resource id.
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_submit_count,""+item.getAnum()).
                setText(R.id.tv_unsubmit_count,""+item.getBnum());

        //添加子父级关系
        LinearLayout parent_sp_st_layout = holder.getView(R.id.ll_spst_container);
        // A recycled holder still carries the previous item's child rows, so the container is
        // emptied before refilling; without this, rows would pile up while scrolling.
        parent_sp_st_layout.removeAllViews();
        //添加子父集合数据
        List<SpStBean> spStBeans = item.getChilds();
        if (spStBeans != null && spStBeans.size() > 0) {
            for (int i = 0; i < spStBeans.size(); i++) {
                SpStBean spstbean = spStBeans.get(i);
                // Inflating against the container with attachToRoot false gives the row the
                // container's layout params before it is added. A null or empty childs list leaves
                // the container empty.
                View view = LayoutInflater.from(mContext).inflate(R.layout.view_static_pun_list, parent_sp_st_layout, false);
                TextView tv_left = view.findViewById(R.id.tv_left);
                TextView tv_right = view.findViewById(R.id.tv_right);
                tv_left.setText(spstbean.getSp());
                tv_right.setText(spstbean.getSt());

                parent_sp_st_layout.addView(view);
            }
        }
    }
}
