/*
 * Binds CheckResultNew items into rows of item_lv_simple_result_list, showing the time message,
 * the title and up to four label/value pairs taken from the item's children. Every bind first
 * hides the score views and all four pair rows, then reveals one pair row per child in order, so a
 * reused view never keeps pairs from an earlier item. A trailing ".0" is removed from each value
 * before display. Tapping the row opens ClassMeetingExperienceActivity with the item's relation id
 * under "cid".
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
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.activity.ClassMeetingExperienceActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class ClassParticularsAdp<T> extends BaseAdapter{
    private String taskId;

    public ClassParticularsAdp(Context context,String taskId) {
        super(context);
        this.taskId=taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final CheckResultNew item = (CheckResultNew) getItem(position);
        // A recycled view already holds its injected ViewHolder in its tag, so only new views are
        // inflated and injected.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_simple_result_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // The hide-all step must run before the loop: the loop only ever makes rows visible, so
        // without this a reused view would keep showing pairs from the previous item.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);

        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTime.setText(item.getTmsg());
        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // A null or empty child list leaves all four pair rows hidden.
        if(childs != null&&childs.size() > 0){
            int size = childs.size();
            for (int i = 0;i < size;i++){
                RecordChild childItem = childs.get(i);
                String sp = childItem.getSp();
                String st = childItem.getSt();
                // Strips a trailing ".0" so whole numbers display without a decimal, for example "5.0"
                // becomes "5".
                if(st.endsWith(".0")){
                    st = st.substring(0, st.length() - 2);
                }
                // The child's index picks the pair row: 0 to linOne through 3 to linFour, with sp
                // as the left text and the trimmed st as the right text. Children from index 4 on
                // match no case and are not shown, so six children display only the first four.
                switch (i){
                    case 0:
                        holder.linOne.setVisibility(View.VISIBLE);
                        holder.tvOneLeft.setText(sp);
                        holder.tvOneRight.setText(st);
                        break;
                    case 1:
                        holder.linTwo.setVisibility(View.VISIBLE);
                        holder.tvTwoLeft.setText(sp);
                        holder.tvTwoRight.setText(st);
                        break;
                    case 2:
                        holder.linThree.setVisibility(View.VISIBLE);
                        holder.tvThreeLeft.setText(sp);
                        holder.tvThreeRight.setText(st);
                        break;
                    case 3:
                        holder.linFour.setVisibility(View.VISIBLE);
                        holder.tvFourLeft.setText(sp);
                        holder.tvFourRight.setText(st);
                        break;

                }

            }
        }
        // The listener is reset on every bind so that a tap on a reused view sends the relation id
        // of the current item.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("cid",item.getRelationid());
                NewIntentUtil.ParamtoNewActivity(context, ClassMeetingExperienceActivity.class,bundle);
            }
        });
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tvLine)
        TextView tvLine;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvScore)
        TextView tvScore;
        @ViewInject(R.id.tvScoreH)
        TextView tvScoreH;
        @ViewInject(R.id.relError)
        RelativeLayout relError;
        @ViewInject(R.id.relContent)
        LinearLayout relContent;

        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;

        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;
    }

}
