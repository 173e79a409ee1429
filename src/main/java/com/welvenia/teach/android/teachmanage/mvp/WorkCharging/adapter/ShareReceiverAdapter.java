/*
 * Lists share receivers, one row per RcUserBean with an avatar and a name. Whether a row shows the
 * receiver's own image and name depends only on whether its cstu list is null or empty. The
 * adapter holds its list by reference, and setDataList swaps that list and redraws all rows.
 * ViewHolder caches the two views once per inflated row.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CstuBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.RcUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ShareReceiverAdapter extends RecyclerView.Adapter<ShareReceiverAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * The caller's list is held by reference, and getItemCount requires it to be non-null.
     */
    private List<RcUserBean> dataList;
    private OnItemClickListener onItemClickListener;

    public ShareReceiverAdapter(Context context, List<RcUserBean> dataList){
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_share_receiber,parent,false);
        return new ShareReceiverAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RcUserBean rcUserBean = dataList.get(position);
        // The cstu list is read here only to test whether it is null or empty, and its entries are
        // not shown.
        List<CstuBean> cstuBeans = rcUserBean.getCstuList();
        // A null or empty cstu list counts as having no students. In the other case the image
        // and name are cleared, so a recycled row does not keep those of its previous item.
        if(cstuBeans == null || cstuBeans.size() == 0){
            // The default head image is the placeholder and fallback while the receiver's own
            // avatar loads.
            ImageLoadUtils.load(mcontext,holder.iv_head_img, rcUserBean.getUserimg(),R.mipmap.img_head_defaut);
            holder.tv_receive_name.setText(rcUserBean.getRname());
        }else{
            holder.iv_head_img.setImageResource(R.mipmap.img_head_defaut);
            holder.tv_receive_name.setText("");
        }
    }
    //设置数据
    public void setDataList(List<RcUserBean> myData){
        // Replaces the list reference and rebinds every visible row through notifyDataSetChanged.
        dataList = myData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{
        private RImageView iv_head_img;
        private TextView tv_receive_name;


        public ViewHolder(View itemView) {
            super(itemView);
            iv_head_img = (RImageView) itemView.findViewById(R.id.iv_head_img);
            tv_receive_name = (TextView) itemView.findViewById(R.id.tv_receive_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback type taking a String item and a position.
     */
    public interface  OnItemClickListener{
        void onItemClick(String item, int pos);
    }
}
