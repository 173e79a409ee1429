/*
 * Lists homework submitters, showing name, avatar and submit time, and reports row taps to a
 * listener. A mode set by setType decides how rows look and act: in mode 2 the time and arrow are
 * hidden and taps are ignored. setType only stores the mode, so it shows once rows are bound
 * again, for example after setDataList.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkSubmitAdapter extends RecyclerView.Adapter<HomeWorkSubmitAdapter.ViewHolder> {
    private Context mcontext;
    private List<CorrectDetailBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind and every tap; changing it does not redraw rows on its own.
     */
    private int type = 0; //0.正在作答中 1.已交卷 2.未作答

    public HomeWorkSubmitAdapter(Context mcontext, List<CorrectDetailBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_homework_submit, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final CorrectDetailBean itemBean = dataList.get(position);
        viewHolder.tv_commit_user.setText(itemBean.getSname());
        // The time colour is reset on every bind so a recycled row starts from the same colour.
        viewHolder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_text));
        // The avatar is loaded from the bean's photo, with a default head image resource passed as
        // the fallback.
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, itemBean.getPhoto(), R.mipmap.img_head_defaut);
        // Mode 2 clears the time and hides the arrow; any other mode shows the submit time and the
        // arrow.
        if(type == 2){
            viewHolder.tv_commit_time.setText("");
            viewHolder.iv_rarrow.setVisibility(View.GONE);
        }else {
            viewHolder.tv_commit_time.setText(itemBean.getSubtime());
            viewHolder.iv_rarrow.setVisibility(View.VISIBLE);
        }
        viewHolder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored only in mode 2. In any other mode the listener is called
                // without a null check, so setOnItemClickListener must be called before such rows
                // can be tapped.
                if(type != 2)
                onItemClickListener.onItemClick(itemBean, position);
            }
        });

    }

    /**
     * Stores the given list by reference and redraws every row, which also applies any mode set
     * earlier.
     */
    public void setDataList(List<CorrectDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(CorrectDetailBean bean, int position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_commit_user;
        private TextView tv_commit_time;
        private ImageView iv_rarrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_commit_item = (RelativeLayout) itemView.findViewById(R.id.ll_commit_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_commit_user = (TextView) itemView.findViewById(R.id.tv_commit_user);
            tv_commit_time = (TextView) itemView.findViewById(R.id.tv_commit_time);
            iv_rarrow = (ImageView) itemView.findViewById(R.id.iv_rarrow);
        }
    }
}
