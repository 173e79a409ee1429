/*
 * Adapts a list of CheckResultNew tasks for a list view, inflating host_item_face_recognition rows
 * and reusing them through a ViewHolder kept in the row's tag. Each row shows the title, the
 * getTmsg text, an unread dot when read is 0, and a nested list of childs drawn by
 * HostSpStAdapter. Row clicks, and touches released on the nested list, go to
 * FaceRecognitionAty.OnClickItem, so the context passed in must be that activity or the cast in
 * the click handler throws.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionAty;

import java.util.List;

public class FaceTemperatureMeasurementAdapter extends BaseAdapter{
    /**
     * Kept by reference; getView reads each position from it directly.
     */
    List<CheckResultNew> mList;
    Context context;
    public FaceTemperatureMeasurementAdapter(Context context, List<CheckResultNew> mList) {
        super(context);
        this.mList = mList;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means layout params on the row's XML root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.host_item_face_recognition, null);
            holder = new ViewHolder(convertView);
            // Storing the holder as the tag lets a recycled row skip the Butter Knife lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CheckResultNew item = mList.get(position);
        // A new HostSpStAdapter and layout manager are created on every getView call, including
        // for recycled rows.
        HostSpStAdapter adapter = new HostSpStAdapter(R.layout.host_item_sp_st, item.childs);
        holder.rv_list.setLayoutManager(new LinearLayoutManager(context));
        holder.rv_list.setAdapter(adapter);
        // A final copy is needed because the anonymous touch listener captures it.
        final ViewHolder finalHolder = holder;
        holder.rv_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    finalHolder.ll_item.performClick();
                }
                // Returning false lets the nested list keep handling the touch after the click is
                // forwarded.
                return false;
            }
        });

        holder.tv_title.setText(item.title);
        holder.tv_time.setText(item.getTmsg());
        // A read value of 0 shows the dot; any other value hides it.
        holder.tv_new_msg_dot.setVisibility(item.read == 0 ? View.VISIBLE : View.GONE);
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((FaceRecognitionAty)context).OnClickItem(item);

            }
        });
        return convertView;
    }

    /**
     * Its fields are filled by the generated _ViewBinding class when ButterKnife.bind runs in the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_new_msg_dot)
        TextView tv_new_msg_dot;
        @BindView(R.id.rv_list)
        RecyclerView rv_list;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
