/*
 * Binds approver entries with BaseQuickAdapter, showing each person's avatar and name plus a
 * delete icon. When the approval-number mode is on and the entry allows deletion, it also shows a
 * level label in Chinese numerals. Clicks on the icon are reported through the library's
 * child-click listener.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NumberUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApproverAdp extends BaseQuickAdapter<ReportUserBean, BaseViewHolder> {


    /**
     * Only read during binding, so after changing it through the setter the owner must refresh the
     * list to see the effect.
     */
    boolean isShowApprovalNumber;//审批时才显示
    public ApproverAdp(int layoutResId, @Nullable List<ReportUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportUserBean item) {
        RImageView rImageView = helper.getView(R.id.rimg_approver);
        ImageLoadUtils.load(mContext, rImageView,item.getImg());
        helper.setText(R.id.tv_name,item.getRealname());
        // The library's setGone shows the view when the flag is true, so the add or delete icon
        // appears only for entries that allow deletion.
        helper.setGone(R.id.img_add,item.isShowDelete());
        // The label uses the adapter position, so a header would shift the number; recycled views
        // hide it again when it is not needed.
        helper.setGone(R.id.tv_reviewer_level,isShowApprovalNumber&&item.isShowDelete());
        if(isShowApprovalNumber&&item.isShowDelete()){
            // Builds the text from the adapter position, e.g. position 1 becomes NumberUtil's
            // Chinese numeral followed by 审.
            helper.setText(R.id.tv_reviewer_level,NumberUtil.int2chineseNum(helper.getAdapterPosition()) +"审");
        }
        helper.addOnClickListener(R.id.img_add);
    }

    public void setShowApprovalNumber(boolean showApprovalNumber) {
        isShowApprovalNumber = showApprovalNumber;
    }
}
