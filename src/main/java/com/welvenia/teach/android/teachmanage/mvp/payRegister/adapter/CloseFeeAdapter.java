/*
 * Binds each TuitionItemBean to a close-fee row. The row shows an avatar, name, fee state and
 * amounts, a nested list from the bean's childs, a reason field and a check icon. Edits go
 * straight back into the bean: typed text sets its reason and tapping the icon flips its check
 * flag, so the list data itself holds what the user chose. Clicks on cl_item are passed to the
 * adapter's child-click listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CloseFeeAdapter extends BaseQuickAdapter<TuitionItemBean, BaseViewHolder> {


    public CloseFeeAdapter(@Nullable List<TuitionItemBean> data) {
        super(R.layout.item_recycle_close_fee,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TuitionItemBean item) {
        helper.addOnClickListener(R.id.cl_item);
        RImageView imgIcon= (RImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon,item.getUserimg());
        helper.setText(R.id.tv_name,item.getSname());
        // Feestate values 1 to 4 each set a label and a color; any other value sets neither,
        // leaving whatever the view already shows.
        if (item.getFeestate() == 1){
            helper.setText(R.id.tv_tuition_list_state,"全部缴清");
            helper.setTextColor(R.id.tv_tuition_list_state, ContextCompat.getColor(mContext, R.color.color_00cbff));
        }else if (item.getFeestate() == 2){//部分缴清
            helper.setText(R.id.tv_tuition_list_state,"部分缴清");
            helper.setTextColor(R.id.tv_tuition_list_state, ContextCompat.getColor(mContext, R.color.color_ff9638));
        }else if (item.getFeestate() == 3){//全部未缴
            helper.setText(R.id.tv_tuition_list_state,"全部未缴");
            helper.setTextColor(R.id.tv_tuition_list_state, ContextCompat.getColor(mContext, R.color.color_ff4c4c));
        }else if (item.getFeestate() == 4){//缴费关闭
            helper.setText(R.id.tv_tuition_list_state,"缴费关闭");
            helper.setTextColor(R.id.tv_tuition_list_state, ContextCompat.getColor(mContext, R.color.color_cccccc));
        }
        // For payable 300, pay 100 and paid 200 the text reads 应缴300 已缴100 待缴200; getPaid is the
        // value labelled as still owed.
        String str="应缴"+item.getPayable()+" 已缴"+item.getPay()+" 待缴"+item.getPaid();
        helper.setText(R.id.tv_money,str);
        RecyclerView rvInfo= (RecyclerView) helper.getView(R.id.rv_info);
        // A new StSpAdapter and layout manager are created on each bind, so the nested list shows
        // this row's childs.
        StSpAdapter spAdapter=new StSpAdapter(item.getChilds());
        rvInfo.setLayoutManager(new LinearLayoutManager(mContext));
        rvInfo.setAdapter(spAdapter);
        View viewEnd=helper.getView(R.id.view_end);
        // The end spacer shows only on the last row, for example position 4 of 5 items.
        if (helper.getAdapterPosition()==getData().size()-1){
            viewEnd.setVisibility(View.VISIBLE);
        }else {
            viewEnd.setVisibility(View.GONE);
        }
        EditText edtDes=helper.getView(R.id.edt_des);
        // The tag ties the field to this bean; the watcher from the previous bind of a recycled
        // EditText is removed before the field is filled from the bean and a new one is added.
        edtDes.setTag(item);
        // Focus is cleared before the text is replaced, so a recycled field is not left focused
        // while it holds another bean's text.
        edtDes.clearFocus();
        Object oldWatcher = edtDes.getTag(R.id.edt_des);
        if (oldWatcher instanceof TextWatcher) {
            edtDes.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // The old watcher has already been removed at this point, so this setText does not write
        // the new text into the previous bean.
        edtDes.setText(item.getReason());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so the bean's reason always matches the field; this is the
                // same reason that CloseFeeCheckAdapter displays.
                item.setReason(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        edtDes.addTextChangedListener(watcher);
        // Stored under the edt_des key so the next bind of this view can find and remove this
        // watcher.
        edtDes.setTag(R.id.edt_des, watcher);
        ImageView iv_check = helper.getView(R.id.iv_check);
        // Toggling changes only the bean and the icon; the icon set at bind time is taken from
        // isCheck.
        iv_check.setImageResource(item.isCheck() ? R.drawable.ic_gou_fill_002fa7_22_22 : R.drawable.shape_bg_circle_line_dddddd);
        // The listener reads the bean's flag at click time rather than at bind time, so repeated
        // taps keep toggling between the two icons.
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isCheck()){
                    item.setCheck(false);
                    iv_check.setImageResource(R.drawable.shape_bg_circle_line_dddddd);
                }else{
                    item.setCheck(true);
                    iv_check.setImageResource(R.drawable.ic_gou_fill_002fa7_22_22);
                }
            }
        });
    }
}
