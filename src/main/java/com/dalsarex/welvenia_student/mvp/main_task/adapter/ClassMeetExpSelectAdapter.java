/*
 * Adapter that shows each class as a text label and highlights it when the item's select flag is
 * set. Taps go to a registered OnItemViewClickListener along with the row position. The select
 * flags live on the list items themselves. clearAllSelector and selectorone change those shared
 * beans but do not redraw, so the caller must then call notifyDataSetChanged, setData or
 * notifyDataSetChanged(list) to show the change. Taps pass through PreventRepeatCilck, so rapid
 * repeats are dropped.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceClassMold;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class ClassMeetExpSelectAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Held by reference and not copied, so select flags are read and written directly on the
     * caller's items. It must not be null, because getCount and both select helpers call size() on
     * it.
     */
    private List<ClassMeetingExperienceClassMold> datas;
    private OnItemViewClickListener listener;
    private Context mContext;

    private LayoutInflater inflater;

    public ClassMeetExpSelectAdapter(List<ClassMeetingExperienceClassMold> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    /**
     * Overload that swaps in a new list and then calls the framework's no-argument
     * notifyDataSetChanged to redraw every row.
     */
    public void notifyDataSetChanged(List<ClassMeetingExperienceClassMold> list){
        this.datas = list;
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    /**
     * Holds the last holder bound, but each getView call assigns it before use, so it carries
     * nothing between calls.
     */
    ViewHolder viewHolder = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row comes with its cached holder in the tag, so inflation only happens when
        // the framework passes no view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The position tag is rewritten on every bind because recycled rows move to new positions,
        // and onClick reads it back to find the tapped item.
        viewHolder.ivtext.setTag(position);
        viewHolder.ivtext.setOnClickListener(this);
        viewHolder.ivtext.setText(datas.get(position).getCname());
        // Both branches set text colour and background, so a recycled row that was highlighted is
        // reset when it is bound to an unselected item.
        if(datas.get(position).isSelect()){
            viewHolder.ivtext.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ivtext.setBackground(mContext.getResources().getDrawable(R.drawable.shape_progressbar_blue_progress));
        }else{
            viewHolder.ivtext.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
            viewHolder.ivtext.setBackground(null);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        if(PreventRepeatCilck.isFastDoubleClick()){
            return;
        }

        // The tag is the Integer stored in getView, and it is passed to the listener as both the
        // position and the id argument.
        final int position = (int) v.getTag();
        if (listener!=null){
            listener.onItemClick(v,position,position);
        }
    }
    public class ViewHolder {
        public TextView ivtext;

        public ViewHolder(View view) {
            ivtext = (TextView) view.findViewById(R.id.class_meet_exp_execute_class);
        }
    }

    public void setOnItemClickListener(OnItemViewClickListener linstener){
        this.listener = linstener;
    }

    public void setData(List<ClassMeetingExperienceClassMold> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * 清除所有选择框
     */
    public void clearAllSelector(){
        // Returns early on an empty list, and the loop below only flips flags, so nothing changes
        // on screen until the adapter is refreshed.
        if(datas.size() == 0){
            return;
        }
        for(ClassMeetingExperienceClassMold bean : datas){
            // 清除所有
            if(bean.isSelect()){
                bean.setSelect(false);
            }

        }
    }
    /**
     * 默认选择框
     */
    public void selectorone(){
        // Marks only the first item selected and leaves the others as they are. For example, after
        // clearAllSelector and a refresh, exactly one label is highlighted.
        if(datas.size() == 0){
            return;
        }
        ClassMeetingExperienceClassMold bean = datas.get(0);
        bean.setSelect(true);
    }
}
