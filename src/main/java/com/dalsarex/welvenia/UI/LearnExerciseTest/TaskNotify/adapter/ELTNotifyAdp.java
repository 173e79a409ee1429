/*
 * Renders each CheckResultNew as a NotifyItemView row and opens a detail screen when its detail
 * action is clicked. Both are driven by identity, the notification kind set by the activity. Kinds
 * 1 and 2 show read state and a bottom button built by setStudyAndWorkStyle from the item's read
 * and type fields. Kinds 3 and 4 show only an unread dot from readpoint. The click handler picks
 * the target activity and bundle keys per kind, and for kind 2 also per qtype and type.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.TaskNotify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.CommonForm.NotifyItemView;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.CustomExerciseActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.ExerciseReportDetailActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.HomeworkActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.HomeWorkSubmitDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnCourseDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearningTaskDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;

public class ELTNotifyAdp<T> extends BaseAdapter {

    /**
     * Stays 0 until setIdentity is called. With 0, rows get no read or button styling, and clicks
     * fall to the final else branch.
     */
    private int identity = 0;
    private ArrayList<CheckResultNew> itemlist;

    public ELTNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        itemlist = (ArrayList<CheckResultNew>) getData();
        CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        // Only new views are inflated and injected, while recycled views reuse the holder from
        // their tag. Every row state set below therefore has to be set on each path, or a recycled
        // row shows the previous item's dot or button.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ttNotify.setData(item);


        if (identity == 1) {
            setStudyAndWorkStyle(item, holder.ttNotify, "去完成");
        } else if (identity == 2) {
            setStudyAndWorkStyle(item, holder.ttNotify, "去提交");
            int type = item.getQtype();
        } else if (identity == 3) {

            // Kinds 3 and 4 read readpoint, where 0 means read and 1 unread. This is the reverse
            // of the read field used for kinds 1 and 2.
            int read = item.getReadpoint();
            if (read == 0) {//0 读 1未读
                holder.ttNotify.showRedPoint(false);
            } else {
                holder.ttNotify.showRedPoint(true);
            }
        } else if (identity == 4) {
            int read = item.getReadpoint();
            if (read == 0) {//0 读 1未读
                holder.ttNotify.showRedPoint(false);
            } else {
                holder.ttNotify.showRedPoint(true);
            }
        }

        // A new listener is set on each bind and captures that bind's item, so a recycled row
        // never opens the item it showed before.
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // Taps that ViewUtil.isFastDoubleClick reports as too quick are ignored, so a
                // double tap cannot open two screens.
                if (!ViewUtil.isFastDoubleClick()) {
                    if (identity == 1) {
                        //学习计划
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", item.getCourseid());
                        bundle.putString("taskid", item.getRid());
                        bundle.putString("client", "2");
                        // client and type go in as the strings "2" and "1" here, while the kind-2
                        // targets receive type as an int.
                        bundle.putString("type", "1");
                        bundle.putString("title", item.getTitle());
                        bundle.putBoolean("isStudy", true);
                        bundle.putInt("offShelf", item.getState());//是否下架
                        NewIntentUtil.haveResultNewActivity(context, LearnCourseDetailAty.class, 1, bundle);
                    } else if (identity == 2) {
                        //练习作业
                        int qtype = item.getQtype();
                        // For qtype 0, type 1 (submitted) opens the report with state 1 and type 2
                        // (ended) with state 0. type 0 opens the regular homework, and any other
                        // type opens the custom exercise with type 0. For qtype 1, the custom
                        // exercise opens with type 1. Any other qtype opens nothing.
                        if (qtype == 0) {
                            Bundle bundle = new Bundle();
                            int type = item.getType();
                            if (type == 1 || type == 2) {
                                //已提交或已截止
                                int toState = 1;
                                if (type == 2) {//已截止
                                    toState = 0;
                                }
                                bundle.putString("rid", item.getRid());
                                bundle.putInt("type", 0);
                                bundle.putInt("position", 0);
                                bundle.putInt("fromType", 1);
                                bundle.putInt("state", toState);
                                // The report screen is started through ParamtoNewActivity rather
                                // than haveResultNewActivity, and the return skips the branches
                                // below.
                                NewIntentUtil.ParamtoNewActivity(context, ExerciseReportDetailActivity.class, bundle);
                                return;
                            }
                            //自定义练习或者是常规练习
                            if (type == 0) {
                                //常规练习
                                bundle.putString("rid", item.getRid());
                                NewIntentUtil.haveResultNewActivity(context, HomeworkActivity.class, 1, bundle);
                            } else {
                                //自定义练习
                                //需要传参
                                bundle.putString("rid", item.getRid());
                                bundle.putInt("type", 0);
                                NewIntentUtil.haveResultNewActivity(context, CustomExerciseActivity.class, 1, bundle);
                            }
                        } else if (qtype == 1) {
                            //课堂
                            //需要传参
                            Bundle bundle = new Bundle();
                            bundle.putString("rid", item.getRid());
                            bundle.putInt("type", 1);
                            NewIntentUtil.haveResultNewActivity(context, CustomExerciseActivity.class, 1, bundle);
                        }

                    } else if (identity == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", item.getRid());
                        bundle.putInt("offShelf", item.getState());//是否下架
                        NewIntentUtil.haveResultNewActivity(context, LearningTaskDetailAty.class, 1, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", item.getRid());
                        NewIntentUtil.haveResultNewActivity(context, HomeWorkSubmitDetailAty.class, 1, bundle);
                    }
                }
            }
        });
        return convertView;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Used by kinds 1 and 2, where read 0 means unread and shows the dot. type 0 (unfinished)
     * shows the enabled tips button with btime, and 1 shows view details with 已完成 or 已提交 depending
     * on the kind. 2 shows 已截止, and any other type shows view details with no status.
     */
    private void setStudyAndWorkStyle(CheckResultNew item, NotifyItemView ttNotify, String tips) {
        int read = item.getRead();
        //0 未读
        if (read == 0) {
            ttNotify.showRedPoint(true);
        } else {
            ttNotify.showRedPoint(false);
        }

        int type = item.getType();

        if (type == 0) {//0 未完成 1已完成 2:已结束
            ttNotify.setBottomState(tips, true, item.getBtime());
        } else if (type == 1) {
            // Only kinds 1 and 2 call this method, so these two checks cover every caller.
            if (identity == 1) {
                ttNotify.setBottomState("查看详情", false, "已完成");
            } else if (identity == 2) {
                ttNotify.setBottomState("查看详情", false, "已提交");
            }
        } else if (type == 2) {// 已截止
            ttNotify.setBottomState("查看详情", false, "已截止");
        } else {
            ttNotify.setBottomState("查看详情", false, "");
        }
    }

    class ViewHolder {
        @ViewInject(R.id.tt_notify)
        NotifyItemView ttNotify;
    }

}
