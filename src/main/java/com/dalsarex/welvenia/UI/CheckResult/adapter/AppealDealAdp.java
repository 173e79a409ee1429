/*
 * Binds CheckResult items to rows of item_lv_check_result_list and wires each row's tap targets to
 * appeal screens. getView recycles rows through a ViewHolder kept in the view tag and fills the
 * title, time, content, checker and period texts. It then installs three click listeners that
 * capture the current item. linTopDetail and relDetail both open MyAppealDetailAty with the same
 * extras, while relError opens PerForErrorRegAty. Every launch goes through
 * NewIntentUtil.haveResultNewActivity with the adapter context and the value 1.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResult;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorRegAty;
import com.dalsarex.welvenia.UI.MainUser.activity.MyAppealDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

/**
 * 申诉记录
 * @param <T>
 */
public class AppealDealAdp<T> extends BaseAdapter
{
    private String taskId;
    public AppealDealAdp(Context context,String taskId)
    {
       super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // Declared final so the anonymous click listeners below can read this item; the cast
        // requires every item to be a CheckResult.
        final CheckResult mainSelect = (CheckResult) getItem(position);
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_check_result_list, null);
            holder.relContent = (RelativeLayout) convertView.findViewById(R.id.relContent);
            holder.relDetail = (RelativeLayout) convertView.findViewById(R.id.relDetail);
            holder.relError = (RelativeLayout) convertView.findViewById(R.id.relError);
            holder.linTopDetail = (LinearLayout) convertView.findViewById(R.id.linTopDetail);
            holder.tvTitle      = (TextView) convertView  .findViewById(R.id.tvTitle);
            holder.tvTime      = (TextView) convertView  .findViewById(R.id.tvTime);
            holder.tvPeriod      = (TextView) convertView  .findViewById(R.id.tvPeriod);
            holder.tvContent      = (TextView) convertView  .findViewById(R.id.tvContent);
            holder.tvCheckMan      = (TextView) convertView  .findViewById(R.id.tvCheckMan);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // AppealPassResultAdp inflates the same row layout, so visibility is set on every bind
        // rather than assumed from the inflated layout or from a recycled row.
        holder.tvCheckMan.setVisibility(View.VISIBLE);

        holder.tvTitle.setText(mainSelect.getContent());

        holder.tvTime.setText(mainSelect.getCtime());
        holder.tvContent.setText(mainSelect.getRname());
        holder.tvCheckMan.setText(mainSelect.getUname());

        // With getTname null or empty, the text is the date, four spaces and "start-end";
        // otherwise it is the date, four spaces and tname.
        if(TextUtils.isEmpty(mainSelect.getTname()))
        {
            holder.tvPeriod.setText(mainSelect.getDate()+"    "+mainSelect.getStarttime()+"-"+mainSelect.getEndtime());
        }else{
            holder.tvPeriod.setText(mainSelect.getDate()+"    "+mainSelect.getTname());
        }

        // Listeners are set on every call, replacing those left by the row's previous item, so a
        // recycled row opens the item now bound to it.
        holder.linTopDetail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // getAid supplies fid; isShowResult is false and isMySelft is true for this detail
                // screen.
                bundle.putString("fid", mainSelect.getAid());
                bundle.putBoolean("isShowResult", false);
                bundle.putBoolean("isMySelft", true);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, bundle);
            }
        });

        holder.relDetail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putString("fid", mainSelect.getAid());
                bundle.putBoolean("isShowResult", false);
                bundle.putBoolean("isMySelft", true);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, bundle);
            }
        });

        holder.relError.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // The error screen receives the integer 2 under "type" and the item's aid as
                // relationid, the same aid the detail listeners send as fid.
                bundle.putInt("type", 2);
                bundle.putString("relationid", mainSelect.getAid());
                NewIntentUtil.haveResultNewActivity(context, PerForErrorRegAty.class, 1, bundle);
            }
        });
        return convertView;
    }

    class ViewHolder
    {
        RelativeLayout relError, relDetail,relContent;
        LinearLayout linTopDetail;
        TextView tvTitle,tvTime,tvContent,tvPeriod,tvCheckMan;
    }
}
