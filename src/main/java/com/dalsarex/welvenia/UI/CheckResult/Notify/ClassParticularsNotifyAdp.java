/*
 * Shows class task notifications in NotifyItemView rows and routes the detail button to the
 * matching screen. Each ClassPartBean is copied into a new CheckResultNew because the view takes
 * that type. The unread dot and the bottom label are then set from readpoint, type and state. The
 * same type and state values decide the click target, so label and navigation agree. For type 1, a
 * submitted task opens the experience view, an overdue one only shows a toast, and an open one
 * opens the writing screen with its task id.
 */
package com.dalsarex.welvenia.UI.CheckResult.Notify;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.CommonForm.NotifyItemView;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.ClassPartBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTask.activity.ClassMeetingExperienceActivity;
import com.dalsarex.welvenia.UI.MainTask.activity.NewClassExpWriteActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

public class ClassParticularsNotifyAdp<T> extends BaseAdapter {
    public ClassParticularsNotifyAdp(Context context) {
        super(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ClassPartBean item = (ClassPartBean) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the message, title and children are copied; the other bean fields are read directly
        // below.
        CheckResultNew cr = new CheckResultNew();
        cr.setTmsg(item.getTmsg());
        cr.setTitle(item.getTitle());
        cr.setChilds(item.getChilds());
        holder.ttNotify.setData(cr);
        // Only readpoint 1 hides the red dot; 0 or any other value shows it.
        int read = item.getReadpoint();
        if (read == 1) {
            holder.ttNotify.showRedPoint(false);
        } else {
            holder.ttNotify.showRedPoint(true);
        }

        // These are captured as final locals because the anonymous listener reads them when the
        // button is tapped.
        final int state = item.getState();
        final int type = item.getType();

        if (type == 1) {
            if (state == 0) {
                holder.ttNotify.setBottomState("查看详情", false, "已提交");
            } else if (state == 1) {
                holder.ttNotify.setBottomState("查看详情",  false,"未提交");
            } else if (state == 2) {
                // Only state 2 passes true, together with the bean's dtime as the label text.
                holder.ttNotify.setBottomState("查看详情", true,item.getDtime());
            }
        } else if (type == 2) {
            // Type 2 gets an empty label whatever its state.
            holder.ttNotify.setBottomState("查看详情", false,"");
        }


        //*** 查看班级见习详情/以及写班级见习的跳转页面
        holder.ttNotify.setOnClickDetailListener(new NotifyItemView.onDetailCheck() {
            @Override
            public void onClick() {
                // The fast double-click check keeps a quick second tap from launching the target
                // screen twice.
                if (!ViewUtil.isFastDoubleClick()) {
                    Bundle bundle = new Bundle();
                    if (type == 1) {
                        if (state == 0) {
                            bundle.putString("cid",item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, ClassMeetingExperienceActivity.class, 1, bundle);
                        } else if (state == 1) {
                            MyApp.getInstance().ShowToast("已超过提交时间,下次请及时提交喔~");
                        } else if (state == 2) {
                            bundle.putString("taskId", item.getRelationid());
                            bundle.putString("cid",item.getRid());
                            NewIntentUtil.haveResultNewActivity(context, NewClassExpWriteActivity.class, 1, bundle);
                        }
                    } else {
                        // Any type other than 1, including 2, opens the experience view with cid
                        // taken from getRid, without looking at state.
                        bundle.putString("cid", item.getRid());
                        NewIntentUtil.haveResultNewActivity(context, ClassMeetingExperienceActivity.class, 1, bundle);
                    }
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
