/*
 * Renders each TimeAanaListBaseBean notice as a list row showing its time and title text, a corner
 * marker that is hidden when the red-point value is zero, and a block of inflated sub-rows in
 * linTopContent. When the item's flag is 1, the block holds a single sub-row with the desc text
 * and an empty title. Otherwise it holds one sub-row per child, with sp as the title and st as the
 * content. Clicks on relDetail are registered so the host can react through the adapter's
 * child-click listener.
 */
package com.welvenia.homeschool.mvp.characterTest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.bean.PassDetailsChildBean;
import com.welvenia.homeschool.mvp.characterTest.bean.TimeAanaListBaseBean;

import java.util.List;

public class CharaInformAdp extends BaseQuickAdapter<TimeAanaListBaseBean, BaseViewHolder> {
    public CharaInformAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeAanaListBaseBean item) {

        TextView title = helper.getView(R.id.text_title);
        View right_corner = helper.getView(R.id.right_corner);
        TextView text_time = helper.getView(R.id.text_time);
        text_time.setText(item.getTime());

        // Both branches set visibility explicitly because rows are reused, so a marker shown for
        // one item must be hidden again when the holder is rebound to an item whose value is zero.
        if (item.getRedpoint() == 0) {
            right_corner.setVisibility(View.GONE);
        } else {
            right_corner.setVisibility(View.VISIBLE);
        }


        LinearLayout linTopContent = helper.getView(R.id.linTopContent);
        title.setText(item.getTitle());
        // Any flag other than 1, including 0, takes the child-list path, so getChilds() must not
        // be null there or the loop in initChildView throws.
        if (item.getFlag() == 1) {
            initDescView(linTopContent, item.getDesc());
        } else {
            initChildView(linTopContent, item.getChilds());
        }
        helper.addOnClickListener(R.id.relDetail);
    }

    private void initDescView(LinearLayout linTopContent, String desc) {
        // Clearing first is needed because a recycled holder still carries the sub-rows added for
        // its previous item.
        linTopContent.removeAllViews();
        View viewAdd = LayoutInflater.from(mContext).inflate(R.layout.time_am_viewhoulder, linTopContent, false);
        LinearLayout linea_hor = viewAdd.findViewById(R.id.linea_hor);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(-10,DensityUtil.dip2px(mContext,5), DensityUtil.dip2px(mContext,5), DensityUtil.dip2px(mContext,15));
        linea_hor.setLayoutParams(params);
        TextView text_title = viewAdd.findViewById(R.id.text_title);
        TextView text_content = viewAdd.findViewById(R.id.text_content);
        text_title.setTextColor(mContext.getResources().getColor(R.color.black));
        text_title.setText("");
        text_content.setText(desc);
        linTopContent.addView(viewAdd);

    }

    private void initChildView(LinearLayout view, List<PassDetailsChildBean> childs) {
        view.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            PassDetailsChildBean passDetailsChildBean = childs.get(i);
            // Passing the parent with attachToRoot false gives each sub-row layout params from
            // linTopContent's type while the row is added explicitly below; an empty childs list
            // leaves the block empty.
            View viewAdd = LayoutInflater.from(mContext).inflate(R.layout.time_am_viewhoulder, view, false);

            LinearLayout linea_hor = viewAdd.findViewById(R.id.linea_hor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,DensityUtil.dip2px(mContext,5), DensityUtil.dip2px(mContext,5), DensityUtil.dip2px(mContext,15));
            linea_hor.setLayoutParams(params);
            TextView text_title = viewAdd.findViewById(R.id.text_title);
            TextView text_content = viewAdd.findViewById(R.id.text_content);
            text_title.setTextColor(mContext.getResources().getColor(R.color.black));
            text_title.setText(passDetailsChildBean.getSp());
            text_content.setText(passDetailsChildBean.getSt());

            view.addView(viewAdd);
        }
    }
}
