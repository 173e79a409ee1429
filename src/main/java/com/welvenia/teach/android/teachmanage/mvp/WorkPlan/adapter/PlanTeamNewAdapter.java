/*
 * Lists team members in a BaseAdapter, one row per person. Each row shows the avatar and real
 * name, and nests that person's plan items in a LinearListView through a PlanTeamNewInnerAdapter
 * that belongs to the row holder. Rows are recycled through the view tag, so one holder and its
 * inner adapter serve many positions. The start and end values set from outside travel, with the
 * person's user id and type, to TeamOtherPlanAty when the row's top bar is tapped.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.LinearLayoutListview.LinearListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.TeamOtherPlanAty;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * x团队计划adapter    按下位----人
 */
public class PlanTeamNewAdapter<T> extends BaseAdapter {
    /**
     * The click listener reads these when it fires, not when the row is bound, so values set after
     * binding still reach the "start" and "end" extras.
     */
    private String start,end;
    /**
     * -1 turns the feature off: while it stays -1, no position is passed to the inner adapter. Any
     * other value makes each row pass its own list position, not this stored number.
     */
    private int mOuterPosition=-1;
    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setOuterPosition(int mOuterPosition) {
        this.mOuterPosition = mOuterPosition;
    }

    public PlanTeamNewAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the
        // tag, so later binds reuse its views and its inner adapter.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_team_new_list, parent, false);
            holder = new ViewHolder(context, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each element of dataList is cast to WorkTeamNewDataInnerBean; an element of any other
        // type throws ClassCastException here.
        WorkTeamNewDataInnerBean bean = (WorkTeamNewDataInnerBean) dataList.get(position);
        ImageLoadUtils.load(context,holder.imgUserHeadIco,bean.getImg());
        holder.tvPeopleName.setText(bean.getRealname());

        final List<WorkTeamNewDataInnerDataBean> data = bean.getData();
        // The holder's single inner adapter is reattached on every bind, then given the current
        // person's user id and items, so a recycled row takes on the new person.
        holder.lvInner.setAdapter(holder.mPlanTeamNewInnerAdapter);
        holder.mPlanTeamNewInnerAdapter.setUserid(bean.getUserid());
        // With mOuterPosition set to 0, row 3 calls setOuterPosition(3). With -1, row 3 makes no
        // such call.
        if (mOuterPosition!=-1){
            holder.mPlanTeamNewInnerAdapter.setOuterPosition(position);
        }
        holder.mPlanTeamNewInnerAdapter.setData(data);

        // Every bind installs a new listener that replaces the recycled view's old one. bean is
        // captured per call, so a tap opens the person shown in that row.
        holder.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TeamOtherPlanAty.class);
                intent.putExtra("start",start);
                intent.putExtra("end",end);
                intent.putExtra("uid",bean.getUserid());
                intent.putExtra("type",bean.getType());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's child views plus one inner adapter, which is created with the row and lives
     * as long as the recycled view.
     */
    public static class ViewHolder {
        @BindView(R.id.place_holder)
        View placeHolder;
        @BindView(R.id.img_user_head_ico)
        RImageView imgUserHeadIco;
        @BindView(R.id.tv_people_name)
        TextView tvPeopleName;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        @BindView(R.id.lv_inner)
        LinearListView lvInner;

        private PlanTeamNewInnerAdapter mPlanTeamNewInnerAdapter;

        public ViewHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            mPlanTeamNewInnerAdapter=new PlanTeamNewInnerAdapter(context);
        }
    }

}
