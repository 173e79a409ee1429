/*
 * Renders one person's task rows inside a team work plan, choosing one of three row layouts from
 * each item's state string. getItemViewType maps states "0", "1" and "2" to types 0, 1 and 2.
 * getView inflates or reuses the matching layout, keeps its holder in the view tag, then fills
 * text, progress and colored backgrounds from a WorkTeamNewDataInnerDataBean. Click listeners open
 * PlanningIssuesActivity with the task id, and for rows whose tstate is "1" they also open
 * PlanTeamYourEvaActivity with the user id, row position and task id. The listeners read the
 * values from setUserid and setOuterPosition only when clicked, so these may be set before or
 * after the data.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkTeamNewDataInnerDataBean;
import com.dalsarex.welvenia.UI.WorkPlan.activity.PlanTeamYourEvaActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.PlanningIssuesActivity;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.TextProgressBar;

/**
 * Expects every dataList item to be a WorkTeamNewDataInnerDataBean; each item is cast when looked
 * up, so any other item type throws ClassCastException.
 */
public class PlanTeamNewInnerAdapter<T> extends BaseAdapter {

    /**
     * Holds the result of the most recent getItemViewType call, and is written only when the state
     * is "0", "1" or "2".
     */
    private int type = 0;
    /**
     * User id put into the evaluation bundle under "userid"; it stays empty until setUserid is
     * called.
     */
    private String mUserid = "";
    /**
     * Position of the enclosing outer row, where -1 means unset; in that case the click listeners
     * leave out the outer position extra.
     */
    private int mOuterPosition = -1;

    public void setOuterPosition(int position) {
        mOuterPosition = position;
    }

    public void setUserid(String userid) {
        mUserid = userid;
    }

    public PlanTeamNewInnerAdapter(Context context) {
        super(context);
    }

    /**
     * Reads the item's state and returns 0, 1 or 2 for states "0", "1" and "2". For example, state
     * "1" returns 1 and selects item_plan_inner_team_new_list_2 in getView. A null state matches
     * no branch, because each comparison calls equals on the literal.
     */
    @Override
    public int getItemViewType(int position) {
        WorkTeamNewDataInnerDataBean o = (WorkTeamNewDataInnerDataBean) dataList.get(position);
        String state = o.getState();
        if ("0".equals(state)) {
            type = 0;
        } else if ("1".equals(state)) {
            type = 1;
        } else if ("2".equals(state)) {
            type = 2;
        }
        return type;
    }

    /**
     * Must stay 3 and cover every value getItemViewType returns, since a type-aware list keeps a
     * separate pool of reusable views for each type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Builds or rebinds a row in three steps: resolve the type, get a holder (either by inflating
     * and injecting a fresh layout or by reading the tag of convertView), then fill that type's
     * views from the bean.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // All three holders are created on every call, but only the one matching the type is
        // injected or replaced from the tag and then used.
        ViewHolder1 holder1 = new ViewHolder1();
        ViewHolder2 holder2 = new ViewHolder2();
        ViewHolder3 holder3 = new ViewHolder3();

        final int itemViewType = getItemViewType(position);
        // A null convertView means a fresh row: inflate this type's layout with attachToRoot
        // false, bind the @ViewInject fields, and store the holder as the tag for later reuse.
        if (convertView == null) {
            switch (itemViewType) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_inner_team_new_list_1, parent, false);
                    ViewUtils.inject(holder1, convertView);
                    convertView.setTag(holder1);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_inner_team_new_list_2, parent, false);
                    ViewUtils.inject(holder2, convertView);
                    convertView.setTag(holder2);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_plan_inner_team_new_list_3, parent, false);
                    ViewUtils.inject(holder3, convertView);
                    convertView.setTag(holder3);
                    break;
            }
        } else {
            // Reuse path: the cast assumes convertView was inflated for the same type, which a
            // list that honors getViewTypeCount provides. A view of another type would throw
            // ClassCastException here.
            switch (itemViewType) {
                case 0:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 1:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                case 2:
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
            }

        }
        // The bean is final because the click listeners below capture it together with position.
        final WorkTeamNewDataInnerDataBean o = (WorkTeamNewDataInnerDataBean) dataList.get(position);
        String state = o.getState();
        switch (itemViewType) {
            case 0:
                holder1.tvTitle.setText(o.getTname());
                holder1.tvTime.setText(o.getTime());
                // Shows the update count followed by the literal suffix; for example, num 3 gives
                // "3条动态".
                holder1.tvDynamic.setText(o.getNum() + "条动态");

                if ("1".equals(state)) {
                    holder1.rl_bottom.setVisibility(View.VISIBLE);
                } else {
                    holder1.rl_bottom.setVisibility(View.GONE);
                }

                /**判断进度值*/
                String progress = o.getProgress();
                // Empty or null progress shows a 0 bar and the text "0" with no percent sign.
                // Otherwise percent signs are stripped before parsing, so "45" gives bar 45 and
                // text "45%". A value that is not an integer after stripping throws
                // NumberFormatException.
                if (TextUtils.isEmpty(progress)) {
                    holder1.tpItem.setProgress(0);
                    holder1.tpItem.setTextChange("0");
                } else {
                    holder1.tpItem.setProgress(Integer.parseInt(progress.replace("%", "")));
                    holder1.tpItem.setTextChange(progress + "%");
                }
                holder1.tvBottom.setText(o.getContent());
                // tstate is compared with "1" as the receiver of equals, so a null tstate throws
                // here. Rows with other values have any listener from a recycled view cleared.
                if (o.getTstate().equals("1")) {
                    // Opens the evaluation screen with a bundle of userid, this row's position and
                    // the task id, then sets the bottom slide animations. This only happens when
                    // ViewUtil.isFastDoubleClick returns false, and the cast requires context to
                    // be an Activity.
                    holder1.tvBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ViewUtil.isFastDoubleClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userid", mUserid);
                                bundle.putInt("position", position);
                                bundle.putString("tid", o.getTid());
                                Intent intent = new Intent();
                                intent.setClass(context, PlanTeamYourEvaActivity.class);
                                if (bundle != null) {
                                    intent.putExtra("bundle", bundle);
                                }
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
                            }
                        }
                    });
                } else {
                    holder1.tvBottom.setOnClickListener(null);
                }
                // The top area opens PlanningIssuesActivity with taskId, adding the outer position
                // under "outerPosition" only when it is not -1.
                holder1.llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ViewUtil.isFastDoubleClick()) {
                            Intent intent = new Intent(context, PlanningIssuesActivity.class);
                            if (mOuterPosition != -1) {
                                intent.putExtra("outerPosition", mOuterPosition);
                            }
                            intent.putExtra("taskId", o.getTid());
                            context.startActivity(intent);
                        }
                    }
                });
                break;
            case 1:
                holder2.tvTitle.setText(o.getTname());
                holder2.tvTime.setText(o.getTime());
                holder2.tvDynamic.setText(o.getNum() + "条动态");
                // Self-assessment values: progress gets a percent sign and quality is shown as is,
                // so selfprogress 80 and selfqulity 4 give "进度:80%" and "质量:4".
                holder2.tvLeftProgress.setText("进度:" + o.getSelfprogress() + "%");
                holder2.tvRightQuality.setText("质量:" + o.getSelfqulity());

                // Progress gets the same blue gradient in both branches; sstate "1" turns only the
                // quality background grey, and any other value turns it orange. equals is called
                // on sstate, so it must not be null.
                if (o.getSstate().equals("1")) {//左绿右灰
                    holder2.tvLeftProgress.setBackground(context.getResources().getDrawable(R.drawable
                            .shape_gradient_00ccff_to_01a2ff));
                    holder2.tvRightQuality.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_cccccc_20));
                } else {
                    //左绿右黄
                    holder2.tvLeftProgress.setBackground(context.getResources().getDrawable(R.drawable
                            .shape_gradient_00ccff_to_01a2ff));
                    holder2.tvRightQuality.setBackground(context.getResources().getDrawable(R.drawable
                            .shape_gradient_ff9638_to_ffce38));
                }

                holder2.tvTitle1.setText(o.getScontent());
                holder2.tvBottom.setText(o.getContent());
                // Same evaluation launch as in type 0, but attached to the whole rlBottom layout
                // instead of its text; tstate must not be null.
                if (o.getTstate().equals("1")) {
                    holder2.rlBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ViewUtil.isFastDoubleClick()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("userid", mUserid);
                                bundle.putInt("position", position);
                                bundle.putString("tid", o.getTid());
                                Intent intent = new Intent();
                                intent.setClass(context, PlanTeamYourEvaActivity.class);
                                if (bundle != null) {
                                    intent.putExtra("bundle", bundle);
                                }
                                context.startActivity(intent);
                                ((Activity) context).overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
                            }
                        }
                    });
                } else {
                    holder2.rlBottom.setOnClickListener(null);
                }

                // Opens PlanningIssuesActivity with taskId, and with the outer position under the
                // key "mOuterPosition" when it is not -1.
                holder2.llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ViewUtil.isFastDoubleClick()) {
                            Intent intent = new Intent(context, PlanningIssuesActivity.class);
                            if (mOuterPosition != -1) {
                                intent.putExtra("mOuterPosition", mOuterPosition);
                            }
                            intent.putExtra("taskId", o.getTid());
                            context.startActivity(intent);
                        }
                    }
                });

                break;
            case 2:
                holder3.tvTitle.setText(o.getTname());
                holder3.tvTime.setText(o.getTime());
                holder3.tvDynamic.setText(o.getNum() + "条动态");
                // Type 2 shows both the self (自评) and others' (他评) evaluations. Each tip line
                // appears in parentheses only when its content is non-empty (scontent "late"
                // becomes "(late)") and is hidden otherwise.
                holder3.tvTitle1.setText("自评");
                if (!TextUtils.isEmpty(o.getScontent())) {
                    String tip1 = "(" + o.getScontent() + ")";
                    holder3.tvTitleTip1.setText(tip1);
                    holder3.tvTitleTip1.setVisibility(View.VISIBLE);
                } else {
                    holder3.tvTitleTip1.setVisibility(View.GONE);
                }
                holder3.tvTitle2.setText("他评");
                if (!TextUtils.isEmpty(o.getOcontent())) {
                    String tip2 = "(" + o.getOcontent() + ")";
                    holder3.tvTitleTip2.setText(tip2);
                    holder3.tvTitleTip2.setVisibility(View.VISIBLE);
                } else {
                    holder3.tvTitleTip2.setVisibility(View.GONE);
                }
                holder3.tvLeftProgress1.setText("进度:" + o.getSelfprogress() + "%");
                holder3.tvRightQuality1.setText("质量:" + o.getSelfqulity());

                /**自评颜色判断*/
                if (o.getSstate().equals("1")) {//左绿右灰
                    // When sstate is "1" the self tip text turns red and the quality background
                    // grey; otherwise the tip is grey and quality is orange, while progress is
                    // blue either way.
                    holder3.tvTitleTip1.setTextColor(context.getResources().getColor(R.color.tips_red));
                    holder3.tvLeftProgress1.setBackground(context.getResources().getDrawable(R.drawable
                            .shape_gradient_00ccff_to_01a2ff));
                    holder3.tvRightQuality1.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_cccccc_20));
                } else {
                    holder3.tvTitleTip1.setTextColor(context.getResources().getColor(R.color.grey_999999));
                    //左绿右黄
                    holder3.tvLeftProgress1.setBackground(context.getResources().getDrawable(R.drawable
                            .shape_gradient_00ccff_to_01a2ff));
                    holder3.tvRightQuality1.setBackground(context.getResources().getDrawable(R.drawable
                            .shape_gradient_ff9638_to_ffce38));
                }

                // The others' remark is always set, but is visible only together with the second
                // progress row.
                holder3.tvBottomTip.setText(o.getOtherremark());
                // When state is "2", the others' progress row and remark are shown and rlBottom is
                // hidden; any other state reverses all three. getState must be non-null here.
                if (o.getState().equals("2")) {
                    holder3.llProgress2.setVisibility(View.VISIBLE);
                    holder3.tvBottomTip.setVisibility(View.VISIBLE);
                    holder3.rlBottom.setVisibility(View.GONE);
                    holder3.tvLeftProgress2.setText("进度:" + o.getOtherprogress() + "%");
                    holder3.tvRightQuality2.setText("质量:" + o.getOtherqulity());
                    /**他评颜色设置*/
                    if (o.getOstate().equals("1")) {
                        // ostate "1" makes the others' tip red and turns both of its backgrounds
                        // grey; otherwise the tip is grey and the backgrounds take the blue and
                        // orange gradients.
                        holder3.tvTitleTip2.setTextColor(context.getResources().getColor(R.color.tips_red));
                        holder3.tvLeftProgress2.setBackground(context.getResources().getDrawable(R.drawable
                                .bg_corner_cccccc_20));
                        holder3.tvRightQuality2.setBackground(context.getResources().getDrawable(R.drawable
                                .bg_corner_cccccc_20));
                    } else {
                        holder3.tvTitleTip2.setTextColor(context.getResources().getColor(R.color.grey_999999));
                        //左绿右黄
                        holder3.tvLeftProgress2.setBackground(context.getResources().getDrawable(R.drawable
                                .shape_gradient_00ccff_to_01a2ff));
                        holder3.tvRightQuality2.setBackground(context.getResources().getDrawable(R.drawable
                                .shape_gradient_ff9638_to_ffce38));
                    }
                } else {
                    holder3.llProgress2.setVisibility(View.GONE);
                    holder3.tvBottomTip.setVisibility(View.GONE);
                    holder3.rlBottom.setVisibility(View.VISIBLE);
                }

                // For type 2 the whole row, rather than a top area, opens PlanningIssuesActivity
                // with taskId, plus the outer position when it is set.
                holder3.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ViewUtil.isFastDoubleClick()) {
                            if (!ViewUtil.isFastDoubleClick()) {
                                Intent intent = new Intent(context, PlanningIssuesActivity.class);
                                if (mOuterPosition != -1) {
                                    intent.putExtra("mOuterPosition", mOuterPosition);
                                }
                                intent.putExtra("taskId", o.getTid());
                                context.startActivity(intent);
                            }
                        }
                    }
                });
                break;
        }
        return convertView;
    }


    public static class ViewHolder1 {
        @ViewInject(R.id.root_view)
        RelativeLayout rootView;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_time)
        TextView tvTime;
        @ViewInject(R.id.tv_dynamic_num)
        TextView tvDynamicNum;
        @ViewInject(R.id.tv_dynamic)
        TextView tvDynamic;
        @ViewInject(R.id.tp_item)
        TextProgressBar tpItem;
        @ViewInject(R.id.tv_bottom)
        TextView tvBottom;
        @ViewInject(R.id.rl_bottom)
        RelativeLayout rl_bottom;
        @ViewInject(R.id.ll_top)
        LinearLayout llTop;
    }

    /**
     * Views of item_plan_inner_team_new_list_2 for type 1 rows, including the self-assessment
     * progress and quality labels and the clickable rlBottom.
     */
    public static class ViewHolder2 {
        @ViewInject(R.id.root_view)
        RelativeLayout rootView;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_time)
        TextView tvTime;
        @ViewInject(R.id.tv_dynamic_num)
        TextView tvDynamicNum;
        @ViewInject(R.id.tv_dynamic)
        TextView tvDynamic;
        @ViewInject(R.id.tv_left_progress)
        TextView tvLeftProgress;
        @ViewInject(R.id.tv_right_quality)
        TextView tvRightQuality;

        @ViewInject(R.id.tv_title_1)
        TextView tvTitle1;
        @ViewInject(R.id.tv_bottom)
        TextView tvBottom;
        @ViewInject(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @ViewInject(R.id.ll_top)
        LinearLayout llTop;

    }

    /**
     * Views of item_plan_inner_team_new_list_3 for type 2 rows. Fields ending in 1 hold the self
     * evaluation and fields ending in 2 hold the others' evaluation, which llProgress2 shows or
     * hides as a group.
     */
    public static class ViewHolder3 {
        @ViewInject(R.id.root_view)
        RelativeLayout rootView;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_time)
        TextView tvTime;
        @ViewInject(R.id.tv_dynamic_num)
        TextView tvDynamicNum;
        @ViewInject(R.id.tv_dynamic)
        TextView tvDynamic;

        @ViewInject(R.id.tv_title_1)
        TextView tvTitle1;
        @ViewInject(R.id.tv_title_tip)
        TextView tvTitleTip1;
        @ViewInject(R.id.tv_title_2)
        TextView tvTitle2;
        @ViewInject(R.id.tv_title_tip_2)
        TextView tvTitleTip2;
        @ViewInject(R.id.tv_left_progress_1)
        TextView tvLeftProgress1;
        @ViewInject(R.id.tv_right_quality_1)
        TextView tvRightQuality1;
        @ViewInject(R.id.tv_left_progress_2)
        TextView tvLeftProgress2;
        @ViewInject(R.id.tv_right_quality_2)
        TextView tvRightQuality2;
        @ViewInject(R.id.tv_bottom_tip)
        TextView tvBottomTip;
        @ViewInject(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @ViewInject(R.id.ll_progress_2)
        LinearLayout llProgress2;
    }

}
