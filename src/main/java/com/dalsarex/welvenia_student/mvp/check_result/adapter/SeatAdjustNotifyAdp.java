/*
 * Builds the rows of a notification list, where each row shows one CheckResultNew item: its title,
 * time text, an unread marker and a nested list of RecordChild pairs. Rows are recycled through a
 * ViewHolder stored in the view's tag, so each bind resets the parts it fills. Tapping a row first
 * notifies the optional OnItemCallback. It then opens the seating chart screen through
 * ARouterHelper with the item's rid, its type and the rid of the item after it.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * 座位调整通知列表适配器
 */
public class SeatAdjustNotifyAdp extends BaseAdapter
{
    public SeatAdjustNotifyAdp(Context context)
    {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup)
    {
        // The whole list is kept so that the click handler can read the neighbouring item.
        final List<CheckResultNew> itemlist = (List<CheckResultNew>) getData();
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder vh;
        // Only a fresh view is inflated and bound. A recycled view reuses the holder stored here
        // as its tag.
        if (view==null)
        {
            view= LayoutInflater.from(context).inflate(R.layout.item_notify_list,null);
            vh=new ViewHolder(view);
            view.setTag(vh);
        }else {
            vh= (ViewHolder) view.getTag();
        }

         vh.tvTitle.setText(item.getRname());
         vh.tvTime.setText(item.getTmsg());
         // A read value of 1 hides the red dot, and 2 shows it.
         if (item.getRead() ==1){
             vh.rightCorner.setVisibility(View.GONE);
         }else if(item.getRead() == 2){
             vh.rightCorner.setVisibility(View.VISIBLE);
         }
        List<RecordChild> childs = item.getChilds();
        // Clears the child rows left from the item this recycled view showed before, so children
        // are not duplicated.
        vh.llContainer.removeAllViews();
        if (StringUtils.isNotNull(childs)){
            for (int i=0;i<childs.size();i++){
                RecordChild recordChild = childs.get(i);
                // One child row is added per RecordChild, with the left text from getSp() and the
                // right text from getSt().
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_notify_child_item, null);
                TextView tv_left = (TextView) inflate.findViewById(R.id.tv_left);
                TextView tv_right = (TextView) inflate.findViewById(R.id.tv_right);
                tv_left.setText(recordChild.getSp());
                tv_right.setText(recordChild.getSt());
                vh.llContainer.addView(inflate);
            }
        }

        // 点击跳转到座位表页面
        vh.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitems != null) {
                    onitems.onClick(position, item);
                }
                Bundle bundle = new Bundle();
                // 下一条记录的rid，最后一条时为空
                String previousRid = position != itemlist.size() - 1 ? itemlist.get(position + 1).getRid() : "";
                bundle.putString("seat_history_rid", item.getRid());
                bundle.putString("seat_type", "seat_history");
                bundle.putString("seat_history_previous_rid", previousRid);
                bundle.putInt("seatType", item.getType());
                // The route, the bundle and 1 go to ARouterHelper. Context is cast to Activity, so
                // the adapter must be built with an Activity context.
                ARouterHelper.getInstance()
                        .build((Activity) context, "/studentModule/seat/SeatingChartAty", bundle, 1);
            }
        });

        return view;
    }

    /**
     * The generated binding fills these fields when ButterKnife.bind runs in the constructor.
     */
    class ViewHolder
    {
        @BindView(R.id.tvTime)
        TextView tvTime;//时间
        @BindView(R.id.tvTitle)
        TextView tvTitle;//标题
        @BindView(R.id.right_corner)
        View rightCorner;//右上角的小红点
        @BindView(R.id.iv_icon)
        ImageView ivIcon;//头部左侧的 图标
        @BindView(R.id.linTopDetail)
        RelativeLayout linTopDetail;
        @BindView(R.id.ll_container)
        LinearLayout llContainer;
        @BindView(R.id.linTopContent)
        LinearLayout linTopContent;
        @BindView(R.id.tvDetail)
        TextView tvDetail;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.img_8)
        ImageView img8;
        @BindView(R.id.relDetail)
        RelativeLayout relDetail;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.tvErrorLabel)
        TextView tvErrorLabel;
        @BindView(R.id.img_9)
        ImageView img9;
        @BindView(R.id.relError)
        RelativeLayout relError;
        @BindView(R.id.relContent)
        LinearLayout relContent;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Optional. When it is null, a tap still opens the seating chart.
     */
    public OnItemCallback onitems;
    public interface OnItemCallback{
        void onClick(int position,CheckResultNew item);
    }

    public void setOnitems(OnItemCallback onitems) {
        this.onitems = onitems;
    }



}
