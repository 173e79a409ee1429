/*
 * Shows a grid of student images from StudentFnsBean items, loading each bean's sfn value as the
 * image URL with img_head_defaut as the default image. A flag set through setShowCrrectPic shows
 * or hides the tv_correct_pic label on every row. Taps on the image go to an optional listener,
 * together with the bean and the position bound at that time.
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
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentFnsBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class StuPicAdapter extends RecyclerView.Adapter<StuPicAdapter.ViewHolder>  {

    private List<StudentFnsBean> dataList = new ArrayList<>();
    private Context mcontext;

    private OnItemClickListener onItemClickListener;
    /**
     * Defaults to showing the label. A change reaches only rows bound afterwards, because the
     * setter does not notify the adapter.
     */
    private boolean isShowCrrectPic = true;

    public StuPicAdapter(Context mcontext, List<StudentFnsBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public StuPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_stu_pic_gv, parent, false);
        return new StuPicAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StuPicAdapter.ViewHolder viewholder, final int position) {
        // Final so the click listener reports the bean and position from this bind.
        final StudentFnsBean bean = dataList.get(position);

       String imgUrl=bean.getSfn();
        ImageLoadUtils.load(mcontext,viewholder.image_view,imgUrl,R.mipmap.img_head_defaut);
        // GONE rather than INVISIBLE, so the hidden label takes up no layout space.
        if(isShowCrrectPic) {
            viewholder.tv_correct_pic.setVisibility(View.VISIBLE);
        } else {
            viewholder.tv_correct_pic.setVisibility(View.GONE);
        }

        viewholder.image_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null) {
                    onItemClickListener.onItemClick(bean,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the live list rather than a copy. Changes made through it appear in the grid after
     * the next notify call.
     */
    public List<StudentFnsBean> getDataList(){
        return  dataList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout ll_item;
        private ImageView image_view;
        private TextView  tv_correct_pic;


        public ViewHolder(View itemView) {
            super(itemView);

            ll_item=itemView.findViewById(R.id.ll_item);
            image_view=itemView.findViewById(R.id.image_view);
            tv_correct_pic=itemView.findViewById(R.id.tv_correct_pic);
        }
    }

    /**
     * Replaces any earlier listener. While it is null, image taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(StudentFnsBean bean, int position);
    }

    /**
     * Call this before the rows are bound, or follow it with a notify call, because it does not
     * redraw.
     */
    public void setShowCrrectPic(boolean showCrrectPic) {
        isShowCrrectPic = showCrrectPic;
    }
}
