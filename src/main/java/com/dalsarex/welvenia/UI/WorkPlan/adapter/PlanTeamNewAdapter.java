/*
 * Lists team members. Each row shows an avatar and name above a linear list of that member's plan
 * items, drawn by PlanTeamNewInnerAdapter. Each row holder owns one inner adapter, created with it
 * and rebound on every bind with the member's user id, an optional row position and the item data.
 * The start and end values set on this adapter go to TeamOtherPlanAty when a row's top area is
 * tapped, together with the member's user id and type.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.TeamOtherPlanAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.LinearLayoutListview.LinearListView;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class PlanTeamNewAdapter<T> extends BaseAdapter {

    /**
     * -1 means unset. Any other value makes each row pass its own position, not this stored value,
     * to its inner adapter.
     */
    private int mOuterPosition = -1;
    /**
     * Sent as the "start" extra on a top-area tap; null until setStart is called.
     */
    private String start;
    private String end;

    public PlanTeamNewAdapter(Context context) {
        super(context);
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setOuterPosition(int outerPosition) {
        this.mOuterPosition = outerPosition;
    }

    public static class ViewHolder {
        @ViewInject(R.id.place_holder)
        View placeHolder;
        @ViewInject(R.id.img_user_head_ico)
        RImageView imgUserHeadIco;
        @ViewInject(R.id.tv_people_name)
        TextView tvPeopleName;
        @ViewInject(R.id.lv_inner)
        LinearListView lvInner;
        @ViewInject(R.id.rl_top)
        RelativeLayout rlTop;

        /**
         * Created once per inflated row view and reused whenever that view is recycled, so binds
         * reset its state but do not allocate a new adapter.
         */
        private PlanTeamNewInnerAdapter  mPlanTeamNewInnerAdapter;

        public ViewHolder(Context context) {
            mPlanTeamNewInnerAdapter = new PlanTeamNewInnerAdapter(context);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context);
            // Inflated against the parent without attaching, so the item's root layout params are
            // resolved for the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_team_new_list, parent, false);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final WorkTeamNewDataInnerBean o = (WorkTeamNewDataInnerBean) dataList.get(position);

        ImageLoadUtils.load(context, holder.imgUserHeadIco, o.getImg());
        holder.tvPeopleName.setText(o.getRealname());

        List<WorkTeamNewDataInnerDataBean> data = o.getData();

        // Set again on every bind so the inner list always points at this holder's adapter.
        holder.lvInner.setAdapter(holder.mPlanTeamNewInnerAdapter);

        // The user id is set before setData, so the inner rows are drawn with this member's id.
        holder.mPlanTeamNewInnerAdapter.setUserid(o.getUserid());

        // Because the position is only set when the outer position is not -1, an inner adapter on
        // a recycled row keeps whatever position it was last given.
        if (mOuterPosition != -1) {
            holder.mPlanTeamNewInnerAdapter.setOuterPosition(position);
        }

        holder.mPlanTeamNewInnerAdapter.setData(data);

        // The click captures this bind's entry, so a recycled row opens the member it currently
        // shows.
        holder.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeamOtherPlanAty.class);
                intent.putExtra("start", start);
                intent.putExtra("end", end);
                intent.putExtra("uid", o.getUserid());
                intent.putExtra("type", o.getType());
                context.startActivity(intent);
            }
        });
        return convertView;
    }


}
