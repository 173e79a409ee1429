/*
 * Binds TimeAanaListBaseBean items in a conflict list. Each row shows the title, a coloured type
 * label for type 2 or type 1, a corner image chosen by rtype, and one time_am_viewhoulder line per
 * child bean. Taps on the relative container go to the adapter's child click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeAanaListBaseBean;

import java.util.List;

public class TimeConflictlistAdp extends BaseQuickAdapter<TimeAanaListBaseBean, BaseViewHolder> {

    public TimeConflictlistAdp(int layoutResId, @Nullable List<TimeAanaListBaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeAanaListBaseBean item) {

        final RelativeLayout relative = helper.getView(R.id.relative);
        final ImageView ivCourseState = helper.getView(R.id.item_finish);
        final TextView tvCourType = helper.getView(R.id.text_type);

        final TextView tvTitle = helper.getView(R.id.text_title);
        final LinearLayout childLayout = helper.getView(R.id.linear_item);
        tvTitle.setText(item.getTitle());

        // Only types 2 and 1 set the label text and colour; for other types nothing is set here.
        if (item.getType()==2){
            tvCourType.setText("会议");
            tvCourType.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
        }else if (item.getType()==1){
            tvCourType.setText("日程");
            tvCourType.setTextColor(mContext.getResources().getColor(R.color.color_47d5a8));
        }


        // Only rtype 0 and 1 choose an image; other values do not set one here.
        if(item.getRtype()==0){
//        1是只看，0是改时间
            ivCourseState.setImageResource(R.mipmap.modification_right);

        }else if(item.getRtype()==1){
            ivCourseState.setImageResource(R.mipmap.right_bottom_look);
        }

        helper.addOnClickListener(R.id.relative);

        initChildView(childLayout, item.getChilds());

    }

    /**
     * Unlike the main adapter's version, every child, including the first, is rendered as a line
     * here.
     */
    private void initChildView(LinearLayout view, List<PassDetailsChildBean> list) {

        // Cleared on each bind so that a recycled row does not keep the previous item's lines.
        view.removeAllViews();
        String type;
        for (int i = 0; i < list.size(); i++) {

            PassDetailsChildBean stringBean = list.get(i);
            type = stringBean.getStType();

            View view1 = LayoutInflater.from(mContext).inflate(R.layout.time_am_viewhoulder, view, false);

            TextView tvtitle = view1.findViewById(R.id.text_title);
            TextView tvContent = view1.findViewById(R.id.text_content);
            TextView tvBlank = view1.findViewById(R.id.text_blank);

            tvtitle.setText(stringBean.getSp());
            tvContent.setText(stringBean.getSt());
            // Children with stType "2" make text_blank visible; a null stType would throw here.
            if (type.equals("2")) {
                tvBlank.setVisibility(View.VISIBLE);
            }
            view.addView(view1);
        }
    }
}
