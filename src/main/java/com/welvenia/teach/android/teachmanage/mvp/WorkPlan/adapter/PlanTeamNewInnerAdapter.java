/*
 * Shows the inner rows of a work-plan team list, choosing one of three row layouts from each
 * WorkTeamNewDataInnerDataBean's state string. getView asks getItemViewType for the type, then
 * either inflates the layout and stores a new holder as the view's tag or takes the holder back
 * from a recycled view. It then sets texts, progress, backgrounds, visibilities and click
 * listeners. The listeners open PlanTeamYourEvaActivity or PlanningIssuesActivity and read mUserid
 * and mOuterPosition only when clicked, so setUserid and setOuterPosition also take effect for
 * rows that are already bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkTeamNewDataInnerDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanTeamYourEvaActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.PlanningIssuesActivity;

/**
 * Rows come from dataList and context, both inherited from BaseAdapter; every element of dataList
 * must be a WorkTeamNewDataInnerDataBean, since both getItemViewType and getView cast to it.
 */
public class PlanTeamNewInnerAdapter<T> extends BaseAdapter {
    /**
     * Holds the last type returned by getItemViewType. It is overwritten only for the states "0",
     * "1" and "2", so a row with any other state or a null state gets the type of the row queried
     * just before it, or 0 if there was none. Example: querying rows with states "1" and then "7"
     * returns 1 both times.
     */
    private int type = 0;
    /**
     * Sent as the userid entry in the bundle when a row opens PlanTeamYourEvaActivity; empty until
     * setUserid is called.
     */
    private String mUserid = "";
    /**
     * The value -1 means unset, and the click listeners then leave the outer-position extra off
     * the intent.
     */
    private int mOuterPosition = -1;//外层数据列表位置

    public PlanTeamNewInnerAdapter(Context context) {
        super(context);
    }

    public void setOuterPosition(int outerPosition) {
        mOuterPosition = outerPosition;
    }

    public void setUserid(String id) {
        mUserid = id;
    }

    @Override
    public int getItemViewType(int position) {
        WorkTeamNewDataInnerDataBean dataBean = (WorkTeamNewDataInnerDataBean) this.dataList.get(position);
        String state = dataBean.getState();
        if ("0".equals(state)) {
            type = 0;
        } else if ("1".equals(state)) {
            type = 1;
        } else if ("2".equals(state)) {
            type = 2;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type is computed once and is used both to choose the layout or holder and to choose
        // the binding branch below, so the two cannot disagree.
        int viewType = getItemViewType(position);

        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;

        // A null convertView means there is no view to recycle: inflate the layout for this type
        // and keep its holder as the tag. Passing parent with attachToRoot false gives the row the
        // parent's layout params and leaves adding the view to the list.
        View view = convertView;
        if (null == view) {
            switch (viewType) {
                case 0:
                    view = LayoutInflater.from(context).inflate(R.layout.teach_item_plan_inner_team_new_list_1, parent, false);
                    holder1 = new ViewHolder1(view);
                    view.setTag(holder1);
                    break;
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.teach_item_plan_inner_team_new_list_2, parent, false);
                    holder2 = new ViewHolder2(view);
                    view.setTag(holder2);
                    break;
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.teach_item_plan_inner_team_new_list_3, parent, false);
                    holder3 = new ViewHolder3(view);
                    view.setTag(holder3);
                    break;
            }
        } else {
            switch (viewType) {
                case 0:
                    // A recycled view carries the holder made when it was inflated, and that
                    // holder has the same type because convertView matches viewType.
                    holder1 = (ViewHolder1) view.getTag();
                    break;
                case 1:
                    holder2 = (ViewHolder2) view.getTag();
                    break;
                case 2:
                    holder3 = (ViewHolder3) view.getTag();
                    break;
            }
        }

        // Final, like position, so that the click listeners below capture this row's bean.
        final WorkTeamNewDataInnerDataBean dataBean = (WorkTeamNewDataInnerDataBean) this.dataList.get(position);
        String state = dataBean.getState();
        switch (viewType) {
            case 0:
                holder1.tvTitle.setText(dataBean.getTname());
                holder1.tvTime.setText(dataBean.getTime());
                // A bean whose getNum returns 3 shows 3条动态.
                holder1.tvDynamic.setText(dataBean.getNum() + "条动态");
                if ("1".equals(state)) {
                    holder1.rl_bottom.setVisibility(View.VISIBLE);
                } else {
                    holder1.rl_bottom.setVisibility(View.GONE);
                }

                // An empty or null progress shows 0. Otherwise every % sign is removed before
                // parsing, so "45" sets the bar to 45 and the text to 45%. A value that is still
                // not an integer after that, such as "45.5", makes Integer.parseInt throw
                // NumberFormatException out of getView.
                String progress = dataBean.getProgress();
                if (TextUtils.isEmpty(progress)) {
                    holder1.tpItem.setProgress(0);
                    holder1.tpItem.setTextChange("0");
                } else {
                    holder1.tpItem.setProgress(Integer.parseInt(progress.replace("%", "")));
                    holder1.tpItem.setTextChange(progress + "%");
                }
                holder1.tvBottom.setText(dataBean.getContent());

                // Only rows with tstate "1" get this listener. Other rows clear any listener an
                // earlier row set on a recycled view.
                if (dataBean.getTstate().equals("1")) {
                    // The check above calls equals on getTstate(), so a null tstate throws
                    // NullPointerException. The listener captures this row's position and bean,
                    // and it reads mUserid only when clicked.
                    holder1.tvBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When ViewUtil.isFastDoubleClick() returns true, the click returns
                            // here and opens nothing.
                            if (ViewUtil.isFastDoubleClick()) {
                                return;
                            }

                            Bundle bundle = new Bundle();
                            // userid, this row's position in the inner list and tid are placed
                            // inside a Bundle under the extra name bundle, so they are read with
                            // getBundleExtra("bundle") and not as top-level extras.
                            bundle.putString("userid", mUserid);
                            bundle.putInt("position", position);
                            bundle.putString("tid", dataBean.getTid());
                            Intent intent = new Intent();
                            intent.setClass(context, PlanTeamYourEvaActivity.class);
                            if (bundle != null) {
                                intent.putExtra("bundle", bundle);
                            }
                            // Calling overridePendingTransition right after startActivity applies
                            // the bottom-in and bottom-out animations to this transition. The cast
                            // assumes context is an Activity; any other Context throws
                            // ClassCastException after the activity has already started.
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
                        }
                    });
                } else {
                    holder1.tvBottom.setOnClickListener(null);
                }

                // Set on every bind, replacing any listener a recycled view still held, so the top
                // area opens the issues screen with the current row's tid.
                holder1.llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return;
                        }

                        Intent intent = new Intent(context, PlanningIssuesActivity.class);
                        if (mOuterPosition != -1) {
                            // Type 0 rows send the position under the key outerPosition, while
                            // types 1 and 2 send it under mOuterPosition.
                            intent.putExtra("outerPosition", mOuterPosition);
                        }
                        intent.putExtra("taskId", dataBean.getTid());
                        context.startActivity(intent);
                    }
                });

                break;
            case 1:
                holder2.tvTitle.setText(dataBean.getTname());
                holder2.tvTime.setText(dataBean.getTime());
                holder2.tvDynamic.setText(dataBean.getNum() + "条动态");
                // Builds labels such as 进度:60% and 质量:A from the self-evaluation fields.
                holder2.tvLeftProgress.setText("进度:" + dataBean.getSelfprogress() + "%");
                holder2.tvRightQuality.setText("质量:" + dataBean.getSelfqulity());
                // getSstate() must not be null here. The progress label gets the same blue
                // gradient in both branches; only the quality label changes, grey for sstate "1"
                // and an orange gradient otherwise. Both backgrounds are set every time so a
                // recycled view does not keep the previous row's background.
                if (dataBean.getSstate().equals("1")) {
                    holder2.tvLeftProgress.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_00ccff_to_01a2ff));
                    holder2.tvRightQuality.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_cccccc_20));
                } else {
                    holder2.tvLeftProgress.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_00ccff_to_01a2ff));
                    holder2.tvRightQuality.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_ff9638_to_ffce38));
                }
                holder2.tvTitle1.setText(dataBean.getScontent());
                holder2.tvBottom.setText(dataBean.getContent());
                // As in type 0, the listener is set only for tstate "1" and is cleared otherwise.
                if (dataBean.getTstate().equals("1")) {
                    // In type 1 the whole rlBottom area is clickable, where type 0 uses only
                    // tvBottom; the extras and animation are the same as in the type-0 listener.
                    holder2.rlBottom.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ViewUtil.isFastDoubleClick()) {
                                return;
                            }

                            Bundle bundle = new Bundle();
                            bundle.putString("userid", mUserid);
                            bundle.putInt("position", position);
                            bundle.putString("tid", dataBean.getTid());
                            Intent intent = new Intent();
                            intent.setClass(context, PlanTeamYourEvaActivity.class);
                            if (bundle != null) {
                                intent.putExtra("bundle", bundle);
                            }
                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(R.anim.dialog_bottom_in, R.anim.dialog_bottom_out);
                        }
                    });
                } else {
                    holder2.rlBottom.setOnClickListener(null);
                }

                holder2.llTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return;
                        }

                        Intent intent = new Intent(context, PlanningIssuesActivity.class);
                        if (mOuterPosition != -1) {
                            intent.putExtra("mOuterPosition", mOuterPosition);
                        }
                        intent.putExtra("taskId", dataBean.getTid());
                        context.startActivity(intent);
                    }
                });

                break;
            case 2:
                //自评他评
                holder3.tvTitle.setText(dataBean.getTname());
                holder3.tvTime.setText(dataBean.getTime());
                holder3.tvDynamic.setText(dataBean.getNum() + "条动态");
                // These two section labels are fixed text; scontent and ocontent only fill the
                // bracketed tips beside them.
                holder3.tvTitle1.setText("自评");
                // Each tip is shown in brackets only when its content is non-empty, so an scontent
                // of "late" shows (late); otherwise the tip is hidden. Visibility is set in both
                // branches because a recycled view may still show the previous row's tip.
                if (!TextUtils.isEmpty(dataBean.getScontent())) {
                    String str = "(" + dataBean.getScontent() + ")";
                    holder3.tvTitleTip1.setText(str);
                    holder3.tvTitleTip1.setVisibility(View.VISIBLE);
                } else {
                    holder3.tvTitleTip1.setVisibility(View.GONE);
                }
                holder3.tvTitle2.setText("他评");
                if (!TextUtils.isEmpty(dataBean.getOcontent())) {
                    String str = "(" + dataBean.getOcontent() + ")";
                    holder3.tvTitleTip2.setText(str);
                    holder3.tvTitleTip2.setVisibility(View.VISIBLE);
                } else {
                    holder3.tvTitleTip2.setVisibility(View.GONE);
                }
                holder3.tvLeftProgress1.setText("进度:" + dataBean.getSelfprogress() + "%");
                holder3.tvRightQuality1.setText("质量:" + dataBean.getSelfqulity());
                // An sstate of "1" colours the self tip red and greys the quality label; any other
                // value uses grey tip text and the orange gradient. A null sstate throws.
                if (dataBean.getSstate().equals("1")) {
                    holder3.tvTitleTip1.setTextColor(context.getResources().getColor(R.color.tips_red));
                    holder3.tvLeftProgress1.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_00ccff_to_01a2ff));
                    holder3.tvRightQuality1.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_cccccc_20));
                } else {
                    holder3.tvTitleTip1.setTextColor(context.getResources().getColor(R.color.grey_999999));
                    holder3.tvLeftProgress1.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_00ccff_to_01a2ff));
                    holder3.tvRightQuality1.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_ff9638_to_ffce38));
                }

                holder3.tvBottomTip.setText(dataBean.getOtherremark());
                // The other-evaluation progress row and the bottom tip appear only when state is
                // "2", and rlBottom is hidden then; any other state gives the reverse. A type-2
                // row can reach this point with a different state when getItemViewType kept the
                // previous row's type.
                if (dataBean.getState().equals("2")) {
                    holder3.llProgress2.setVisibility(View.VISIBLE);
                    holder3.tvBottomTip.setVisibility(View.VISIBLE);
                    holder3.rlBottom.setVisibility(View.GONE);

                    holder3.tvLeftProgress2.setText("进度:" + dataBean.getOtherprogress() + "%");
                    holder3.tvRightQuality2.setText("质量:" + dataBean.getOtherqulity());
                    // An ostate of "1" makes the other tip red and both labels grey; otherwise the
                    // tip is grey and the labels take the blue and orange gradients.
                    if (dataBean.getOstate().equals("1")) {
                        holder3.tvTitleTip2.setTextColor(context.getResources().getColor(R.color.tips_red));
                        holder3.tvLeftProgress2.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_cccccc_20));
                        holder3.tvRightQuality2.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_cccccc_20));
                    } else {
                        holder3.tvTitleTip2.setTextColor(context.getResources().getColor(R.color.grey_999999));
                        holder3.tvLeftProgress2.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_00ccff_to_01a2ff));
                        holder3.tvRightQuality2.setBackground(context.getResources().getDrawable(R.drawable.shape_gradient_ff9638_to_ffce38));
                    }
                } else {
                    holder3.llProgress2.setVisibility(View.GONE);
                    holder3.tvBottomTip.setVisibility(View.GONE);
                    holder3.rlBottom.setVisibility(View.VISIBLE);
                }

                // Type 2 rows put the issues-screen listener on rootView, the whole row, and not
                // on llTop; the listener sends taskId and, when set, mOuterPosition.
                holder3.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtil.isFastDoubleClick()) {
                            return;
                        }
                        if (ViewUtil.isFastDoubleClick()) {
                            return;
                        }

                        Intent intent = new Intent(context, PlanningIssuesActivity.class);
                        if (mOuterPosition != -1) {
                            intent.putExtra("mOuterPosition", mOuterPosition);
                        }
                        intent.putExtra("taskId", dataBean.getTid());
                        context.startActivity(intent);
                    }
                });
                break;
        }

        return view;
    }

    public static class ViewHolder1 {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dynamic)
        TextView tvDynamic;
        @BindView(R.id.tv_dynamic_num)
        TextView tvDynamicNum;
        @BindView(R.id.tp_item)
        TextProgressBar tpItem;
        @BindView(R.id.root_view)
        RelativeLayout rootView;
        @BindView(R.id.rl_bottom)
        RelativeLayout rl_bottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_top)
        LinearLayout llTop;

        public ViewHolder1(View view) {
            // Runs the binding class that ButterKnife finds by this holder's name. The Unbinder it
            // returns is not kept, so the fields stay set for as long as the holder lives.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for teach_item_plan_inner_team_new_list_2, which getView uses for type 1; its fields
     * are filled the same way as in ViewHolder1.
     */
    public static class ViewHolder2 {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dynamic)
        TextView tvDynamic;
        @BindView(R.id.tv_dynamic_num)
        TextView tvDynamicNum;
        @BindView(R.id.tv_left_progress)
        TextView tvLeftProgress;
        @BindView(R.id.tv_right_quality)
        TextView tvRightQuality;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.root_view)
        RelativeLayout rootView;
        @BindView(R.id.tv_title_1)
        TextView tvTitle1;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_top)
        LinearLayout llTop;

        public ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for teach_item_plan_inner_team_new_list_3, which getView uses for type 2. getView
     * fills the _1 progress and quality pair from the self fields and the _2 pair from the other
     * fields.
     */
    public static class ViewHolder3 {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dynamic)
        TextView tvDynamic;
        @BindView(R.id.tv_dynamic_num)
        TextView tvDynamicNum;

        @BindView(R.id.tv_left_progress_1)
        TextView tvLeftProgress1;
        @BindView(R.id.tv_right_quality_1)
        TextView tvRightQuality1;

        @BindView(R.id.tv_left_progress_2)
        TextView tvLeftProgress2;
        @BindView(R.id.tv_right_quality_2)
        TextView tvRightQuality2;

        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.root_view)
        RelativeLayout rootView;
        @BindView(R.id.tv_title_1)
        TextView tvTitle1;
        /**
         * Bound to R.id.tv_title_tip, with no _1 in the id, unlike the fields around it.
         */
        @BindView(R.id.tv_title_tip)
        TextView tvTitleTip1;
        @BindView(R.id.tv_title_2)
        TextView tvTitle2;
        @BindView(R.id.tv_title_tip_2)
        TextView tvTitleTip2;
        @BindView(R.id.tv_bottom_tip)
        TextView tvBottomTip;
        @BindView(R.id.ll_progress_2)
        LinearLayout llProgress2;

        public ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
