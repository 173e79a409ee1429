/*
 * Shows RewardPunNotice items as rows of item_lv_rewardpun_result_list and sends a tap on a row to
 * one of three screens chosen by the notice's type. Binding and the click handler branch on the
 * same local type value, which the anonymous listener captures as an effectively final variable.
 * Views are cached in a ViewHolder kept in the row's tag. The listener is reattached on every
 * bind, so it always refers to the current item.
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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.Task.RewardPunNotice;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.RankTopRecAndAty;

public class RewardPunNoticeAdp<T> extends BaseAdapter {
    private String taskId;

    public RewardPunNoticeAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the adapter's data to hold only RewardPunNotice objects.
        final RewardPunNotice rewardPunNotice = (RewardPunNotice) getItem(position);

        ViewHolder holder;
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
        holder.tvTitle.setText(rewardPunNotice.getTitle());
        holder.tvTime.setText(rewardPunNotice.getTmsg());
        // Types 1 and 3 hide the content block and show a single rank line, filled from getContent
        // for 1 and from getTypeContentName for 3. Every other type, 2 included, shows the content
        // plus a registrar line made of a fixed label followed by getName.
        int type = rewardPunNotice.getType();
        if (type == 1) {
            holder.linContent.setVisibility(View.GONE);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText(rewardPunNotice.getContent());
        } else if (type == 3) {
            holder.linContent.setVisibility(View.GONE);
            holder.tvRank.setVisibility(View.VISIBLE);
            holder.tvRank.setText(rewardPunNotice.getTypeContentName());
        } else {
            holder.linContent.setVisibility(View.VISIBLE);
            holder.tvRank.setVisibility(View.GONE);
            holder.tvContent.setText(rewardPunNotice.getContent());
            holder.tvCheckMan.setText("登记人：" + rewardPunNotice.getName());
        }


        // The rid is put under id for every type before branching, and each branch passes 1 as its
        // request argument.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", rewardPunNotice.getRid());
                // Type 1 starts RankTopRecAndAty directly through NewIntentUtil. Type 2 goes
                // through the router to PerForErrorDetailAty and also passes the type. Every other
                // type, 3 included, sends the whole notice as item plus an empty cid to
                // SupervisionListAty. putSerializable compiles only because RewardPunNotice is
                // Serializable.
                if (type == 1) {
                    NewIntentUtil.haveResultNewActivity(context, RankTopRecAndAty.class, 1, bundle);
                } else if (type == 2) {
                    bundle.putInt("type", rewardPunNotice.getType());
                    ARouterHelper.getInstance().
                            build((Activity) context,
                                    "/studentModule/examine/PerForErrorDetailAty",
                                    bundle, 1);
                } else {
                    bundle.putSerializable("item", rewardPunNotice);
                    bundle.putSerializable("cid", "");
                    ARouterHelper.getInstance().build(
                            (Activity) context,
                            "/studentModule/check_result/SupervisionListAty",
                            bundle, 1);
                }
            }
        });
        return convertView;
    }


    class ViewHolder {
        RelativeLayout relContent, relDetail;
        LinearLayout linContent;
        TextView tvTitle, tvTime, tvContent, tvCheckMan, tvRank;
    }
}
