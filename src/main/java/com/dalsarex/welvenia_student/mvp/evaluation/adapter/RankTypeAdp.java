/*
 * Renders a row of rank-type tabs. The tab whose layout position equals the stored selection gets
 * the main-colour underline and the selected state, and all others get a transparent underline.
 * setSelectPosition only stores the index, so the list must be refreshed for the highlight to
 * move.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.RankTypeBean;

import java.util.List;

public class RankTypeAdp extends BaseQuickAdapter<RankTypeBean, BaseViewHolder> {


    public RankTypeAdp(@Nullable List<RankTypeBean> data) {
        super(R.layout.stu_item_rank_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankTypeBean item) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvLine = helper.getView(R.id.tvLine);
        helper.addOnClickListener(R.id.tv_type);
        tvType.setText(item.title);
        int layoutPosition = helper.getLayoutPosition();
        tvLine.setBackgroundColor(position==layoutPosition
                ?mContext.getResources().getColor(R.color.main_color)
                :mContext.getResources().getColor(R.color.trans_parent));
        tvType.setSelected(position==layoutPosition);
    }

    /**
     * Defaults to 0, so the first tab is highlighted until setSelectPosition is called.
     */
    int position;

    /***
     * 设置页面选择的Position
     * @param selectPosition
     */
    public void setSelectPosition(int selectPosition) {
        this.position = selectPosition;
    }
}
