/*
 * Binds a list of chosen report recipients, showing each person's name, position and avatar. A tap
 * on the delete icon is passed to the host through the adapter's child-click listener. The divider
 * is hidden under the last row.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {

    public ReportListAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {

        LinearLayout llTeacher =  (LinearLayout)helper.getView(R.id.ll_choose_teacher);
        // The white background is set again on every bind.
        llTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        helper
                .setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgIcon = (ImageView)helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon, item.getImg());

        helper.addOnClickListener(R.id.img_delete);

        View viewLine = helper.getView(R.id.v_line);
        // The last row has no divider, so the list ends without a trailing line.
        if (helper.getAdapterPosition() == getData().size()-1){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }
    }
}
