/*
 * Fills rows of a review record list from CheckResultNew items. Each row has a status area whose
 * look depends on the item's state, a title, and up to four label/value rows taken from the item's
 * child records. getView reuses rows through a ViewHolder stored as the view tag. Every bind first
 * resets the status views and hides the four child rows, so nothing from a recycled row's earlier
 * item stays visible.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * 文件描述： 我的考核记录 适配器
 */
public class MyExamineRecordAdp<T> extends BaseAdapter {

    /**
     * Passes the context to BaseAdapter; the context used in getView is the one the base class
     * holds.
     */
    public MyExamineRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // The item is cast to CheckResultNew, so the list given to the base adapter must hold only
        // that type.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, after which ViewUtils.inject fills the holder fields
            // from their ViewInject ids.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_my_examine_record, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Resets to the pending look before the state check, since a recycled row may come from an
        // item whose state hid the text and showed the icon.
        holder.tvScore.setVisibility(View.VISIBLE);
        holder.imgStatus.setVisibility(View.GONE);
        //状态 0待审核  2通过  3生效  其他不通过
        int state = item.getState();
        if (state == 0) {
            holder.tvScore.setText("待审核");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.assist_text1));
        } else if (state == 2) {
            // For every state other than 0 only the icon is visible, while text and colour are
            // still written to the hidden tvScore. For example, state 5 falls to the last branch
            // and shows the reject icon.
            holder.tvScore.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.icon_audit_pass);
            holder.tvScore.setText("审核通过");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.main_color));
        } else if (state == 3) {
            holder.tvScore.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.take_effect);
            holder.tvScore.setText("登记生效");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holder.tvScore.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.icon_audit_reject_1);
            holder.tvScore.setText("审核不通过");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.main_text_red2));
        }

        holder.tvTitle.setText(item.getTitle());

        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<RecordChild> childs = item.getChilds();
        // A null or empty child list skips the loop, leaving the four detail rows hidden.
        if (null != childs && childs.size() > 0) {
            int size = childs.size();
            // Only indexes 0 to 3 are displayed. With six children, the fifth and sixth are still
            // read in the loop but match no branch, so they never appear.
            for (int i = 0; i < size; i++) {
                RecordChild childItem = childs.get(i);
                // Sp goes to the left text and St to the right text of the row for that index.
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if (i == 0) {
                    // Rows are hidden before the loop and made visible here only for present children.
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        return convertView;
    }

    /**
     * Holds the views found by id once per inflated row, so rebinding a recycled row skips the
     * lookups.
     */
    class ViewHolder {
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.tvScore)
        TextView tvScore;
        @ViewInject(R.id.imgStatus)
        ImageView imgStatus;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;
        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;
    }

}
