/*
 * Renders an audit record list in a ListView: each item, cast to CheckResultNew, becomes a row
 * with its title, a state shown either as a text label or as a status image, and up to four detail
 * lines taken from the item's child records. Rows are recycled through a holder kept in the view
 * tag, and every call first resets all state-dependent visibility, so a recycled row never shows a
 * label, image or detail line left over from the item it displayed before. Items come from
 * BaseAdapter's getItem, which must hold only CheckResultNew objects.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * 我的审核记录
 */
public class MyExamineRecordAdp<T> extends BaseAdapter
{
    /**
     * The context given here is passed to BaseAdapter, and getView relies on it for inflation and
     * for color lookups.
     */
    public MyExamineRecordAdp(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Throws ClassCastException if the adapter's data holds anything other than
        // CheckResultNew.
        CheckResultNew myExamineVie = (CheckResultNew) getItem(position);

        MyExamineRecordAdp.ViewHolder holder;
        if (convertView == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_my_examine_record, null);
            // The holder's views are bound once when the row is inflated, and the tag carries the
            // holder to later reuses of the same row.
            holder = new MyExamineRecordAdp.ViewHolder(convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (MyExamineRecordAdp.ViewHolder) convertView.getTag();
        }

        // Pending is the only state that shows the text label; other states hide it and show the
        // image, so both are reset here before the state is read.
        holder.tvScore.setVisibility(View.VISIBLE);
        holder.imgStatus.setVisibility(View.GONE);
        // 复用时先隐藏明细行
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        int checkState = myExamineVie.getState();// 审核状态：0待审核，2审核通过，3登记生效，其他审核不通过

        // 待审核
        if (checkState == 0)
        {
            holder.tvScore.setText("待审核");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.assist_text1));
        } else if (checkState == 2)//审核通过
        {
            // For states other than pending, the label text and color are still set although the
            // label is hidden; only the image is visible.
            holder.tvScore.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.icon_audit_pass);
            holder.tvScore.setText("审核通过");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.main_color));
        }else if (checkState == 3)//生效
        {
            holder.tvScore.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.take_effect);
            holder.tvScore.setText("登记生效");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.main_color));
        } else //不通过
        {
            // Every state that is not 0, 2 or 3 lands here, for example 1 or -1, and shows the
            // rejection icon.
            holder.tvScore.setVisibility(View.GONE);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.imgStatus.setImageResource(R.mipmap.icon_audit_reject_1);
            holder.tvScore.setText("审核不通过");
            holder.tvScore.setTextColor(context.getResources().getColor(R.color.main_text_red2));
        }

        holder.tvTitle.setText(myExamineVie.getTitle());

        // A null or empty child list leaves all four detail lines hidden by the reset above.
        List<RecordChild> childs = myExamineVie.getChilds();
        if (childs != null && childs.size() > 0)
        {
            int childSize = childs.size();
            // The index picks a fixed line: 0 fills linOne, 1 linTwo, 2 linThree and 3 linFour.
            // With six children, four lines are shown and the fifth and sixth are read but not
            // displayed.
            for (int i = 0; i < childSize; i++)
            {
                RecordChild child = childs.get(i);
                // The child's sp value goes in the left column and its st value in the right.
                String left = child.getSp();
                String right = child.getSt();
                if (i == 0)
                {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(left);
                    holder.tvOneRight.setText(right);
                } else if (i == 1)
                {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(left);
                    holder.tvTwoRight.setText(right);
                } else if (i == 2)
                {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(left);
                    holder.tvThreeRight.setText(right);
                } else if (i == 3)
                {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(left);
                    holder.tvFourRight.setText(right);
                }
            }
        }

        return convertView;
    }

    /**
     * Fields are filled by the generated ViewBinding when the constructor calls ButterKnife.bind,
     * matching each field to the layout id in its annotation.
     */
    class ViewHolder
    {
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.imgStatus)
        ImageView imgStatus;

        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;

        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;
        @BindView(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @BindView(R.id.tvTwoRight)
        TextView tvTwoRight;
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        @BindView(R.id.tvFourLeft)
        TextView tvFourLeft;
        @BindView(R.id.tvFourRight)
        TextView tvFourRight;

        public ViewHolder(View view)
        {
            // Every annotated id must exist in the inflated row with a compatible type, or binding
            // fails here.
            ButterKnife.bind(this, view);
        }
    }
}
