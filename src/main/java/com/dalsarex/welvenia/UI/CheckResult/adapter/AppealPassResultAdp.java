/*
 * Binds CheckResult items into item_lv_check_result_list rows, showing appeal results with an
 * error entry that appears only for some items. On a row's first bind, xUtils ViewUtils.inject
 * fills the @ViewInject fields of a new ViewHolder from the inflated view, and the holder is kept
 * in the view tag for reuse. Each bind hides tvContent, shows the checker text, formats the period
 * through ToolsUtil.getAdpContentTime and reinstalls click listeners that capture the current
 * item. Detail taps open MyAppealDetailAty and error taps open PerForErrorRegAty, both keyed by
 * the item's cid rather than an aid.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResult;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorRegAty;
import com.dalsarex.welvenia.UI.MainUser.activity.MyAppealDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

public class AppealPassResultAdp<T> extends BaseAdapter
{
    private String taskId;
    public AppealPassResultAdp(Context context,String taskId)
    {
       super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // Final so the listeners can capture it; every item must be a CheckResult for the cast to
        // succeed.
        final CheckResult mainSelect = (CheckResult) getItem(position);
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_check_result_list, null);
            // Fills every @ViewInject field of the holder from convertView, using the id in its
            // annotation; this runs once per inflated row.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both visibilities are set on every bind because the row may be recycled and the layout
        // is also used by AppealDealAdp.
        holder.tvContent.setVisibility(View.GONE);
        holder.tvCheckMan.setVisibility(View.VISIBLE);
        // tmsg goes to tvTime and rname to tvCheckMan, whereas AppealDealAdp puts ctime and uname
        // there; here ctime is only one input to the period text.
        holder.tvTime.setText(mainSelect.getTmsg());
        holder.tvTitle.setText(mainSelect.getContent());
        // Passes tname, start, end and ctime to ToolsUtil.getAdpContentTime, which returns the
        // period string shown in tvPeriod.
        holder.tvPeriod.setText(ToolsUtil.getAdpContentTime(mainSelect.getTname(),mainSelect.getStarttime()
                        ,mainSelect.getEndtime(),mainSelect.getCtime()));
        holder.tvCheckMan.setText(mainSelect.getRname());

        // relError is shown only for items whose stype is 1 and hidden otherwise, so a recycled row
        // does not keep it visible for another item.
        if(mainSelect.getStype() == 1)
        {
            holder.relError.setVisibility(View.VISIBLE);
        } else
        {
            holder.relError.setVisibility(View.GONE);
        }
        holder.linTopDetail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle  bundle = new Bundle();
                // This adapter sends cid as fid and leaves out the isMySelft flag that
                // AppealDealAdp adds.
                bundle.putString("fid", mainSelect.getCid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, bundle);
            }
        });

        holder.linTopDetail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle  bundle = new Bundle();
                bundle.putString("fid", mainSelect.getCid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, bundle);
            }
        });

        holder.relDetail.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle  bundle = new Bundle();
                bundle.putString("fid", mainSelect.getCid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, bundle);
            }
        });

        holder.relError.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // Error registration gets the integer 2 under "type" and cid as relationid.
                bundle.putInt("type", 2);
                bundle.putString("relationid",mainSelect.getCid());
                NewIntentUtil.haveResultNewActivity(context, PerForErrorRegAty.class, 1, bundle);
            }
        });
        return convertView;
    }

    /**
     * Fields are filled by ViewUtils.inject, each matched to its view by the id in its annotation.
     */
    class ViewHolder
    {
        @ViewInject(R.id.relError)
        RelativeLayout relError;
        @ViewInject(R.id.relDetail)
        RelativeLayout relDetail;
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.linTopDetail)
        LinearLayout linTopDetail;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvContent)
        TextView tvContent;
        @ViewInject(R.id.tvPeriod)
        TextView tvPeriod;
        @ViewInject(R.id.tvCheckMan)
        TextView tvCheckMan;
    }
}
