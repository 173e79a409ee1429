/*
 * Fills each row of a patrol-history detail list from a FlowParHisItem. A row shows the people
 * line, optional class, dormitory and floor rows, and a read/unread block chosen by the item's
 * state. Rows are inflated once and reused, with the ButterKnife-bound ViewHolder kept in the
 * view's tag. Each optional row is set visible or hidden on every bind, so a reused view carries
 * no rows over from an earlier item.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.beam.FlowParHisItem;
import com.dalsarex.welvenia.Utils.ToolsUtil;

public class FlowPartrolHisDetailAdp<T> extends BaseAdapter {

    public FlowPartrolHisDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        FlowParHisItem item = (FlowParHisItem) getItem(position);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_add_partol_his_detail, null);
            // ButterKnife fills the holder's fields inside its constructor, so they are ready
            // before the tag is set and before any field is read below.
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        holder.tvPersons.setText(item.getUsers());
        String className = item.getClasses();
        String dormitorys = item.getDormitorys();
        String floors = item.getFloors();
        // TextUtils.isEmpty is true for null as well as "", so a missing class name hides its row
        // just as an empty one does. The same holds for dormitories and floors below.
        if(!TextUtils.isEmpty(className)) {
            holder.relClass.setVisibility(View.VISIBLE);
            holder.tvClass.setText(className);
        }else{
            holder.relClass.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(dormitorys)) {
            holder.relDorm.setVisibility(View.VISIBLE);
            holder.tvDorm.setText(dormitorys);
        }else{
            holder.relDorm.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(floors)) {
            holder.relRange.setVisibility(View.VISIBLE);
            holder.tvRange.setText(floors);
        }else{
            holder.relRange.setVisibility(View.GONE);
        }

        // State 0 shows only the not-read row, with a fixed label in tv2 and an empty value. State
        // 1 shows both rows, filled from the read and not-read lists, each passed to
        // ToolsUtil.list2JsonArray with "、" as the second argument. State 2 shows only the read
        // row, with a fixed label in tv1 and an empty value.
        int state = item.getState();
        if(state==0) {
            holder.relNotRead.setVisibility(View.VISIBLE);
            holder.relRead.setVisibility(View.GONE);
            holder.tv2.setText("未读");
            holder.tvNotRead.setText("");
        } else if(state==1){
            holder.relRead.setVisibility(View.VISIBLE);
            holder.relNotRead.setVisibility(View.VISIBLE);
            holder.tvRead.setText(ToolsUtil.list2JsonArray(item.getReadList(),"、"));
            holder.tvNotRead.setText(ToolsUtil.list2JsonArray(item.getNotReadList(),"、"));
        } else if(state==2){
            holder.relRead.setVisibility(View.VISIBLE);
            holder.relNotRead.setVisibility(View.GONE);
            holder.tv1.setText("已执行");
            holder.tvRead.setText("");
        }


        return view;
    }


    /**
     * The binding class writes each of these fields by name, so renaming one here means changing
     * it there as well.
     */
    class ViewHolder {

        @BindView(R.id.tvPersons)
        TextView tvPersons;
        @BindView(R.id.tvClass)
        TextView tvClass;
        @BindView(R.id.tvDorm)
        TextView tvDorm;
        @BindView(R.id.tvRead)
        TextView tvRead;
        @BindView(R.id.tvRange)
        TextView tvRange;
        @BindView(R.id.tvNotRead)
        TextView tvNotRead;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.relCount)
        RelativeLayout relCount;
        @BindView(R.id.relClass)
        RelativeLayout relClass;
        @BindView(R.id.relDorm)
        RelativeLayout relDorm;
        @BindView(R.id.relRange)
        RelativeLayout relRange;
        @BindView(R.id.relRead)
        RelativeLayout relRead;
        @BindView(R.id.relNotRead)
        RelativeLayout relNotRead;
        @BindView(R.id.linReadType)
        LinearLayout linReadType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
