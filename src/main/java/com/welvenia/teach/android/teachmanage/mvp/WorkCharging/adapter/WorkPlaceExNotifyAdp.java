/*
 * Fills list rows for CheckResultNew items, and tapping a row opens WorkShareDetailActivity for
 * that item. Each row shows the item's title, an unread mark when readpoint is 0, and up to four
 * label/value lines taken from the item's child records. Views are inflated once per recycled row
 * and reached afterwards through the ViewHolder stored as the view's tag. Because of that reuse,
 * every visibility that can change is set again on each call.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WorkShareDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我被分享的 督导
 */
public class WorkPlaceExNotifyAdp<T> extends BaseAdapter {

    private int  typeid;
    private String taskId;
    /**
     * Keeps taskId in the adapter. The context goes to BaseAdapter, and getView later uses the
     * inherited context both to inflate rows and to start the detail screen.
     */
    public WorkPlaceExNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast assumes every element given to the adapter is a CheckResultNew; any other type
        // fails here with ClassCastException.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        // A null convertView means there is no recycled row. The layout is inflated, ViewHolder
        // binds its views once, and the holder is stored as the tag so later calls with this view
        // skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A readpoint of 0 shows tvPoint, and any other value, such as 1, hides it. Both branches
        // set visibility because a recycled view may still show the previous item's state.
        if (item.getReadpoint() == 0){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else{
            holder.tvPoint.setVisibility(View.GONE);
        }
        // All four lines and tvTime start hidden on every call. Without this, a recycled row that
        // showed four children would keep lines three and four when reused for an item with two.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);


        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();


        // A null or empty child list leaves all four lines hidden.
        if (childs != null && childs.size() > 0) {
            for (int i = 0, size = childs.size(); i < size; i++) {

                RecordChild child = childs.get(i);

                String left = child.getSp();
                String right = child.getSt();

                // Only indexes 0 to 3 have a line, so with six children the fifth and sixth are
                // read by the loop but never shown. Each child's sp goes to the left text and st
                // to the right.
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(left);
                    holder.tvOneRight.setText(right);

                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(left);
                    holder.tvTwoRight.setText(right);

                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(left);
                    holder.tvThreeRight.setText(right);

                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(left);
                    holder.tvFourRight.setText(right);
                }

            }
        }


        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastDoubleClick() returns true, the tap is dropped before any screen is
                // opened.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // item is captured from this getView call. Each call sets a new listener that
                // replaces the old one, so a recycled row always opens the item it was last bound
                // to.
                bundle.putSerializable("MID", item.getMid());

                NewIntentUtil.haveResultNewActivity(WorkPlaceExNotifyAdp.this.context, WorkShareDetailActivity.class,1,bundle);

            }
        });
        return convertView;
    }
  public   int  type( int typeid){
         this.typeid=typeid;
      return this.typeid;
  }
    class ViewHolder {
        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPoint)
        TextView tvPoint;

        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;
        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;
        @BindView(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @BindView(R.id.tvTwoRight)
        TextView tvTwoRight;
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        @BindView(R.id.tvFourLeft)
        TextView tvFourLeft;
        @BindView(R.id.tvFourRight)
        TextView tvFourRight;
        @BindView(R.id.linError)
        LinearLayout linError;
        @BindView(R.id.imgTime)
        ImageView ivTips;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    private void checkContent(String reportid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", reportid);
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.SUPER_VISION_REPORT_READ, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void noLogin() {

            }


        });
    }
}
