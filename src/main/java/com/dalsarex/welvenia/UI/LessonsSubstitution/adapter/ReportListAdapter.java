/*
 * Binds chosen report recipients: a white row with name, position and avatar. The delete icon is
 * reported through the adapter's child-click listener so the owner can remove the person. The
 * divider is hidden under the last row.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {

    public ReportListAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        // Only the delete icon is registered, so taps elsewhere on the row are not reported as
        // child clicks.
        helper.addOnClickListener(R.id.img_delete);

        View v = helper.getView(R.id.v_line);
        // With three people, positions 0 and 1 show the divider and position 2 hides it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }
}
