/*
 * Adapter that turns each ClassPartBean row into a CheckResultNew for the shared NotifyItemView
 * widget. Each row is then marked read or unread, given a bottom label chosen by its type and
 * state, and wired to a tap handler. That handler either routes to one of three screens or shows a
 * toast. Rows are recycled through a holder kept in the view's tag.
 */
package com.dalsarex.welvenia_student.mvp.check_result.Notify;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.NotifyItemView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.Model.Task.ClassPartBean;
import com.dalsarex.welvenia_student.R;

public class ClassParticularsNotifyAdp<T> extends BaseAdapter {
    public ClassParticularsNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items set through setData must be ClassPartBean instances; any other type fails this
        // cast.
        ClassPartBean item = (ClassPartBean) getItem(position);
        ViewHolder holder;
        // A new row is inflated only when there is no view to recycle; the holder is then stored
        // in the tag so later calls skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_test_notify, null);
            holder=new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckResultNew crn=new CheckResultNew();
        crn.setTmsg(item.getTmsg());
        crn.setTitle(item.getTitle());
        crn.setChilds(item.getChilds());
        holder.ttNotify.setData(crn);
        int readpoint = item.getReadpoint();
        // A readpoint of 1 hides the red dot; any other value, including 0, shows it.
        if (readpoint==1){
            holder.ttNotify.showRedPoint(false);
        }else {
            holder.ttNotify.showRedPoint(true);
        }
        int state = item.getState();
        int type = item.getType();
        if (type==1){
            if (state==0){
                //已提交
                holder.ttNotify.setBottomState("查看详情",false, "已提交");
            }else if (state==1){
                //未提交
                holder.ttNotify.setBottomState("查看详情",false, "未提交");
            }else if(state==2){
                // Only this state passes true and shows the item's dtime text instead of a fixed
                // label.
                holder.ttNotify.setBottomState("查看详情",true, item.getDtime());
            }
        }else if (type==2){
            holder.ttNotify.setBottomState("查看详情",false, "");
        }
        // The listener is replaced on every bind and captures this call's item, type and state, so
        // a recycled row always acts on the item it currently shows.
        holder.ttNotify.setOnClickDetailListener(() -> {
            if (ViewUtil.isFastDoubleClick()) return;
            Bundle bundle=new Bundle();
            if (type==1){
                if (state==0){
                    bundle.putString("id", item.getRelationid());
                    bundle.putString("relationid", item.getRid());
                    bundle.putString("mtype", "2");
                    //已提交  查看详情
                    ARouterHelper.getInstance().build((Activity)context, "/studentModule/main_task/ClassMeetingExpReadActivity", bundle, 1);
                }else if (state==1){
                    //未提交 已经超过提交时间
                    MyApp.getInstance().ShowToast("已超过提交时间,下次请及时提交喔~");
                }else if(state==2){
                    //开始填写
                    bundle.putString("taskId", item.getRelationid());
                    bundle.putString("cid", item.getRid());
                    ARouterHelper.getInstance().build((Activity)context, "/studentModule/check_result/NewClassExpWriteActivity", bundle, 1);
                }
            }else {
                // Any type other than 1, not only type 2, opens this screen with the rid as cid.
                bundle.putString("cid", item.getRid());
                ARouterHelper.getInstance().build((Activity)context, "/studentModule/main_task/ClassMeetingExperienceActivity", bundle, 1);
            }
        });
        return convertView;
    }
    class ViewHolder {
        @BindView(R.id.tt_notify)
        NotifyItemView ttNotify;
        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
