/*
 * Shows one row per CorrectDetailBean with the student name, avatar and submit time, and forwards
 * row clicks to an OnItemClickListener. A mode value set through setType changes every row. In
 * mode 2 the time and arrow are hidden and clicks are ignored; in any other mode the time and
 * arrow show and clicks are passed on. The list is held by reference and replaced through
 * setDataList, which rebinds all rows.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CorrectDetailBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkSubmitAdapter extends RecyclerView.Adapter<HomeWorkSubmitAdapter.ViewHolder> {


    private List<CorrectDetailBean> dataList = new ArrayList<>();
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    /**
     * Display mode, 0 until setType is called; only the value 2 is treated specially.
     */
    private int type = 0;

    public HomeWorkSubmitAdapter(Context context, List<CorrectDetailBean> datas) {
        this.dataList = datas;
        this.mcontext = context;

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.item_homework_submit, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CorrectDetailBean itemBean = dataList.get(position);
        holder.tv_commit_user.setText(itemBean.getSname());

        // The text color is reset on every bind, so a recycled row always starts from main_text.
        holder.tv_commit_time.setTextColor(mcontext.getResources().getColor(R.color.main_text));

        ImageLoadUtils.load(mcontext, holder.iv_head, itemBean.getPhoto(), R.mipmap.img_head_defaut);

        // Both branches set the text and the arrow's visibility, so a recycled row never keeps the
        // look of the other mode.
        if (type == 2) {
            holder.tv_commit_time.setText("");
            holder.iv_rarrow.setVisibility(View.GONE);
        } else {
            holder.tv_commit_time.setText(itemBean.getSubtime());
            holder.iv_rarrow.setVisibility(View.VISIBLE);
        }


        holder.ll_commit_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The mode is checked at click time, so a setType change applies to clicks even
                // before rows are rebound.
                if (type == 2) {
                    return;
                }

                // A listener must be set before a row is clicked in any mode other than 2.
                onItemClickListener.onItemClick(itemBean, position);
            }
        });

    }

    public void setDataList(List<CorrectDetailBean> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_commit_item;
        private RImageView iv_head;
        private TextView tv_commit_user;
        private TextView tv_commit_time;
        private ImageView iv_rarrow;

        public ViewHolder(View view) {
            super(view);
            ll_commit_item = view.findViewById(R.id.ll_commit_item);
            iv_head = view.findViewById(R.id.iv_head);
            tv_commit_user = view.findViewById(R.id.tv_commit_user);
            tv_commit_time = view.findViewById(R.id.tv_commit_time);
            iv_rarrow = view.findViewById(R.id.iv_rarrow);
        }
    }


    public interface OnItemClickListener {
        /**
         * item click
         *
         * @param item
         * @param position
         */
        void onItemClick(CorrectDetailBean item, int position);

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getType() {
        return type;
    }

    /**
     * Does not notify the adapter, so rows already on screen keep their old time and arrow until
     * the caller refreshes them.
     */
    public void setType(int type) {
        this.type = type;
    }
}
