/*
 * Binds each team member entry of a work-plan list to a row with avatar, name, job, overall
 * progress and evaluation state, plus a nested list of that member's tasks drawn by
 * PlanTeamInnerAdapter. setData first indexes every entry's task ids by list position and user id,
 * then hands the list to the base adapter; the re-evaluation click later reads that index. The
 * type, start time and end time are plain fields read when rows bind or are clicked, so setting
 * them later affects rows already on screen. Tapping the not-submitted count opens
 * ReEvaluationActivity with the member's task ids, and tapping the bottom area opens
 * OtherReportsActivity for that member.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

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
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.PlanTeamBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.OtherReportsActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.ReEvaluationActivity;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.Custorm.ListViewForScrollView;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlanTeamAdapter<T> extends BaseAdapter {

    /**
     * Compared with "2" in getView: that value shows the department header with its task count,
     * and any other value, including the empty default, shows the spacer instead.
     */
    private String                              mType = "";
    /**
     * Sent as the "strartTime" extra by both click handlers; read at click time, not at bind time.
     */
    private String                              mStrartTime = "";
    private String                              mEndTime = "";
    /**
     * Shared by all rows and overwritten with the tapped entry's user id on each click.
     */
    private String                              mStrUserid = "";
    /**
     * Reused buffer for the tapped entry's task ids: cleared and refilled on each not-submitted
     * click, then put into the bundle as "data_uid".
     */
    private ArrayList<String>                   mUid = new ArrayList<>();
    private ArrayList<String>                   mUserIds = new ArrayList<>();
    /**
     * Filled by setData. The outer key is the entry's index in the list, and the inner map has one
     * key, that entry's user id, mapped to its tasks' tids in order. Example: entry 0 for user
     * "u1" with tasks t1 and t2 gives {0: {"u1": [t1, t2]}}.
     */
    private HashMap<Integer,HashMap<String,ArrayList<String>>> mUserInfo = new HashMap<>();

    public PlanTeamAdapter(Context context) {
        super(context);
    }


    static class ViewHolder {
        @ViewInject(R.id.img_user_head_ico)
        RImageView imgUserHeadIco;
        @ViewInject(R.id.tv_people_name)
        TextView tvPeopleName;
        @ViewInject(R.id.tv_job_name)
        TextView tvJobName;
        @ViewInject(R.id.total_progress)
        TextProgressBar totalProgress;
        @ViewInject(R.id.tv_already_evaluated)
        TextView tvAlreadyEvaluated;
        @ViewInject(R.id.tv_evaluate_state)
        TextView tvEvaluateState;
        @ViewInject(R.id.tv_not_submit_num)
        TextView tvNotSubmitNum;
        @ViewInject(R.id.lv_inner)
        ListViewForScrollView lvInner;
        @ViewInject(R.id.tv_name)
        TextView tvName;
        @ViewInject(R.id.tv_task)
        TextView tvTask;
        @ViewInject(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @ViewInject(R.id.rl_head)
        RelativeLayout rlHead;
        @ViewInject(R.id.place_holder)
        View placeHolder;
    }

    public void setType(String type){mType = type;}
    public String getStrartTime(){
        return mStrartTime;
    }
    public void setStrartTime (String strartTime){
        this.mStrartTime = strartTime;
    }
    public String getEndTime (){
        return mEndTime;
    }
    public void setEndTime (String endTime){
        this.mEndTime = endTime;
    }


    /**
     * Each element must be a PlanTeamBean whose data list is non-null, or the cast or size call
     * throws. The index is built before super.setData so its keys match the positions the rows
     * will use.
     */
    public void setData(List dataList) {
        for (int i = 0; i <dataList.size() ; i++) {
            PlanTeamBean p = (PlanTeamBean) dataList.get(i);
            List<PlanTeamBean.DataBean> data = p.getData();
            ArrayList<String> uids = new ArrayList<>();
            HashMap<String,ArrayList<String>> temp = new HashMap<>();
            for (int k = 0; k < data.size(); k++) {
                uids.add(data.get(k).getTid());
            }
            temp.put(p.getUserid(),uids);
            mUserInfo.put(i,temp);
        }
        super.setData(dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout params declared on the item's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_team_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A null entry skips all the binding below, but both click listeners are still attached.
        final PlanTeamBean b = (PlanTeamBean) dataList.get(position);
        if (b != null) {
            if(mType.equals("2")){
                holder.rlHead.setVisibility(View.VISIBLE);
                holder.placeHolder.setVisibility(View.GONE);
                holder.tvName.setText(b.getDname());
                // The department's task count is shown after a fixed label.
                holder.tvTask.setText("任务数:" + b.getDcount());
            }else{
                holder.rlHead.setVisibility(View.GONE);
                holder.placeHolder.setVisibility(View.VISIBLE);
            }
            ImageLoadUtils.load(context,holder.imgUserHeadIco,b.getImg());
            holder.tvPeopleName.setText(b.getRealname());
            String pname = b.getPname();
            // A non-empty job name is wrapped in parentheses; an empty or null one is passed
            // through, so the field shows nothing.
            if (!TextUtils.isEmpty(pname)) {
                holder.tvJobName.setText("(" + b.getPname() + ")");
            }else {
                holder.tvJobName.setText(b.getPname());
            }

            // Progress arrives as a percentage string. The percent sign is stripped before
            // parsing, so "45%" sets the bar to 45, and an empty or null value sets 0. The raw
            // string is still used as the bar's label.
            if (!TextUtils.isEmpty(b.getUprogress())){
                holder.totalProgress.setProgress(Integer.parseInt(b.getUprogress().replace("%","")));
            }else{
                holder.totalProgress.setProgress(0);
            }
            holder.totalProgress.setTextChange(b.getUprogress());
            String state = b.getState();
            // States "0" and "1" hide the evaluated label and show the state and not-submitted
            // count; any other state, empty included, does the reverse. INVISIBLE keeps each
            // view's space, so the row layout does not shift.
            if(!TextUtils.isEmpty(state) && (state.equals("0") || state.equals("1")) ){             //待评价
                holder.tvAlreadyEvaluated.setVisibility(View.INVISIBLE);
                holder.tvEvaluateState.setVisibility(View.VISIBLE);
                holder.tvNotSubmitNum.setVisibility(View.VISIBLE);
            }else {
                holder.tvAlreadyEvaluated.setVisibility(View.VISIBLE);
                holder.tvEvaluateState.setVisibility(View.INVISIBLE);
                holder.tvNotSubmitNum.setVisibility(View.INVISIBLE);
            }

            List<PlanTeamBean.DataBean> d = b.getData();
            // A new inner adapter is created on every bind, so a recycled row never shows the
            // previous entry's tasks.
            final PlanTeamInnerAdapter planTeamInnerAdapter = new PlanTeamInnerAdapter(context);
            holder.lvInner.setAdapter(planTeamInnerAdapter);

            planTeamInnerAdapter.setData(d);

        }
        // Listeners are set again on every bind so they capture this row's position and entry.
        holder.tvNotSubmitNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when PreventRepeatCilck.isFastDoubleClick reports a repeat tap, so
                // a quick double tap opens one screen.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                mStrUserid = b.getUserid();
                // Looks up by row position, then by user id. This only finds the tids if setData
                // indexed the same list that is shown now.
                HashMap<String, ArrayList<String>> info = mUserInfo.get(position);
                ArrayList<String> strings = info.get(mStrUserid);
                if(mUid.size() != 0 ){
                    mUid.clear();
                }
                mUid.addAll(strings);

                Bundle bundle = new Bundle();
                bundle.putString("strartTime",mStrartTime);
                bundle.putString("endTime",mEndTime);
                bundle.putSerializable("data_uid", mUid);
                bundle.putString("data_userid", mStrUserid);
                // The whole entry is passed as "data_bean", which compiles only because
                // PlanTeamBean is Serializable.
                bundle.putSerializable("data_bean", b);
                NewIntentUtil.ParamtoNewActivity(context, ReEvaluationActivity.class, bundle);
            }
        });

        // Opens the reports screen for this member, keyed by user id and display name plus the
        // current time range.
        holder.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                mStrUserid = b.getUserid();
                Bundle bundle = new Bundle();
                bundle.putString("strartTime",mStrartTime);
                bundle.putString("endTime",mEndTime);
                bundle.putString("uid",mStrUserid);
                bundle.putString("realname",b.getRealname());
                NewIntentUtil.ParamtoNewActivity(context, OtherReportsActivity.class, bundle);
            }
        });


        return convertView;
    }


}
