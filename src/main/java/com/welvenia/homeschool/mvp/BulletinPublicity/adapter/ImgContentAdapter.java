/*
 * Shows content items as rows from the image-content layout, each with an image and a describe
 * text. The constructor only stores the context. The items come from setDataList, which must be
 * called before the first layout, because getItemCount calls size on the list. A tap on a row's
 * root goes to the optional listener with that row's bean and bind-time position.
 * ImgContentLinearAdapter follows the same flow with a different row layout.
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

public class ImgContentAdapter extends RecyclerView.Adapter<ImgContentAdapter.ViewHolder> {

    /**
     * Read by position on bind and by size for the count; it is null until setDataList runs.
     */
    private List<ContentItemBean> dataList;
    private Context mcontext;

    public ImgContentAdapter(Context context) {
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_img_content, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click listener keeps the position from bind time, which is why the lint check is
     * suppressed here. It only changes when the holder is bound again.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ContentItemBean bean = dataList.get(position);

        // Loads the item image with a default head drawable as the fallback, then sets the
        // describe text on the same row.
        ImageLoadUtils.load(mcontext, holder.iv_head ,bean.getImg(), R.mipmap.img_head_defaut);
        holder.tv_describe.setText(bean.getDescribe());

        // The listener field is read at tap time, so clicks on rows bound before
        // setOnItemClickListener still reach a listener set afterwards.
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
     * Replaces the list as a whole and redraws all rows; a null list would break the next
     * getItemCount call.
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
     * Optional; setting null turns off click delivery without rebinding rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ContentItemBean bean, int position);
    }

    /**
     * Finds the image, text and clickable root once per inflated view, for reuse across binds.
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
