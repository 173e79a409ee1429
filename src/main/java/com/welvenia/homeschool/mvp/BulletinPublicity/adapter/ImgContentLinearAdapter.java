/*
 * Shows content items as rows from the linear image-content layout, each with an image and a
 * describe text. Data is set only through setDataList. That call must come before the RecyclerView
 * first counts items, because the list starts out null. A tap on a row's root layout goes to the
 * optional listener with that row's bean and the position from when it was bound. Apart from the
 * inflated layout, binding and click handling match ImgContentAdapter.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.ContentItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ImgContentLinearAdapter extends RecyclerView.Adapter<ImgContentLinearAdapter.ViewHolder> {

    /**
     * Read by index in onBindViewHolder and sized in getItemCount; it stays null until setDataList
     * is called.
     */
    private List<ContentItemBean> dataList;
    private Context mcontext;

    public ImgContentLinearAdapter(Context context) {
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_img_content_linear, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The position captured by the click handler is the bind-time value, which is why the lint
     * warning is suppressed. It stays stale for a row that moved until that row is rebound.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ContentItemBean bean = dataList.get(position);
        // A default head drawable is given as the fallback for the content image.
        ImageLoadUtils.load(mcontext, holder.iv_head ,bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());

        // The listener field is read when the tap happens, so it can be set before or after rows
        // are bound.
        holder.rl_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    /**
     * Swaps in the new list by reference and redraws every row; callers must not pass null.
     */
    public void setDataList(List<ContentItemBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 监听Item点击的回调接口
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Passing null makes row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ContentItemBean bean, int position);
    }

    /**
     * Looks up the row's image, text and root once per inflated view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private RImageView iv_head;
        private TextView tv_describe;
        private RelativeLayout rl_item_root;

        public ViewHolder(View view) {
            super(view);
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            rl_item_root = (RelativeLayout) view.findViewById(R.id.rl_item_root);

        }
    }
}
