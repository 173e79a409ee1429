/*
 * Renders evaluation notifications in a list, one CheckResultNew per row, reusing recycled row
 * views through a holder stored as the view's tag. Each row gets the item's data, a red dot when
 * the entry is unread, and a bottom label chosen from the item's type and state. The detail button
 * on each row opens one of three screens, again chosen by type and state. Rows come from the list
 * handed to the base adapter's setData, which the hosting activity fills.
 */
package com.dalsarex.welvenia.UI.MainUser.Notity;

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
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationDetailNotifyAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationResultAty;
import com.dalsarex.welvenia.UI.MainUser.activity.EvaluationActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

public class EvaluationNotifyAdp<T> extends BaseAdapter {

    public EvaluationNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the adapter's list holds only CheckResultNew objects.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        // A row is inflated and injected only when there is no recycled view; otherwise the holder
        // saved in the tag is reused, so findViewById-style lookups run once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.ttNotify.setData(item);
        int read = item.getRead();//阅读  1 已阅
        // Any read value other than 1, including 0, shows the unread dot.
        if (read == 1) {
            holder.ttNotify.showRedPoint(false);
        } else {
            holder.ttNotify.showRedPoint(true);
        }
        int state = item.getState();//1 未评  2已评 3部分未评
        int type = item.getType();//1查看评教结果 2查看详情
        // For type 1 the label depends only on the type. For type 2 the state picks the side text,
        // and state 0 passes true together with getDtime so the item view shows a countdown.
        if (type == 1) {
            holder.ttNotify.setBottomState("查看评教结果", false, "");
        } else if (type == 2) {
            if (state == 0) {     //倒计时
                holder.ttNotify.setBottomState("查看详情", true, item.getDtime());
            } else if (state == 1) {
                holder.ttNotify.setBottomState("查看详情", false, "未评教");
            } else if (state == 2) {
                holder.ttNotify.setBottomState("查看详情", false, "已评教");
            } else if (state == 3) {//部分结束不显示时间
                holder.ttNotify.setBottomState("查看详情", false, "部分未评教");
            }
        }

        // The listener is replaced on every bind because a recycled view may still carry the
        // listener of a previous item; this closure captures the current item and its type.
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // Repeated taps in quick succession are ignored, so the same screen is not opened
                // twice.
                if (ViewUtil.isFastDoubleClick()) return;
                Bundle bundle = new Bundle();
                if (type == 1) {
                    // Result-type items in state 10001 open the notify detail screen, with the
                    // relation id passed as "evaid". Other states open the result screen with the
                    // title, id and state.
                    if (item.getState() == 10001) {
                        bundle.putInt("showType", item.getState());
                        bundle.putString("evaid", item.getRelationid());
                        NewIntentUtil.haveResultNewActivity(context, EvaluationDetailNotifyAty.class, 1, bundle);
                    } else {
                        bundle.putString("teaching_name", item.getTitle());
                        bundle.putString("teaching_id", item.getRelationid());
                        bundle.putInt("teaching_state", item.getState());
                        NewIntentUtil.haveResultNewActivity(context, EvaluationResultAty.class, 1, bundle);
                    }
                } else if (type == 2) {
                    // Detail-type items open the evaluation screen, with the relation id passed as
                    // "tid".
                    bundle.putString("tid", item.getRelationid());
                    NewIntentUtil.haveResultNewActivity(context, EvaluationActivity.class, 1, bundle);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @ViewInject(R.id.tt_notify)
        NotifyItemView ttNotify;

    }
}
