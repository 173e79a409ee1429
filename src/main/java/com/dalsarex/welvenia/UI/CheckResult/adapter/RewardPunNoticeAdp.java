/*
 * Binds each RewardPunNotice to a row showing title, time and, by type, either a single rank line
 * or a content block with the registrant. Taps on the row are routed by type, and every tap passes
 * the item's rid under "id". Type 1 goes to RankTopRecAndAty, type 2 to PerForErrorDetailAty, and
 * every other type to MonthStuLeaderAssessmentAty with the whole item. Views are found once at
 * inflation and cached in the row's tag.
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

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.RewardPunNotice;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.MonthStuLeaderAssessmentAty;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorDetailAty;
import com.dalsarex.welvenia.UI.Examine.activity.RankTopRecAndAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

public class RewardPunNoticeAdp<T> extends BaseAdapter {

    private String taskId;

    public RewardPunNoticeAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The base adapter's items must be RewardPunNotice objects, or this cast throws
        // ClassCastException; final lets the click listener capture this row's item.
        final RewardPunNotice item = (RewardPunNotice) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_rewardpun_result_list, null);
            holder.relContent = (RelativeLayout) convertView.findViewById(R.id.relContent);
            holder.relDetail = (RelativeLayout) convertView.findViewById(R.id.relDetail);
            holder.linContent = (LinearLayout) convertView.findViewById(R.id.linContent);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvCheckMan = (TextView) convertView.findViewById(R.id.tvCheckMan);
            holder.tvRank = (TextView) convertView.findViewById(R.id.tvRank);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(item.getTitle());
        holder.tvTime.setText(item.getTmsg());
        // Read once and made final, so the display and the click both branch on the type at bind
        // time.
        final int type = item.getType();
        // Types 1 and 3 show a single rank line (content for type 1, type-content name for type
        // 3). Other types show content and registrant, with tvRank hidden.
        if (type == 1) {
            // Each branch sets the visibility of both linContent and tvRank, because a reused row
            // keeps the previous item's state.
            holder.linContent.setVisibility(View.GONE);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText(item.getContent());
        } else if (type == 3) {
            holder.linContent.setVisibility(View.GONE);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText(item.getTypeContentName());
        } else {
            holder.linContent.setVisibility(View.VISIBLE);
            holder.tvRank.setVisibility(View.GONE);
            holder.tvContent.setText(item.getContent());
            // The registrant's name follows a fixed label prefix.
            holder.tvCheckMan.setText("登记人：" + item.getName());
        }
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getRid());
                if (type == 1) {
                    NewIntentUtil.haveResultNewActivity(context, RankTopRecAndAty.class, 1, bundle);
                } else if (type == 2) {
                    // This branch runs only for type 2, so the value stored under type is always
                    // 2.
                    bundle.putInt("type", item.getType());
                    NewIntentUtil.haveResultNewActivity(context, PerForErrorDetailAty.class, 1, bundle);
                } else {
                    // Type 3 and any type other than 1 or 2 land here. The item is passed whole,
                    // which compiles because RewardPunNotice is Serializable, and cid is an empty
                    // string.
                    bundle.putSerializable("item", item);
                    bundle.putSerializable("cid","");
                    NewIntentUtil.haveResultNewActivity(context, MonthStuLeaderAssessmentAty.class, 1, bundle);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        RelativeLayout relContent;
        LinearLayout linContent;
        RelativeLayout relDetail;
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;
        TextView tvCheckMan;
        TextView tvRank;
    }
}
