/*
 * Fills list rows from CheckResultNew records and routes taps to other screens. getView reuses a
 * row's holder when it can, resets the optional parts, and writes the title, time and score. It
 * shows up to four child label/value pairs, and shows the error link only for state 1 with a type
 * other than 4. Taps on the row or on the error link build a Bundle from the item and open a
 * route, chosen by the item's type, through ARouterHelper. The taskId given at construction is
 * passed on only for type 2.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class SupervisionAdp<T> extends BaseAdapter {

    /**
     * Task id forwarded in the bundle when a type-2 row is tapped.
     */
    private String taskId;

    public SupervisionAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The cast assumes every item held by the base adapter is a CheckResultNew; any other type
        // throws ClassCastException here.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder = null;
        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so later calls with the same convertView reuse its bound fields instead of
        // looking them up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows are recycled, so each optional part is hidden before filling. Otherwise pair rows
        // from an earlier item would stay visible: an item with 3 children drawn into a row that
        // last showed 4 must have linFour hidden again.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTime.setText(item.getTmsg());
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // A null or empty child list leaves all four pair rows hidden.
        if (childs != null && childs.size() > 0) {

            int len = childs.size();

            // At most four child rows are shown
            for (int i = 0; i < len; i++) {

                RecordChild child = childs.get(i);

                String left = child.getSp();
                String right = child.getSt();

                // The index picks which fixed pair row gets the child's sp value on the left and
                // its st value on the right. A list of 6 children fills rows one to four, and
                // indexes 4 and 5 match no branch.
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(left);
                    holder.tvOneRight.setText(right);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(left);
                    holder.tvTwoRight.setText(right);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(left);
                    holder.tvThreeRight.setText(right);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(left);
                    holder.tvFourRight.setText(right);
                }
            }
        }
        final int state = item.getState();
        int type = item.getType();

        // Example: state 1 with type 5 shows both the separator and the error link. State 1 with
        // type 4, or any other state, hides both.
        if (state == 1 && type != 4) {
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.relError.setVisibility(View.VISIBLE);
        } else {
            holder.tvLine.setVisibility(View.GONE);
            holder.relError.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every getView call, so the captured item always matches
        // the row's current data after recycling.
        holder.relError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 5 opens the faculty error screen with a fixed type of 2 and no request
                // code. Every other type passes its own type and starts the registration screen
                // with request code 1 from the context, which must therefore be an Activity.
                if (item.getType() == 5) {
                    bundle.putInt("type", 2);
                    bundle.putString("relationid", item.getRid());
                    ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyPerforErrorAty", bundle);
                } else {
                    bundle.putInt("type", item.getType());
                    bundle.putString("relationid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/examine/PerForErrorRegAty", bundle, 1);
                }
            }
        });

        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();

                // Each type value picks a route and its bundle keys. An unlisted type, such as 0
                // or 7, builds a bundle but opens nothing.
                int type = item.getType();
                int stype = item.getStype();

                if (type == 1) {
                    bundle.putString("aid", item.getRid());
                    bundle.putInt("stype", stype);
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_user/ResponsInveAty", bundle, 1);
                } else if (type == 2) {
                    bundle.putBoolean("isShowResult", false);
                    bundle.putString("taskId", taskId);
                    bundle.putString("fid", item.getRid());

                    // stype 1 marks the record as the user's own; any other value sends false.
                    if (stype == 1) {
                        bundle.putBoolean("isMySelft", true);
                    } else {
                        bundle.putBoolean("isMySelft", false);
                    }

                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
                } else if (type == 3) {
                    bundle.putString("cid", item.getRid());
                    // For type 3 the stype is sent as a String (stype 2 becomes "2"), whereas type
                    // 1 sends it as an int.
                    bundle.putString("type", item.getStype() + "");
                    bundle.putString("pname", item.getRname());
                    ARouterHelper.getInstance().build("/studentModule/main_user/AppedDetailsActivity", bundle);
                } else if (type == 4) {
                    bundle.putInt("type", 2);
                    bundle.putString("id", item.getRid());
                    bundle.putString("pname", item.getRname());
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/examine/PerForErrorDetailAty", bundle, 1);

                } else if (type == 6) {
                    bundle.putString("id", item.getRid());
                    bundle.putInt("type", 2);
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/FacultyPerforError/FacultyPerforErrorDetailAty", bundle, 1);

                } else if (type == 5) {
                    bundle.putString("aid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/TeachingStaffSuperviseInspect/TeachAppealDetail", bundle, 1);

                }
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views. Its constructor binds them against the inflated row through
     * ButterKnife, so every field is ready as soon as the holder exists.
     */
    class ViewHolder {
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;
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
        @BindView(R.id.tvScoreH)
        TextView tvScoreH;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.relError)
        RelativeLayout relError;
        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;

    }
}
