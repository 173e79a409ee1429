/*
 * Lists classes as RecyclerView rows, each with a name and a custom checkbox, and lets the user
 * toggle each class's selection in place. A tap on a row flips the isSelect flag stored on that
 * CommonClassMold and redraws just that row. The data list itself therefore carries the selection
 * state, and callers read it back from there afterwards. The adapter keeps no separate selection
 * set.
 */
package com.dalsarex.welvenia.UI.MainTask.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTool.CommonClassMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.List;

public class PublishClassMeetDoingAdapter extends RecyclerView.Adapter<PublishClassMeetDoingAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<CommonClassMold> mData;
    private LayoutInflater inflater;
    public PublishClassMeetDoingAdapter(Context context,List<CommonClassMold> data){
        // A null list becomes an empty one so getItemCount returns 0.
        this.mData = data == null ? new ArrayList<>() : data;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_publish_class_meet_doing,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CommonClassMold commonClassMold = mData.get(position);
        // The checkbox is set from the model in both branches, so a recycled row shows the state
        // of its current item and not its previous one.
        if(commonClassMold.isSelect()){
            holder.mCheckBox.checked();
        }else{
            holder.mCheckBox.unChecked();
        }
        holder.nameTv.setText(commonClassMold.getClassname());
        // The position tag lets the one shared onClick find which row was tapped.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout totalRL;
        TextView nameTv;
        SCheckBox mCheckBox;

        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = itemView.findViewById(R.id.total_ll);
            nameTv = itemView.findViewById(R.id.itme_name);
            mCheckBox = itemView.findViewById(R.id.itme_checkbox);
        }
    }

    /**
     * Replaces the list reference and redraws all rows; selections then come from the new list's
     * items.
     */
    public void setData(List<CommonClassMold> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Repeat taps inside the debounce window are dropped. Otherwise, for example, an
        // unselected row at position 2 becomes selected and only row 2 is rebound, which calls
        // checked() on its checkbox.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            int position = (int) view.getTag();
            if (mData.get(position).isSelect()) {
                mData.get(position).setSelect(false);
            } else {
                mData.get(position).setSelect(true);
            }
            notifyItemChanged(position);

        }
    }
}
