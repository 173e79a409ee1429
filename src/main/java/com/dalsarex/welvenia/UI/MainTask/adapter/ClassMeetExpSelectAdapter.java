/*
 * Fills a grid or list of text cells, one per ClassMeetingExperienceClassMold, showing its class
 * name and drawing selected entries in white on a blue progress-bar background and unselected ones
 * in grey with no background. getView stores each row's position as the tag of its TextView, and
 * onClick reads that tag back to report the tap to the registered OnItemViewClickListener. The
 * adapter never changes the selection itself. The caller flips isSelect on the data and then calls
 * setData or notifyDataSetChanged(list) to redraw.
 */
package com.dalsarex.welvenia.UI.MainTask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsarex.welvenia.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceClassMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

import java.util.List;

public class ClassMeetExpSelectAdapter extends BaseAdapter implements View.OnClickListener {

    private List<ClassMeetingExperienceClassMold> datas;
    private Context mContext;
    private LayoutInflater inflater;
    private OnItemViewClickListener listener;
    /**
     * Shared by every getView call and overwritten each time, so it only holds the holder of the
     * row being bound at that moment.
     */
    ViewHolder viewHolder = null;

    public ClassMeetExpSelectAdapter(List<ClassMeetingExperienceClassMold> datas, Context mContext) {

        this.datas = datas;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Replaces the list reference rather than copying its contents, then redraws all cells; it
     * behaves the same as setData.
     */
    public void notifyDataSetChanged(List<ClassMeetingExperienceClassMold> list) {
        datas = list;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A null view means no recycled cell is available, so a new one is inflated and its holder
        // is kept in the view tag. Otherwise the holder is read back from the tag instead of
        // looking the TextView up again.
        if (view == null) {
            view = inflater.inflate(R.layout.item_published_grida, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The tag is set again on every bind because a recycled cell may have shown another
        // position; onClick relies on it matching the current one.
        viewHolder.ivtext.setTag(position);
        viewHolder.ivtext.setOnClickListener(this);
        viewHolder.ivtext.setText(datas.get(position).getCname());
        // Both branches set the text color and the background, so a recycled cell never keeps the
        // look of the item it showed before.
        if (datas.get(position).isSelect()) {
            viewHolder.ivtext.setTextColor(mContext.getResources().getColor(R.color.white));
            viewHolder.ivtext.setBackground(mContext.getResources().getDrawable(R.drawable.shape_progressbar_blue_progress));
        } else {
            viewHolder.ivtext.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));
            viewHolder.ivtext.setBackground(null);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // A tap that comes too soon after a previous one is dropped, and a tap with no listener
        // set is ignored.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            int position = (int) view.getTag();
            if (listener != null) {
                // The same position is passed as both index arguments.
                listener.onItemClick(view, position, position);
            }

        }
    }

    public void setOnItemClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<ClassMeetingExperienceClassMold> mStudentData) {
        this.datas = mStudentData;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public TextView ivtext;

        public ViewHolder(View view) {
            ivtext = view.findViewById(R.id.class_meet_exp_execute_class);
        }
    }
}
