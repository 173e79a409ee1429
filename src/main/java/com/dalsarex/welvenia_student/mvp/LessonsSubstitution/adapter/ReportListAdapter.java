/*
 * Binds each ReportUserBean to a white row that shows realname, pname and an icon. It registers
 * img_delete as a child-click view, so the owner's item-child click listener receives delete taps
 * along with the row position.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class ReportListAdapter extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {
    public ReportListAdapter(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean  item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_choose_teacher);
        linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name,item.getRealname()).setText(R.id.tv_position,item.getPname());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon,item.getImg());
        helper.addOnClickListener(R.id.img_delete);
        View vLine = helper.getView(R.id.v_line);
        // Both branches set the visibility because row views are recycled. With three items,
        // positions 0 and 1 show the divider and position 2 hides it, and a view reused from the
        // last row gets its divider back.
        if(helper.getAdapterPosition() == getData().size() - 1){
            vLine.setVisibility(View.GONE);
        }else{
            vLine.setVisibility(View.VISIBLE);
        }
    }
}
