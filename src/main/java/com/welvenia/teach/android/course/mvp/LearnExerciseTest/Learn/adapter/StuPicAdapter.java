/*
 * Shows a grid of student pictures in a RecyclerView, loading each one from its address and
 * optionally showing a correction label over it. A tap on a picture goes to the registered
 * listener with the item and its position; the adapter changes no data itself.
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
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentFnsBean;

import java.util.ArrayList;
import java.util.List;

public class StuPicAdapter extends RecyclerView.Adapter<StuPicAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * The empty list is replaced by the constructor argument, so a null argument leaves this field
     * null.
     */
    private List<StudentFnsBean> dataList = new ArrayList<>();
    /**
     * Defaults to showing the label; setShowCrrectPic changes it.
     */
    private boolean isShowCrrectPic = true;
    private OnItemClickListener onItemClickListener;

    public StuPicAdapter(Context mcontext, List<StudentFnsBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_stu_pic_gv, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StudentFnsBean bean = dataList.get(position);
        String photoUrl = bean.getSfn();
        // Loads the value of sfn as the image address and passes a default head image resource.
        ImageLoadUtils.load(mcontext, holder.image_view, photoUrl, R.mipmap.img_head_defaut);

        if (isShowCrrectPic) {
            holder.tv_correct_pic.setVisibility(View.VISIBLE);
        } else {
            holder.tv_correct_pic.setVisibility(View.GONE);
        }
        // The listener is checked at click time, so one set after binding still receives clicks.
        holder.image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private ImageView image_view;

        private TextView tv_correct_pic;
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            image_view = view.findViewById(R.id.image_view);

            tv_correct_pic = view.findViewById(R.id.tv_correct_pic);
        }
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<StudentFnsBean> getDataList() {
        return dataList;
    }

    public interface OnItemClickListener {
        void onItemClick(StudentFnsBean bean,int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not refresh; set this before binding, or notify the adapter afterwards so visible rows
     * change.
     */
    public void setShowCrrectPic(boolean showCrrectPic) {
        isShowCrrectPic = showCrrectPic;
    }
}
