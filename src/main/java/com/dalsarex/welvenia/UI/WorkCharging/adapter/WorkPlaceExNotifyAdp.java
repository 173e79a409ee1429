/*
 * Binds CheckResultNew items to list rows. Each row shows a title, an unread dot and up to four
 * label/value pairs taken from the item's child records. getView reuses the ViewHolder kept as the
 * row's tag and first sets every optional view to GONE. It then shows only what the current item
 * needs, so a recycled row never keeps an earlier item's state. Tapping a row opens
 * WorkShareDetailActivity with the item's mid under "MID", unless the tap follows too closely on
 * the previous one.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkShareDetailActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the project's BaseAdapter, which supplies the context field and getItem used in getView.
 */
public class WorkPlaceExNotifyAdp<T> extends BaseAdapter {

    private String taskId;
    private int typeid;

    public WorkPlaceExNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // getItem's result is cast to CheckResultNew, so the backing list must hold only that type
        // or binding throws ClassCastException.
        CheckResultNew item = (CheckResultNew)getItem(position);
        final ViewHolder holder;
        // Views are inflated and injected only for a fresh row; a recycled row already carries its
        // ViewHolder as tag, which saves repeating the view lookups on every bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         * 0报未读；1报已读
         */
        int readnum = item.getReadpoint();
        // Only 0 shows the dot; any other readpoint value hides it, not just 1.
        if (readnum == 0){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else {
            holder.tvPoint.setVisibility(View.GONE);
        }
        // These resets must run before filling. Without them, a recycled row that showed three
        // pairs would still show the third after being rebound to an item with one child.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        // tvTime is hidden here and nothing in getView shows it again.
        holder.tvTime.setVisibility(View.GONE);

        holder.tvTitle.setText(item.getTitle());
        List<RecordChild> childs = item.getChilds();
        // A null or empty child list leaves all four groups hidden, so only the title and dot are
        // shown.
        if (childs != null && childs.size()>0){
            int size = childs.size();
            // The child index picks the group: 0 to linOne through 3 to linFour. Indices 4 and up
            // match no branch, so with six children only the first four appear.
            for (int i = 0; i < size;i++){
                RecordChild childItem = childs.get(i);
                // sp fills the left text of the group and st the right.
                String sp = childItem.getSp();
                String st = childItem.getSt();

                if (i == 0){
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                }
               else  if (i == 1){
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                }
                else  if (i == 2){
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                }
                else  if (i == 3){
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // A new listener is set on every bind, so a tap uses the item now bound to this row rather
        // than the one the recycled view was built for.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isFastDoubleClick returns true the tap is dropped, so a quick double tap
                // opens the detail screen once.
                if (!PreventRepeatCilck.isFastDoubleClick()){
                    Bundle bundle = new Bundle();
                    // The mid goes in with putSerializable, so the detail screen has to read "MID"
                    // back with the matching getter.
                    bundle.putSerializable("MID", item.getMid());
                    NewIntentUtil.haveResultNewActivity(WorkPlaceExNotifyAdp.this.context, WorkShareDetailActivity.class, 1, bundle);
                }
            }
        });

        return convertView;
    }

    /**
     * Stores type in typeid and returns the stored value.
     */
    public int type(int type){
        typeid=type;
        return typeid;
    }

    /**
     * Posts rid under the key "relationid" through ToolsUtil.needLogicIsLoginForPost, which
     * reports back through the three IsLoginCallback methods: failure, logged in and not logged
     * in.
     */
    private void checkContent(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", rid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://school-platform.example:32070/wxw/task/list/supervisionreportread", map, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {
                
            }

            @Override
            public void login(String returnStr) {
               

            }

            @Override
            public void noLogin() {
                
            }
        });
    }

    class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTips)
        TextView tvTips;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;
        @ViewInject(R.id.tvDetail)
        TextView tvDetail;
        @ViewInject(R.id.imgTime)
        ImageView ivTips;
        @ViewInject(R.id.linError)
        LinearLayout linError;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.tvPoint)
        TextView tvPoint;
    }
}
