/*
 * Renders a list of ReadBean entries as rows showing an avatar and a name. setDataList swaps in
 * the list and redraws, getItemCount treats a list that was never set as empty, and each bound row
 * loads the entry's image and sets its name text.
 */
package com.welvenia.basic.Widget.commonFormExt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.ReadBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 人员头像
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private Context mcontext;
    private List<ReadBean> dataList;
    private OnItemClickListener onItemClickListener;

    public GalleryAdapter(Context context) {
        super();
        mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes layout params from the RecyclerView and leaves
        // attaching the view to the RecyclerView itself.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_fm_share_member, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int positon) {
        // setDataList supplies the list to bind; getItemCount reports no items
        // while dataList is still null.
        ReadBean userBean = dataList.get(positon);
        // img_head_defaut is passed to ImageLoadUtils as the default head image for the avatar.
        ImageLoadUtils.load(mcontext,holder.iv_head,userBean.getImg(),R.mipmap.img_head_defaut);
        holder.tv_uname.setText(userBean.getName());
    }


    public void setDataList(List<ReadBean> users) {
        // The list is kept by reference rather than copied, so later changes the caller makes to
        // it appear only after another notify call.
        dataList = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String uid, int position);


    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RImageView iv_head;
        private TextView tv_uname;

        public ViewHolder(View view) {
            super(view);
            // Both child views are looked up once per holder and reused on every rebind.
            iv_head = (RImageView) view.findViewById(R.id.iv_head);
            tv_uname = (TextView) view.findViewById(R.id.tv_uname);

        }
    }

}
