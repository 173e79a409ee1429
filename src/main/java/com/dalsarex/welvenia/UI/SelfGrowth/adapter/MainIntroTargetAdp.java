/*
 * Lists the user's targets, each row showing a name, a streak line and a category label. Tapping a
 * row opens WriteIntroTargetAty and expects a result back. The tapped record is passed whole as a
 * serializable Bundle extra under the key "item", with request code 1, so the receiving screen
 * reads the record from that key.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.activity.WriteIntroTargetAty;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.ThereIntrRecord;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class MainIntroTargetAdp<T> extends BaseAdapter {
    public MainIntroTargetAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ThereIntrRecord item = (ThereIntrRecord)getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView =  LayoutInflater.from(context).inflate(R.layout.item_lv_main_intro_target, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(item.getIntrospectionName());
        // Any positive click count shows "kept up for N days", using getKeepDays for N. A count of
        // zero or below shows "not kept up today" instead.
        if (item.getIsClick() > 0) {
            holder.tvKeepDay.setText("已坚持" + item.getKeepDays() + "天");
        } else {
            holder.tvKeepDay.setText("今日未坚持");
        }

        // Types 1, 2 and 3 map to the labels improve, strengthen and maintain. Any other value
        // sets no text, so a recycled row keeps the label from the record it showed before.
        if (item.getType() == 1) {
            holder.tvState.setText("改进");
        } else if (item.getType() == 2) {
            holder.tvState.setText("强化");
        } else if (item.getType() == 3) {
            holder.tvState.setText("保持");
        }
        //点击实现跳转到目标打卡界面
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                NewIntentUtil.haveResultNewActivity(context, WriteIntroTargetAty.class,1, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.tvName)TextView tvName;
        @ViewInject(R.id.tvState)TextView tvState;
        @ViewInject(R.id.tvKeepDay)TextView tvKeepDay;
        @ViewInject(R.id.relContent)RelativeLayout relContent;
    }
}
