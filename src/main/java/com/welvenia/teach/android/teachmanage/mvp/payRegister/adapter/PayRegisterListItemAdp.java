/*
 * Binds each HistoryListBean into one row of a payment register list. The row shows the title, the
 * class name and the tname field in brackets. It also shows the total, fully paid, partly paid and
 * unpaid counts, each inside fixed Chinese label text. The type string given through setType
 * decides the status area and whether the closed count appears. Taps on the view-detail button go
 * through the adapter's child-click listener, not the row click.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.HistoryListBean;

import java.util.List;

public class PayRegisterListItemAdp extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> {

    /**
     * Starts empty, so until setType runs every row takes the else branches: the completed image
     * shows and the closed-count label is left as the layout has it.
     */
    String type="";
    public PayRegisterListItemAdp(int layoutResId, @Nullable List<HistoryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {
        helper.setText(R.id.tv_title,item.basename)
                .setText(R.id.tv_class_name,item.cname)
                .setText(R.id.tv_total_num,"应缴"+item.total+"人")
                .setText(R.id.tv_name,"("+item.tname+")")
                .setText(R.id.tv_all_pay,"全部缴清"+item.fullpaidtotal+"人")
                .setText(R.id.tv_part_pay,"部分缴交"+item.partpaidtotal+"人")
                .setText(R.id.tv_unpay,"全部未缴"+item.allunpaidtotal+"人");

        TextView tv_status=helper.getView(R.id.tv_status);
        ImageView ivStatus=helper.getView(R.id.iv_state);
        // The literal is on the left of equals, so a null type goes to the else branch instead of
        // throwing.
        if("pay_register_list_main".equals(type)){
            tv_status.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.GONE);
            tv_status.setText("进行中");
        }else{
            tv_status.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.pay_completed);
        }
        // Without this registration the button's taps would not reach BaseQuickAdapter's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_view_detail);

        TextView tvCloseNum= helper.getView(R.id.tv_close_num);
        String closedtotal=item.closedtotal;
        // Only history mode sets tvCloseNum's visibility. For example, closedtotal "0" hides the
        // label, while "3" shows it with 3 in the text.
        if("pay_register_history".equals(type)){
            // This compares strings, so only the exact text "0" counts as zero.
            if("0".equals(closedtotal)){
                tvCloseNum.setVisibility(View.GONE);
            }else{
                tvCloseNum.setVisibility(View.VISIBLE);
                tvCloseNum.setText("关闭缴费"+closedtotal+"人");
            }
        }
        String paystat=item.paystat;
        // Stays -1 when paystat is none of "0", "1" or "2".
        int selectPayType=-1;
        switch (paystat){
            case "0":
                selectPayType=0;
                break;
            case "1":
                selectPayType=1;
                break;
            case "2":
                selectPayType=2;
                break;
        }
        switch (selectPayType){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    /**
     * convert reads type each time a row is bound, so a new value only reaches rows bound after
     * this call.
     */
    public void setType(String type) {
        this.type = type;
    }
}
