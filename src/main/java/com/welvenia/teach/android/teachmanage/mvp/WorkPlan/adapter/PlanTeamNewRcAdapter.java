/*
 * Shows team members in a RecyclerView through BaseQuickAdapter. convert fills each row with the
 * avatar, the real name and a nested list of the person's plan items. It also makes the top bar
 * open CheckSubordinatesActivity for that person. Unlike PlanTeamNewAdapter, a fresh
 * PlanTeamNewInnerAdapter is built on every bind and always receives the row's adapter position.
 * start and end must be set before a click for them to reach the next screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.LinearLayoutListview.LinearListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.CheckSubordinatesActivity;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * x团队计划adapter    按人----部门
 */
public class PlanTeamNewRcAdapter<T> extends BaseQuickAdapter<WorkTeamNewDataInnerBean, BaseViewHolder> {
    /**
     * These are read at click time, so a later update also reaches rows that are already on
     * screen.
     */
    private String start, end;
    private PlanTeamNewInnerAdapter mPlanTeamNewInnerAdapter;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    /**
     * layoutResId is the row layout. It must contain the five ids that convert looks up.
     */
    public PlanTeamNewRcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkTeamNewDataInnerBean item) {
        // Views are fetched through BaseViewHolder.getView by id and cast to the declared types. A
        // wrong view type in the layout fails here with ClassCastException.
        RImageView imgUserHeadIco = helper.getView(R.id.img_user_head_ico);
        View placeHolder = helper.getView(R.id.place_holder);
        TextView tvPeopleName = helper.getView(R.id.tv_people_name);
        RelativeLayout rlTop = helper.getView(R.id.rl_top);
        LinearListView lvInner = helper.getView(R.id.lv_inner);

        ImageLoadUtils.load(mContext, imgUserHeadIco, item.getImg());
        tvPeopleName.setText(item.getRealname());

        final List<WorkTeamNewDataInnerDataBean> data = item.getData();
        // A new inner adapter on each bind keeps a recycled row from carrying the previous
        // person's nested items, at the cost of one allocation per bind.
        PlanTeamNewInnerAdapter innerAdapter = new PlanTeamNewInnerAdapter(mContext);

        lvInner.setAdapter(innerAdapter);

        innerAdapter.setUserid(item.getUserid());
        // getAdapterPosition counts any header BaseQuickAdapter adds, so with one header the first
        // person passes 1.
        innerAdapter.setOuterPosition(helper.getAdapterPosition());
        innerAdapter.setData(data);

        //跳转
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("start", start);
                bundle.putString("end", end);
                bundle.putString("userid", item.getUserid());
                NewIntentUtil.haveResultNewActivity(mContext, CheckSubordinatesActivity.class, 1, bundle);
            }
        });
    }

    /**
     * A field-bound holder for the same five row views plus its own inner adapter;
     * ButterKnife.bind fills the fields in the constructor.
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
            mPlanTeamNewInnerAdapter = new PlanTeamNewInnerAdapter(context);
        }
    }
}
