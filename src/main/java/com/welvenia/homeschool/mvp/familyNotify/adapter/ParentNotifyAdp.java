/*
 * Binds parent notices (ParentNotifyBean) into the shared NotifyItemView row and opens the notice
 * detail screen on tap. Every row uses one layout, so recycled views are reused without a type
 * check; title, children, time, red point and bottom status are all set on every bind, and the
 * click listener is replaced with one tied to the current item.
 */
package com.welvenia.homeschool.mvp.familyNotify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyNotify.bean.ParentNotifyBean;
import com.welvenia.homeschool.mvp.notice.view.ParentNoticeDetailAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 家长通知适配器
 */

public class ParentNotifyAdp extends BaseAdapter {

    /**
     * Kept alongside the context given to the base class; inflation and navigation in this adapter
     * use this field.
     */
    Context context;

    public ParentNotifyAdp(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ArrayList<ParentNotifyBean> list = (ArrayList<ParentNotifyBean>)getData();
        final ParentNotifyBean item = (ParentNotifyBean) getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TextView tvTitle = (TextView)viewHolder.ttNotify.findViewById(R.id.tvTitle);
        tvTitle.setText(item.getTitle());
        List<RecordChild> childList =item.getChilds();
        viewHolder.ttNotify.createChildItem(childList);
        TextView tvTime = (TextView)viewHolder.ttNotify.findViewById(R.id.tvTime);
        tvTime.setText(item.getOptime());
        //红点
        if(item.getReadnum()==0){
            viewHolder.ttNotify.showRedPoint(true);
        }else{
            viewHolder.ttNotify.showRedPoint(false);
        }
        String dtime = item.getDtime();
        // Any notifytype other than "0", including null, shows dtime on the right; "0" leaves that
        // text empty.
        if(!"0".equals(item.getNotifytype())){//有效
            viewHolder.ttNotify.setBottomState("查看详情", false, dtime);
        }else{//无效
            viewHolder.ttNotify.setBottomState("查看详情", false,"");
        }

        viewHolder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // The detail screen receives the item's rid together with a queryType of 1.
                String rid = item.getRid();
                Bundle bundle = new Bundle();
                bundle.putString("rid",rid);
                bundle.putInt("queryType",1);
                NewIntentUtil.ParamtoNewActivity(context, ParentNoticeDetailAty.class, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        NotifyItemView ttNotify;
        public ViewHolder(View view) {
            ttNotify = (NotifyItemView) view.findViewById(R.id.tt_notify);
        }
    }
}
