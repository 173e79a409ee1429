/*
 * Binds honor-list and performance-list entries, showing the time, the merged name and the real
 * name of each. Type 0 gets the red icons and the title "光荣榜", and any other type gets the black
 * and stop icons with the title "表现榜". The adapter is the click listener for every row's outer
 * layout. Binding stores the position as the view's tag, and onClick reads it back to hand the
 * listener the view, the position and the current item. A tap that PreventRepeatCilck reports as a
 * fast double click is dropped before anything is read.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia_student.Model.MainUser.ClassAssRedBlackListMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Explain : 班级评价， 光荣榜、 表现榜
 */
public class ClassRedBlackTotalAdapter extends RecyclerView.Adapter<ClassRedBlackTotalAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Receives the tapped row view, its position and the item at that position in the current
     * list.
     */
    public interface OnRedBlackItemClickListener{
        void onItemViewClick(View view, int position, ClassAssRedBlackListMold item);
    }

    private Context mContext;
    private List<ClassAssRedBlackListMold>  mData;
    private LayoutInflater inflater;
    private OnRedBlackItemClickListener listener;

    public ClassRedBlackTotalAdapter(Context mContext, List<ClassAssRedBlackListMold> data) {
        if(data == null) this.mData = new ArrayList<>();
        else  this.mData = data;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<ClassAssRedBlackListMold> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_ass_redblack, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClassAssRedBlackListMold obj = mData.get(position);
        // The tag is set again on every bind, so a recycled row reports its current position
        // rather than the one it had when first created.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
        holder.mTimeTv.setText(obj.getTime());
        holder.mNoteTv.setText(obj.getMergename());
        holder.name_text.setText(obj.getRealname());

        // Only a type of exactly 0 is treated as the honor list. Values 1, 2 or any other all fall
        // through to the performance list.
        if(obj.getType() == 0) {
            holder.mImgType.setImageResource(R.mipmap.red_i);
            holder.mImgStateBg.setImageResource(R.mipmap.  red_flower_state);
            holder.mTitleTv.setText("光荣榜");
        } else {
            holder.mImgType.setImageResource(R.mipmap.black_i);
            holder.mImgStateBg.setImageResource(R.mipmap.stop_state);
            holder.mTitleTv.setText("表现榜");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        TextView mTitleTv, mTimeTv, mNoteTv, name_text;
        ImageView mImgType, mImgStateBg;

        public ViewHolder(View view) {
            super(view);
            totalRL = view.findViewById(R.id.total_ll);
            mTitleTv = view.findViewById(R.id.rank_title_name);
            mTimeTv = view.findViewById(R.id.item_redblack_time_tv);
            mNoteTv = view.findViewById(R.id.item_redblack_note_tv);
            mImgType = view.findViewById(R.id.imgType);
            mImgStateBg = view.findViewById(R.id.imgStateBg);
            name_text = view.findViewById(R.id.name_text);
        }
    }

    @Override
    public void onClick(View view) {
        // A fast repeat tap returns here, before the tag is read or the listener is called.
        if(PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        // The tag holds an Integer set in onBindViewHolder, and it is unboxed to int here.
        int position = (int)view.getTag();
        if(listener != null) {
            // The item is looked up in mData at tap time, so after setData the listener receives
            // the item from the new list.
            listener.onItemViewClick(view, position, mData.get(position));
        }
    }

    public void setOnChilItemClickListener(OnRedBlackItemClickListener listener) {
        this.listener = listener;
    }

}
