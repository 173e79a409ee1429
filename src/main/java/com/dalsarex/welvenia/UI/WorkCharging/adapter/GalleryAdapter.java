/*
 * Shows a list of ReadBean people, each row holding an avatar and a name, inflated from the shared
 * member item layout. No list is taken at construction; setDataList supplies the list and redraws
 * all rows.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

    private List<ReadBean> dataList;
    private Context mcontext;
    private GalleryAdapter.OnItemClickListener onItemClickListener;

    /**
     * dataList stays null here, so setDataList must run before the RecyclerView asks for
     * getItemCount or binds a row. Otherwise size() and get() would be called on a null list.
     */
    public GalleryAdapter(Context context) {
        mcontext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_fm_share_member, viewGroup,false);
        return new GalleryAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Every bind rewrites both the avatar and the name, so nothing from a recycled row's
        // previous bean remains visible.
        ReadBean bean = dataList.get(position);
        ImageLoadUtils.load(mcontext,viewHolder.iv_head,bean.getImg(),R.mipmap.img_head_defaut);
        viewHolder.tv_uname.setText(bean.getName());

    }

    /**
     * Keeps the caller's list reference and refreshes every row at once. Later changes to that
     * same list appear only after another notify call.
     */
    public void setDataList(List<ReadBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(GalleryAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick( String item,int position);
    }


    /**
     * Looks up the avatar and name views once per inflated row, so binds avoid repeated
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_uname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_head=itemView.findViewById(R.id.iv_head);
            tv_uname=itemView.findViewById(R.id.tv_uname);

        }
    }

}
