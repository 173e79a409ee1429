/*
 * Binds each ReportUserBean search result to a white row with realname, pname and an icon. It uses
 * the same view ids as ReportListAdapter but has no divider handling and no delete button.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class SearchReportAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {
    public SearchReportAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_choose_teacher);
        linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name,item.getRealname()).setText(R.id.tv_position,item.getPname());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon,item.getImg());
        // Registering the whole ll_choose_teacher container means a tap anywhere on the row goes
        // to the item-child click listener rather than the plain item-click one.
        helper.addOnClickListener(R.id.ll_choose_teacher);
    }
}
