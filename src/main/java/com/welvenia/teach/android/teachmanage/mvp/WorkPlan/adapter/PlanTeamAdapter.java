/*
 * Shows one row per team member in a plan statistics list, with an optional department header, the
 * person's details, an overall progress bar, an evaluation state and a nested list of tasks.
 * setData records, for each row index, the member's user id together with the task ids of that
 * member's tasks. The click listeners later read that record and, along with the time range set
 * through the setters, pass it in a Bundle to ReEvaluationActivity or OtherReportsActivity.
 * setData has to run before any click on the pending-evaluation view, because that handler looks
 * up the record by row position.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.Custorm.ListViewForScrollView;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.PlanTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.OtherReportsActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.ReEvaluationActivity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:计划统计 团队Adapter
 */
public class PlanTeamAdapter<T> extends BaseAdapter {

    /**
     * Only the value "2" shows the department name and task count header; any other value,
     * including the empty default, hides it and shows the placeholder instead.
     */
    private String mType = "";

    public void setType(String type) {
        mType = type;
    }

    /**
     * Start of the selected period, passed unchanged to both target activities under the key
     * "strartTime".
     */
    private String mStrartTime = "";

    public String getStrartTime() {
        return mStrartTime;
    }

    public void setStrartTime(String strartTime) {
        mStrartTime = strartTime;
    }

    /**
     * End of the selected period, passed to both activities under the key "endTime".
     */
    private String mEndTime = "";

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    /**
     * Shared between the click handlers: each click overwrites it with the clicked row's user id
     * before building its Bundle.
     */
    private String mStrUserid = "";

    /**
     * One list reused across clicks: it is cleared and refilled with the clicked row's task ids,
     * and this same instance is then put into the Bundle.
     */
    private ArrayList<String> mUid = new ArrayList<>();

    private ArrayList<String> mUserIds = new ArrayList<>();//传教师uid集合

    //教师id相对应的uid集合
    private HashMap<Integer, HashMap<String, ArrayList<String>>> mUserInfo = new HashMap<>();

    public PlanTeamAdapter(Context context) {
        super(context);
    }

    /**根据数据不同实时刷新List中的数据*/
    @Override
    public void setData(List list) {
        //增加教师id相对应的uid集合
        for (int i = 0; i < list.size(); i++) {
            PlanTeamBean bean = (PlanTeamBean) list.get(i);
            List<PlanTeamBean.DataBean> beanList = bean.getData();
            ArrayList<String> uids = new ArrayList<>();
            HashMap<String, ArrayList<String>> map = new HashMap<>();
            for (int j = 0; j < beanList.size(); j++) {
                PlanTeamBean.DataBean dataBean = beanList.get(j);
                String uid = dataBean.getTid();
                uids.add(uid);
            }
            map.put(bean.getUserid(), uids);
            mUserInfo.put(i, map);
        }

        super.setData(list);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_team_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Read straight from dataList by position; when the item is null, none of the row's views
        // are updated.
        final PlanTeamBean b = (PlanTeamBean) dataList.get(position);
        if (b != null) {
            if (mType.equals("2")) {
                holder.rlHead.setVisibility(View.VISIBLE);
                holder.placeHolder.setVisibility(View.GONE);
                holder.tvName.setText(b.getDname());
                holder.tvTask.setText("任务数:" + b.getDcount());
            } else {
                holder.rlHead.setVisibility(View.GONE);
                holder.placeHolder.setVisibility(View.VISIBLE);
            }
            ImageLoadUtils.load(context, holder.imgUserHeadIco, b.getImg());
            holder.tvPeopleName.setText(b.getRealname());
            // Parentheses are added only around a non-empty job name; otherwise the empty or null
            // value is set as it is.
            if (!TextUtils.isEmpty(b.getPname())) {
                holder.tvJobName.setText("("+ b.getPname() +")");
            } else {
                holder.tvJobName.setText(b.getPname());
            }

            if (!TextUtils.isEmpty(b.getUprogress())) {
                // Only a "%" is stripped before parsing, so "60%" becomes 60 and a decimal like
                // "60.5%" is truncated to 60.
                holder.totalProgress.setProgress((int) Double.parseDouble(b.getUprogress().replace("%", "")));
            } else {
                holder.totalProgress.setProgress(0);
            }
            // The bar's label shows the raw string, including any "%" or decimals, even though the
            // bar value was truncated.
            holder.totalProgress.setTextChange(b.getUprogress());
            String state = b.getState();
            // State "0" or "1" shows the evaluation state and the pending-evaluation button; any
            // other value, and an empty or null state, shows the already-evaluated label instead.
            if (!TextUtils.isEmpty(state)) {
                if (state.equals("0") || state.equals("1")) {
                    holder.tvAlreadyEvaluated.setVisibility(View.INVISIBLE);
                    holder.tvEvaluateState.setVisibility(View.VISIBLE);
                    holder.tvNotSubmitNum.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAlreadyEvaluated.setVisibility(View.VISIBLE);
                    holder.tvEvaluateState.setVisibility(View.INVISIBLE);
                    holder.tvNotSubmitNum.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.tvAlreadyEvaluated.setVisibility(View.VISIBLE);
                holder.tvEvaluateState.setVisibility(View.INVISIBLE);
                holder.tvNotSubmitNum.setVisibility(View.INVISIBLE);
            }
            List<PlanTeamBean.DataBean> data = b.getData();
            // A new inner adapter is created on every bind, so a recycled row never keeps the
            // previous member's task list.
            PlanTeamInnerAdapter planteaminneradapter = new PlanTeamInnerAdapter(context);
            holder.lvInner.setAdapter(planteaminneradapter);
            planteaminneradapter.setData(data);

        }

        //待评
        holder.tvNotSubmitNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                mStrUserid = b.getUserid();
                ArrayList<String> strings = mUserInfo.get(position).get(mStrUserid);
                // The list is emptied before refilling so that ids from an earlier click do not
                // carry over into the new Bundle.
                if (mUid.size() != 0) {
                    mUid.clear();
                }
                mUid.addAll(strings);
                Bundle bundle = new Bundle();
                bundle.putString("strartTime", mStrartTime);
                bundle.putString("endTime", mEndTime);
                bundle.putSerializable("data_uid", mUid);//任务id
                bundle.putString("data_userid", mStrUserid);//Userid
                bundle.putSerializable("data_bean", b);//点去待评所需的数据
                NewIntentUtil.ParamtoNewActivity(context, ReEvaluationActivity.class, bundle);
            }
        });

        //点击这条去个人汇报
        holder.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                mStrUserid = b.getUserid();
                Bundle bundle = new Bundle();
                bundle.putString("strartTime", mStrartTime);
                bundle.putString("endTime", mEndTime);
                bundle.putString("uid", mStrUserid);
                bundle.putString("realname", b.getRealname());
                NewIntentUtil.ParamtoNewActivity(context, OtherReportsActivity.class, bundle);
            }
        });

        return convertView;
    }

    /**
     * Views of one team row, bound by id through the matching generated ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_task)
        TextView tvTask;

        @BindView(R.id.rl_head)
        RelativeLayout rlHead;

        @BindView(R.id.img_user_head_ico)
        RImageView imgUserHeadIco;

        @BindView(R.id.tv_people_name)
        TextView tvPeopleName;

        @BindView(R.id.tv_job_name)
        TextView tvJobName;

        @BindView(R.id.tv_evaluate_state)
        TextView tvEvaluateState;

        @BindView(R.id.total_progress)
        TextProgressBar totalProgress;

        @BindView(R.id.tv_not_submit_num)
        TextView tvNotSubmitNum;

        @BindView(R.id.lv_inner)
        ListViewForScrollView lvInner;

        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;

        @BindView(R.id.tv_already_evaluated)
        TextView tvAlreadyEvaluated;

        @BindView(R.id.place_holder)
        View placeHolder;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
