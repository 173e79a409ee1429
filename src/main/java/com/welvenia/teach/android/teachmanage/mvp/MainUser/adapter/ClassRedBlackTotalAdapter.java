/*
 * RecyclerView adapter for class red/black entries; each row shows time, merged name and real
 * name. Type 0 gets red icons and the honour-list title, and every other type gets black icons and
 * the performance-list title. The adapter is the shared click listener for all rows: it stores the
 * position in the view's tag, drops rapid repeat clicks and passes the position and item to an
 * optional callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.Model.MainUser.ClassAssRedBlackListMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ClassRedBlackTotalAdapter extends RecyclerView.Adapter<ClassRedBlackTotalAdapter.ViewHolder> implements View.OnClickListener {


    private Context mContext;
    private List<ClassAssRedBlackListMold> mData;
    private LayoutInflater inflater;
    private ClassRedBlackTotalAdapter.OnRedBlackItemClickListener listener;

    public ClassRedBlackTotalAdapter(Context context, List<ClassAssRedBlackListMold> data) {
        // A null list at construction becomes an empty list, so the item count starts at 0.
        this.mData = data == null ? new ArrayList<ClassAssRedBlackListMold>() : data;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the student red/black adapter, including the name_text view
        // filled below.
        return new ViewHolder(inflater.inflate(R.layout.item_ass_redblack, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ClassAssRedBlackListMold mold = mData.get(position);
        // Position stored on the view because one listener serves every row; onClick reads it back
        // to find the item.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
        holder.mTimeTv.setText(mold.getTime());
        holder.mNoteTv.setText(mold.getMergename());

        holder.name_text.setText(mold.getRealname());


        // Only type 0 counts as red; any other value, such as 1 or 2, takes the black branch.
        if(mold.getType() == 0) {
            holder.mImgType.setImageResource(R.mipmap.red_i);
            holder.mImgStateBg.setImageResource(R.mipmap.red_flower_state);
            // The title is set in both branches so a recycled row never shows the other list's
            // title.
            holder.mTitleTv.setText("光荣榜");
        } else {
            holder.mImgType.setImageResource(R.mipmap.black_i);
            holder.mImgStateBg.setImageResource(R.mipmap.stop_state);
            holder.mTitleTv.setText("表现榜");
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setData(List<ClassAssRedBlackListMold> datas) {
        mData = datas;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps return early without reaching the listener.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        //注意这里使用getTag方法获取数据
        int pos = (int) v.getTag();
        // The item is looked up with the tagged position, so the callback gets the entry that was
        // bound to that view.
        if (listener != null) {
            listener.onItemViewClick(v, pos, mData.get(pos));
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        TextView mTitleTv;
        TextView mTimeTv;
        TextView mNoteTv;
        ImageView mImgType;
        ImageView mImgStateBg;
        TextView name_text;
        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = (RelativeLayout) itemView.findViewById(R.id.total_ll);
            mTitleTv = (TextView) itemView.findViewById(R.id.rank_title_name);
            mTimeTv = (TextView) itemView.findViewById(R.id.item_redblack_time_tv);
            mNoteTv = (TextView) itemView.findViewById(R.id.item_redblack_note_tv);
            mImgType = (ImageView)itemView.findViewById(R.id.imgType);
            mImgStateBg = (ImageView)itemView.findViewById(R.id.imgStateBg);
            name_text = (TextView) itemView.findViewById(R.id.name_text);
        }
    }


    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnChilItemClickListener(ClassRedBlackTotalAdapter.OnRedBlackItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnRedBlackItemClickListener {
        void onItemViewClick(View view, int position, ClassAssRedBlackListMold mold);
    }
}
