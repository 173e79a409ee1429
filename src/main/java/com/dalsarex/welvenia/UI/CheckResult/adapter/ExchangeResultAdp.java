/*
 * Binds CheckResult items into rows of item_lv_check_result_list, showing creation time, content,
 * a period line that depends on tname and stype, and a requester line built from rname. Tapping a
 * row opens ExchangeClsDomDetailAty, passing the item's cid under "id" and its stype under
 * "jumpType".
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResult;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class ExchangeResultAdp<T> extends BaseAdapter{
    private String taskId;

    public ExchangeResultAdp(Context context, String taskId) {
        super(context);
        this.taskId=taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final CheckResult mainSelect = (CheckResult)getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_check_result_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // These visibilities are set on every bind so that a reused row always has the content
        // line hidden and the requester line shown.
        holder.tvContent.setVisibility( View.GONE);
        holder.tvCheckMan.setVisibility( View.VISIBLE);

        holder.tvTime.setText(mainSelect.getCtime());
        holder.tvTitle.setText(mainSelect.getContent());

        // With an empty or null tname, the period line repeats the content. Otherwise it is a
        // fixed prefix plus tname, with the first prefix for stype 1 and the second for any other
        // stype.
        if(TextUtils.isEmpty(mainSelect.getTname())){
            holder.tvPeriod.setText(mainSelect.getContent());
        }else {
            if(mainSelect.getStype()==1){
                holder.tvPeriod.setText("\u8c03\u5165\u73ed\u7ea7\uff1a"+mainSelect.getTname());
            }else {
                holder.tvPeriod.setText("\u8c03\u5165\u5bbf\u820d\uff1a"+mainSelect.getTname());
            }
        }
        holder.tvCheckMan.setText("\u7533\u8bf7\u4eba\uff1a"+mainSelect.getRname());
        // The listener is replaced on each bind so a reused view opens the detail for its current
        // item; stype goes along so the detail screen gets the same value that chose the prefix.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("id",mainSelect.getCid());
                bundle.putInt("jumpType",mainSelect.getStype());
                NewIntentUtil.haveResultNewActivity(context, ExchangeClsDomDetailAty.class,1,bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvContent)
        TextView tvContent;
        @ViewInject(R.id.tvPeriod)
        TextView tvPeriod;
        @ViewInject(R.id.tvCheckMan)
        TextView tvCheckMan;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
    }

}
