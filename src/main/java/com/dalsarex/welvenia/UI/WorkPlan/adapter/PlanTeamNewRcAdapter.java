/*
 * Binds each team member's row in a quick-adapter list: head image, real name, and a nested list
 * of that member's task rows. convert builds a new PlanTeamNewInnerAdapter for every bind and
 * gives it the member's user id, this row's adapter position and then the task data. Tapping the
 * top area opens CheckSubordinatesActivity for a result, passing the start and end strings from
 * the setters plus the member's user id. Those strings are read at click time and are null until
 * set.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.CheckSubordinatesActivity;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.LinearLayoutListview.LinearListView;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PlanTeamNewRcAdapter<T> extends BaseQuickAdapter<WorkTeamNewDataInnerBean, BaseViewHolder> {
    /**
     * Range bounds passed on to CheckSubordinatesActivity; they are read when a row's top area is
     * clicked, so later setStart or setEnd calls also affect rows already bound.
     */
    private String start;
    private String end;
    private PlanTeamNewInnerAdapter mPlanTeamNewInnerAdapter;

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public PlanTeamNewRcAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkTeamNewDataInnerBean o) {
        RImageView headIcon = (RImageView) helper.getView(R.id.img_user_head_ico);
        View placeHolder = (View) helper.getView(R.id.place_holder);
        TextView tvPeopleName = (TextView) helper.getView(R.id.tv_people_name);
        RelativeLayout rlTop = (RelativeLayout) helper.getView(R.id.rl_top);
        LinearListView lvInner = (LinearListView) helper.getView(R.id.lv_inner);

        ImageLoadUtils.load(mContext,headIcon,o.getImg());
        tvPeopleName.setText(o.getRealname());

        List<WorkTeamNewDataInnerDataBean> data = o.getData();
        // A fresh inner adapter is made for each bind, so a reused row never keeps the previous
        // member's tasks, user id or outer position.
        PlanTeamNewInnerAdapter mPlanTeamNewInnerAdapter = new PlanTeamNewInnerAdapter(mContext);
        lvInner.setAdapter(mPlanTeamNewInnerAdapter);
        mPlanTeamNewInnerAdapter.setUserid(o.getUserid());
        mPlanTeamNewInnerAdapter.setOuterPosition(helper.getAdapterPosition());
        mPlanTeamNewInnerAdapter.setData(data);

        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("start", start);
                bundle.putString("end", end);
                bundle.putString("userid", o.getUserid());
                // Request code 1 identifies this launch when its result comes back.
                NewIntentUtil.haveResultNewActivity(mContext, CheckSubordinatesActivity.class, 1, bundle);
            }
        });


    }

    /**
     * xUtils-annotated holder for the same row layout; its constructor creates its own inner
     * adapter from the given context.
     */
    public static class ViewHolder {
        public ViewHolder(Context context) {
            mPlanTeamNewInnerAdapter = new PlanTeamNewInnerAdapter(context);
        }

        @ViewInject(R.id.img_user_head_ico)
        RImageView imgUserHeadIco;
        @ViewInject(R.id.place_holder)
        View placeHolder;
        @ViewInject(R.id.tv_people_name)
        TextView tvPeopleName;
        @ViewInject(R.id.rl_top)
        RelativeLayout rlTop;
        @ViewInject(R.id.lv_inner)
        LinearListView lvInner;

        private PlanTeamNewInnerAdapter mPlanTeamNewInnerAdapter;
    }

}
