/*
 * Adapter for a list of appeal results: getView turns each CheckResult item into an
 * item_lv_check_result_list row and reuses a row's ViewHolder through the view tag. The holder's
 * fields are filled by ButterKnife.bind, so the binding class must match them. Tapping the top
 * block or the detail block opens MyAppealDetailAty for the item's cid. Tapping relError, which
 * shows only for stype 1, routes to an error page with the same cid.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.Task.CheckResult;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.MyAppealDetailAty;

/**
 * 申诉有结果
 */
public class AppealPassResultAdp<T> extends BaseAdapter {

    private String taskId;

    public AppealPassResultAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // getItem comes from BaseAdapter. Every item must be a CheckResult, or this cast throws
        // ClassCastException.
        final CheckResult mainSelect = (CheckResult) getItem(position);
        ViewHolder viewHolder;
        if (view == null) {
            // A row is inflated only when no view is offered for reuse, and the holder is kept in
            // the tag so later calls skip the lookups. With a null parent, the layout root's
            // layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_check_result_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Every field is set on each call because a reused row still shows the previous item's
        // values. tvContent stays hidden and tvCheckMan shows getRname.
        viewHolder.tvContent.setVisibility(View.GONE);
        viewHolder.tvCheckMan.setVisibility(View.VISIBLE);
        viewHolder.tvTime.setText(mainSelect.getTmsg());
        viewHolder.tvTitle.setText(mainSelect.getContent());
        viewHolder.tvPeriod.setText(ToolsUtil.getAdpContentTime(mainSelect.getTname(), mainSelect.getStarttime(), mainSelect.getEndtime(), mainSelect.getCtime()));
        viewHolder.tvCheckMan.setText(mainSelect.getRname());

        // relError is shown only for stype 1 items and hidden otherwise, so a recycled row does
        // not keep it for other items.
        if (mainSelect.getStype() == 1) {
            viewHolder.relError.setVisibility(View.VISIBLE);
        } else {
            viewHolder.relError.setVisibility(View.GONE);
        }

        // Listeners are replaced on each bind so each one captures the current mainSelect. A
        // listener left over from an earlier bind would open the previous item.
        viewHolder.linTopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fid carries the item's cid and isShowResult is false, and request code 1 is
                // passed to NewIntentUtil.
                Bundle bundle = new Bundle();
                bundle.putString("fid", mainSelect.getCid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1,bundle);
            }
        });

        viewHolder.linTopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fid", mainSelect.getCid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1,bundle);
            }
        });


        // The detail block opens the same screen with the same extras as the top block.
        viewHolder.relDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fid", mainSelect.getCid());
                bundle.putBoolean("isShowResult", false);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1,bundle);
            }
        });

        viewHolder.relError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bun = new Bundle();
                bun.putInt("type", 2);
                bun.putString("relationid", mainSelect.getCid());
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or this tap throws ClassCastException. The route gets type 2 and
                // relationid set to the cid, with request code 1.
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/examine/PerForErrorRegAty", bun, 1);
            }
        });
        return view;
    }

    /**
     * Holds the nine row views, which the binding class fills when the constructor calls
     * ButterKnife.bind.
     */
    class ViewHolder {
        @BindView(R.id.linTopDetail)
        LinearLayout linTopDetail;
        @BindView(R.id.relDetail)
        RelativeLayout relDetail;
        @BindView(R.id.relError)
        RelativeLayout relError;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvCheckMan)
        TextView tvCheckMan;
        @BindView(R.id.relContent)
        RelativeLayout relContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
