/*
 * Shows link and attachment entries from PunchCardFileBean. Type 4 shows the attachment block with
 * its name in tv_accessory_name. Types 5 and 6 show the rl_public_number block with the name in
 * tv_name. Both blocks are registered as child clicks for the owner to handle.
 */
package com.welvenia.homeschool.mvp.punchCard.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.PunchCardFileBean;

import java.util.List;

public class ExternalLinksAdapter extends BaseQuickAdapter<PunchCardFileBean, BaseViewHolder> {

    public ExternalLinksAdapter(int resId, @Nullable List<PunchCardFileBean> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper , PunchCardFileBean item) {
        // For a type outside 4–6 both blocks are GONE, so the row shows neither.
        helper.getView(R.id.rl_public_number).setVisibility(item.type == 5 || item.type == 6 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.cl_attachment).setVisibility(item.type == 4 ? View.VISIBLE : View.GONE);


       if(item.type == 4){
           helper.setText(R.id.tv_accessory_name,item.sname);
       }else{
           helper.setText(R.id.tv_name,item.sname);
       }



        helper.addOnClickListener(R.id.rl_public_number);
        helper.addOnClickListener(R.id.cl_attachment);
    }
}
