/*
 * Shows work-plan entries in a ListView with one of two row layouts, chosen by whether the entry
 * is a draft. getItemViewType picks the type, and getView reuses or inflates the matching layout
 * and injects annotated views into a holder stored as the view's tag. Draft rows show plan fields
 * and offer swipe-to-delete; other rows show progress, log counts and a message badge. Clicks are
 * passed back by position through three listener fields that callers set with the setters, and
 * each is checked for null before use.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.SwipemenuCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanDetail;
import com.dalsarex.welvenia.Widget.TextProgressBar;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class WorkDraftAdp<T> extends BaseAdapter {
    /**
     * This field holds the type computed by the latest getItemViewType call, so it is shared
     * across rows and has no meaning on its own.
     */
    private int type=0;//创建类型判断计数

    public WorkDraftAdp(Context context) {
        super(context);
    }

    /**
     * Returns 1 for a draft entry and 2 for any other entry, reading the bean straight from the
     * dataList field of the base adapter.
     */
    public int getItemViewType(int position) {
        WorkPlanDetail bean=(WorkPlanDetail) dataList.get(position);
        if(bean.isDarftData()){
            type=1;
        }else{
            type=2;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every returned type to be below this count, so 3 covers the values 1 and
        // 2.
        return 3;
    }


    @Override
    public View getView( final int position, View convertView,   ViewGroup parent) {
        final int ViewType = getItemViewType(position);
        // Both holders are created, but only the one that matches the row type gets filled or
        // replaced from the tag.
        DraftHolder draftHolder=new DraftHolder();
        ListHolder listHolder=new ListHolder();
        // A new row is inflated for its type, and ViewUtils.inject fills the holder fields from
        // their @ViewInject ids before the holder is tagged for reuse.
        if(convertView==null){
            if(ViewType==1){
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_work_plan_draft, null);
                ViewUtils.inject(draftHolder, convertView);
                convertView.setTag(draftHolder);
            }else{
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_work_plan_list, null);
                ViewUtils.inject(listHolder, convertView);
                convertView.setTag(listHolder);
            }
        }else{
            if(ViewType==1){
                // ListView only hands back a recycled view of the same type, so the tag here holds
                // a holder of the matching class.
                draftHolder=(DraftHolder) convertView.getTag();
            }else{
                listHolder=(ListHolder) convertView.getTag();
            }

        }

        WorkPlanDetail bean=(WorkPlanDetail) getItem(position);
        if(ViewType==1){
            draftHolder.tvTitle.setText(bean.getTaskName());
            draftHolder.tvImp.setText(bean.getPlan());
            draftHolder.tvWeightStr.setText(bean.getPercent()+"％");
            draftHolder.tvMatter.setText(bean.getUpostName());
            draftHolder.tvAims.setText(bean.getEuserName()+"("+bean.getEpostName()+")");

            // The anonymous listener can only capture a final local, so the holder is copied into
            // one.
            final DraftHolder finalDraftHolder = draftHolder;
            // Listeners are set again on every bind so that a recycled row reports its current
            // position and not the one it was first built for.
            draftHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(callback!=null){
                        // The swipe layout is passed along with the position so the callback can
                        // act on the open swipe menu.
                        callback.onClick(position, finalDraftHolder.swipeMenuLayout);
                    }
                }
            });
            draftHolder.linContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(iSpanClick!=null){
                        iSpanClick.onClick(position);
                    }
                }
            });

        }else{
            listHolder.tvTitle.setText(bean.getTaskName());
            // initView is called before the text and progress are set on every bind.
            listHolder.tvProgressBar.initView();
            listHolder.tvProcessTime.setText(bean.getStartTime());
            listHolder.tvProcessNews.setText(bean.getLogCount()+"条动态");
            // Zero messages hides the badge; otherwise a count of 3 shows as "+3".
            if(bean.getMessageCount()==0){
                listHolder.tvProcessCounts.setVisibility(View.GONE);
            }else{
                listHolder.tvProcessCounts.setVisibility(View.VISIBLE);
                listHolder.tvProcessCounts.setText( "+"+bean.getMessageCount());
            }

            //状态判断
            if(bean.getState()==2){
                listHolder.tvProgressBar.setTextChange("已完成" );
            }else {
                listHolder.tvProgressBar.setTextChange("进度:" + bean.getProgress() + "%");
            }
            //进度
            int progress = bean.getProgress();
            listHolder.tvProgressBar.setProgress(progress);

            //上传进度
            listHolder.tvUpLoadProcress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (upDataClick != null) {
                        upDataClick.onClick(position);
                    }
                }
            });
            //去详情
            listHolder.relContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iSpanClick != null) {
                        iSpanClick.onClick(position);
                    }
                }
            });

        }

        return convertView;
    }

    /**
     * Fields are filled by ViewUtils.inject from the ids in each annotation, for the draft layout.
     */
    class DraftHolder{
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvImp)
        TextView tvImp;
        @ViewInject(R.id.tvWeightStr)
        TextView tvWeightStr;
        @ViewInject(R.id.tvMatter)
        TextView tvMatter;
        @ViewInject(R.id.tvAims)
        TextView tvAims;
        @ViewInject(R.id.btnDelete)
        Button btnDelete;
        @ViewInject(R.id.linContent)
        LinearLayout linContent;
        @ViewInject(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;




    }

    /**
     * Fields are filled for the list layout; relContent is bound to the total_view id.
     */
    class ListHolder{
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvProcessTime)
        TextView tvProcessTime;
        @ViewInject(R.id.tvProgressBar)
        TextProgressBar tvProgressBar;
        @ViewInject(R.id.total_view)
        RelativeLayout relContent;
        @ViewInject(R.id.tvUpLoadProcress)
        TextView tvUpLoadProcress;
        @ViewInject(R.id.tvProcessNews)
        TextView tvProcessNews;
        @ViewInject(R.id.tvProcessCounts)
        TextView tvProcessCounts;

    }

    /**
     * Each public listener field stays null until its setter is called, which is why every click
     * handler checks it first.
     */
    public SwipemenuCallBack callback;
    public ISpanClick iSpanClick;
    public ISpanClick upDataClick;

    public void setDeleteListener(SwipemenuCallBack callback) {
        this.callback = callback;
    }

    public void setListener(ISpanClick iSpanClick) {
        this.iSpanClick = iSpanClick;
    }

    public void setUpdataListener(ISpanClick upDataClick) {
        this.upDataClick = upDataClick;
    }

}
