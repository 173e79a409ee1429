/*
 * Binds notification rows to a list view and routes a tap on a row to a detail screen. A caller
 * sets identity before rows are drawn. It picks how each row is styled (an action button and
 * status text, or a read/unread dot) and which screen a tap opens with which Bundle keys. getView
 * reuses a recycled row through its tagged holder and fills the NotifyItemView from the row's
 * CheckResultNew. It then replaces the tap listener so the listener captures the current item.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.TaskNotify.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.CustomExerciseActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.ExerciseReportDetailActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.HomeworkActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.HomeWorkSubmitDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnCourseDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearningTaskDetailAty;
import com.lidroid.xutils.ViewUtils;

import java.util.ArrayList;

public class ELTNotifyAdp<T> extends BaseAdapter {

    /**
     * Stays 0 until setIdentity is called; with 0 no styling branch runs, and a tap falls through
     * to the last branch of the click handler.
     */
    private int identity = 0;//通知类型：1学习通知 2作业通知 3学习任务通知 4批改作业通知

    public ELTNotifyAdp(Context context) {
        super(context);
    }

    private ArrayList<CheckResultNew> itemlist;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        itemlist = (ArrayList<CheckResultNew>) getData();
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder vh;
        // The holder is created once per inflated row and kept as the view's tag, so recycled rows
        // skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            vh = new ViewHolder(convertView);
            ViewUtils.inject(vh, convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        vh.ttNotify.setData(item);
        if (identity == 1) {
            setStudyAndWorkStyle(item, vh.ttNotify, "去完成");
        } else if (identity == 2) {
            setStudyAndWorkStyle(item, vh.ttNotify, "去提交");

            int qtype = item.getQtype();
        } else if (identity == 3) {//学习已读未读
            if (item.getReadpoint() == 0) {
                vh.ttNotify.showRedPoint(false);
            } else {
                vh.ttNotify.showRedPoint(true);
            }
        } else if (identity == 4) {//批改作业已读未读
            if (item.getReadpoint() == 0) {
                vh.ttNotify.showRedPoint(false);
            } else {
                vh.ttNotify.showRedPoint(true);
            }
        }
        // The listener is set again on each bind because a recycled row would otherwise keep the
        // item of the row it last showed.
        vh.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // Taps that ViewUtil counts as a fast double click are dropped, so one tap does
                // not open the screen twice.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }

                if (identity == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", item.getCourseid());
                    bundle.putString("taskid", item.getRid());
                    bundle.putString("client", "2");
                    bundle.putString("type", "1");
                    bundle.putString("title",item.getTitle());
                    bundle.putBoolean("isStudy",true);
                    bundle.putInt("offShelf",item.getState());
                    NewIntentUtil.haveResultNewActivity(context, LearnCourseDetailAty.class, 1, bundle);
                } else if (identity == 2) {
                    int qtype = item.getQtype();
                    // qtype 0 branches further on type; qtype 1 always opens
                    // CustomExerciseActivity with type 1; any other qtype opens nothing.
                    if (qtype == 0) {
                        Bundle bundle = new Bundle();
                        int type = item.getType();
                        if (type == 1 || type == 2) {
                            // For the report screen, state is 1 when type is 1 and 0 when type is
                            // 2; for example, type 2 puts state 0.
                            int s = 0;
                            if (type == 2) {
                                s=0;
                            } else {
                                s = 1;
                            }
                            bundle.putString("rid", item.getRid());
                            bundle.putInt("type", 0);
                            bundle.putInt("position", 0);
                            bundle.putInt("fromType", 1);
                            bundle.putInt("state", s);
                            NewIntentUtil.ParamtoNewActivity(context, ExerciseReportDetailActivity.class, bundle);

                        } else if (type == 0) {
                            bundle.putString("rid", item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, HomeworkActivity.class, 1, bundle);
                        } else {
                            bundle.putString("rid", item.getRid());
                            bundle.putInt("type", 0);
                            NewIntentUtil.haveResultNewActivity(context, CustomExerciseActivity.class, 1, bundle);
                        }
                    } else if (qtype == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", item.getRid());
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(context, CustomExerciseActivity.class, 1, bundle);

                    }

                } else if (identity == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", item.getRid());
                    bundle.putInt("offShelf",item.getState());
                    NewIntentUtil.haveResultNewActivity(context, LearningTaskDetailAty.class, 1, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, HomeWorkSubmitDetailAty.class, 1, bundle);
                }
            }
        });

        return convertView;
    }

    /**
     * getView and each row's click handler read this field when they run, so a change affects rows
     * drawn afterwards and every later tap.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * A read value of 0 shows the dot. Type 0 shows the caller's action text with the item's
     * btime, passing true. Type 1 shows a completed or submitted label for identity 1 or 2 and
     * sets nothing for other identities. Type 2 shows a closed label, and any other type shows an
     * empty status.
     */
    private void setStudyAndWorkStyle(CheckResultNew crn, NotifyItemView ttNotify, String txt) {
        if (crn.getRead() == 0) {
            ttNotify.showRedPoint(true);
        } else {
            ttNotify.showRedPoint(false);
        }
        int type = crn.getType();
        if (type == 0) {
            ttNotify.setBottomState(txt, true, crn.getBtime());
        } else if (type == 1) {
            if (identity == 1) {
                ttNotify.setBottomState("查看详情", false, "已完成");
            } else if (identity == 2) {
                ttNotify.setBottomState("查看详情", false, "已提交");
            }
        } else if (type == 2) {
            ttNotify.setBottomState("查看详情", false, "已截止");
        } else {
            ttNotify.setBottomState("查看详情", false, "");
        }
    }

    /**
     * Holds the one notification widget in a row; the constructor binds it through ButterKnife.
     */
    class ViewHolder {
        @BindView(R.id.tt_notify)
        NotifyItemView ttNotify;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
