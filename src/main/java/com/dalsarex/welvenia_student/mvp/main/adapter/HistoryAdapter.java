package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.HistoryRecordBean;
import com.dalsarex.welvenia_student.mvp.main.Model.RecordChild;

import java.util.List;

/**
 * List of history records, each with inline child lines, an audit status and a tap target chosen
 * by jumpType.
 */
public class HistoryAdapter<T> extends BaseAdapter {

    private int jumpType;

    private Context mContext;

    public HistoryAdapter(Context mContext){
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Items must be HistoryRecordBean or this cast throws.
        final HistoryRecordBean bean = (HistoryRecordBean) getItem(position);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_history_record, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tv_ch_title.setText(bean.getTitle());
        List<RecordChild> childs = bean.getChilds();
        // Child rows and status views are reset first because convertView is recycled and would
        // otherwise keep the previous record's children and status.
        holder.ll_child_list.removeAllViews();
        holder.iv_status.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.GONE);
        // Status is only evaluated when there is at least one child, so a record with no children
        // shows neither status view.
        if (childs != null&&childs.size()>0) {
            for (int j = 0; j < childs.size(); j++) {
                RecordChild child = childs.get(j);
                View view1 = LayoutInflater.from(context).inflate(R.layout.view_child_record, holder.ll_child_list, false);
                TextView textView = view1.findViewById(R.id.tv_change_title);
                TextView textView1 = view1.findViewById(R.id.tv_change_content);
                textView.setText(child.getSp());
                textView1.setText(child.getSt());
                holder.ll_child_list.addView(view1);
            }

            // State -1 replaces the title with the name; 0 shows a pending text; 1 and 2 show
            // approved and rejected icons; other values show nothing.
            if (bean.getState() == -1) {
                holder.iv_status.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.GONE);
                holder.tv_ch_title.setText(bean.getName());
            } else if (bean.getState() == 0) {
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("待审核");
            } else if (bean.getState() == 1) {
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setBackgroundResource(R.mipmap.icon_audit);
            }else if (bean.getState() == 2) {
                holder.iv_status.setVisibility(View.VISIBLE);
                holder.iv_status.setBackgroundResource(R.mipmap.icon_audit_reject);
            }
        }
        holder.itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Types 1 to 3 start the detail screen for a result with request code 1, so
                // context must be an Activity or the cast throws.
                if(jumpType==1||jumpType==2||jumpType==3){
                    bundle.putInt("ar",0);
                    bundle.putString("id",bean.getRelationid());
                    bundle.putInt("jumpType",jumpType);
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                }else if(jumpType==4){
                    bundle.putString("id",bean.getRelationid());
                    bundle.putInt("hideBtn", 1);
                    ARouterHelper.getInstance().build("/studentModule/main_tool/ComplaintReviewInfoActivity",bundle);

                }else if(jumpType==5){
                    bundle.putString("cid",bean.getTaskid());
                    ARouterHelper.getInstance().build("/studentModule/main_task/ClassMeetingExperienceActivity",bundle);
                }else if(jumpType==6){
                    bundle.putString("sid",bean.getSid());
                    IBasicArouterService mService = (IBasicArouterService) ARouterHelper.getInstance().buildService("/userModule/services/FeedBackDetailServiceImpl");
                    if (mService != null) {
                        mService.setData(bundle);
                    }
                }

            }
        });
        return view;
    }

    /**
     * Set before rows are tapped; the value is read at click time, not bind time.
     */
    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    static class ViewHolder {
        LinearLayout itemContent;
        TextView tv_ch_title;
        LinearLayout ll_child_list;
        TextView tv_status;
        ImageView iv_status;

        ViewHolder(View view) {
            itemContent = (LinearLayout) view.findViewById(R.id.itemContent);
            tv_ch_title =view.findViewById(R.id.tv_ch_title);
            ll_child_list =view.findViewById(R.id.ll_child_list);
            tv_status =view.findViewById(R.id.tv_status);
            iv_status =view.findViewById(R.id.iv_status);
        }
    }
}
