/*
 * Binds each report entry of a decree to a list row: title, subtitle, a bottom divider, and a
 * status label. The label's look and click action depend on the entry's state code and on the
 * decree type set by the host. State 0 shows a red not-submitted label, plus a red link to
 * PassivityAty only when the decree type is 2. State 1 shows a submitted label and a link to
 * HortryParticularsActivity. State 3 shows a grey label and hides link and arrow. convert reads
 * decressType and position on every bind, so their setters should run before rows bind.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.HortryParticularsActivity;
import com.dalsarex.welvenia.UI.BusinessReport.activity.PassivityAty;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.DecressReportBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class DecressReportAdp extends BaseQuickAdapter<DecressReportBean.ReportsBean, BaseViewHolder> {

    public DecressReportAdp(int layoutResId, @Nullable List<DecressReportBean.ReportsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Decree type read by convert; only the value 2 adds the link on unsubmitted rows. It stays 0
     * until setDecressType is called.
     */
    int decressType;
    public void setDecressType(int decressType) {
        this.decressType = decressType;
    }

    /**
     * Position whose row loses its bottom divider, compared against the holder position minus one.
     * It is 0 until setGonePosition is called.
     */
    int position;
    public void setGonePosition(int position) {
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecressReportBean.ReportsBean item) {
        helper
                .setText(R.id.tv_business_report, item.getTitle())
                .setText(R.id.tv_report_task, item.getSubTitle());

        // The divider is hidden when the holder position minus one equals the stored position, so
        // after setGonePosition(3) the row at holder position 4 hides it.
        View view = helper.getView(R.id.view_bottom);
         //隐藏指定行的分割线
        if (helper.getPosition() - 1 == position) {
            view.setVisibility(View.GONE);
        }

        int state = item.getState();
        // Final so the anonymous click listeners below can still read it after convert has
        // returned.
        final String reportid = item.getReportid();
        TextView tvIfSubmit = helper.getView(R.id.tv_if_submit);
        ImageView ivReportArrow = helper.getView(R.id.iv_report_arrow);
        TextView tvShowReportDetail = helper.getView(R.id.tv_show_report_detail);
        // States other than 0, 1 and 3 fall through every branch, so label, arrow and link keep
        // whatever the layout or an earlier binding gave them.
        if (state == 0) {
            tvIfSubmit.setText("未提交");
            tvIfSubmit.setTextColor(mContext.getResources().getColor(R.color.tips_red));

            if(decressType==2){
                tvShowReportDetail.setVisibility(View.VISIBLE);
                ivReportArrow.setVisibility(View.VISIBLE);
                tvShowReportDetail.setText("前往汇报");
                ivReportArrow.setBackgroundResource(R.mipmap.small_arrow_red);
                tvShowReportDetail.setTextColor(mContext.getResources().getColor(R.color.tips_red));
                tvShowReportDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The report screen gets the id under the key reportid, while the detail
                        // screen below reads the same id as listid, with rtype 2.
                        bundle.putString("reportid", reportid);
                        NewIntentUtil.haveResultNewActivity(mContext, PassivityAty.class,101, bundle);
                    }
                });

            }else {
                tvShowReportDetail.setVisibility(View.GONE);
            }

        } else if (state == 1) {
            tvIfSubmit.setText("已提交");
            tvIfSubmit.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvShowReportDetail.setVisibility(View.VISIBLE);
            ivReportArrow.setVisibility(View.VISIBLE);
            tvShowReportDetail.setText("查看汇报详情");
            ivReportArrow.setBackgroundResource(R.mipmap.blue_right_arrow);
            tvShowReportDetail.setTextColor(mContext.getResources().getColor(R.color.main_color));

            tvShowReportDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到汇报详情界面
                    Bundle bundle = new Bundle();
                    bundle.putString("listid", reportid);
                    bundle.putInt("rtype", 2);
                    NewIntentUtil.haveResultNewActivity(mContext, HortryParticularsActivity.class,1, bundle);

                }
            });

        } else if (state==3){
            tvIfSubmit.setText("系统未推送");
            // Only this state changes the label size, to 12sp, since TextView.setTextSize with a
            // bare float uses scaled pixels.
            tvIfSubmit.setTextSize(12f);
            ivReportArrow.setVisibility(View.GONE);
            tvShowReportDetail.setVisibility(View.GONE);
            tvIfSubmit.setTextColor(mContext.getResources().getColor(R.color.black_666666));

        }
        item.getType();

    }
}
