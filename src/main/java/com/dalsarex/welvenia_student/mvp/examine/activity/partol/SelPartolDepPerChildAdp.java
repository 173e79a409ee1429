/*
 * Shows PartolPerson rows in a RecyclerView, each with name, phone, post name, avatar and a
 * selection image. Clicks take one of two paths. A tap on the selection image goes through the
 * adapter's own onClick, which reads the row position from the view tag and passes it to the
 * ISpanClick callback. A tap on the whole row goes to the optional OnItemClickListener. The
 * selected look is read from isAdd() on every bind, so callers change selection by updating the
 * model and then calling setData or a notify method.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class SelPartolDepPerChildAdp extends RecyclerView.Adapter<SelPartolDepPerChildAdp.ViewHolder>
        implements View.OnClickListener {

    private List<PartolPerson> mData;
    private Context mContext;
    private LayoutInflater inflater;
    private ISpanClick callback;

    public SelPartolDepPerChildAdp(Context mContext, List<PartolPerson> data, ISpanClick callback) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder work before
        // setData is ever called.
        mData = data == null ? new ArrayList<>() : data;
        this.mContext = mContext;
        this.callback = callback;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelPartolDepPerChildAdp.ViewHolder(inflater.inflate(R.layout.item_lv_seled_depart_child, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // 绑定数据
        PartolPerson partolPerson = mData.get(position);
        holder.tvName.setText(partolPerson.getUsername());
        holder.tvContent.setText(partolPerson.getPhone());
        holder.tvRole.setText(partolPerson.getPostname());
        ImageLoadUtils.load(mContext,holder.imgIco,partolPerson.getUserimg(),R.mipmap.img_head_defaut);

        // The position is stored as a boxed Integer tag so the shared onClick can tell which row's
        // image was tapped. It is set again on every bind because holders are recycled across
        // positions.
        holder.imgAllSelParent.setTag(position);
        holder.imgAllSelParent.setOnClickListener(this);
        // Both branches set the state explicitly so a recycled holder never keeps the selected
        // look of the row it showed before.
        if (!partolPerson.isAdd()){
            holder.imgAllSelParent.setSelected(false);
        }else {
            holder.imgAllSelParent.setSelected(true);
        }

        // The row listener is attached only if one was registered before this bind, and it
        // captures the position as it was at bind time.
        if (null != onRecyclerViewItemClickListener){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerViewItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the caller's list reference and redraws every row.
     */
    public void setData(List<PartolPerson> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    private SelPartolDepPerChildAdp.OnItemClickListener onRecyclerViewItemClickListener;

    public void setOnRecyclerViewItemClickListener(SelPartolDepPerChildAdp.OnItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    /**
     * Only the selection image uses this adapter as its listener. The switch matches that id and
     * forwards the tagged position, so any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                callback.onClick(position);
                break;
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so binding does no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentTotalView;
        TextView tvName,tvRole,tvContent;
        ImageView imgIco,imgAllSelParent;

        public ViewHolder(View view) {
            super(view);
            parentTotalView =  view.findViewById(R.id.parent_total_view);
            tvName =  view.findViewById(R.id.tvName);
            tvRole =  view.findViewById(R.id.tvRole);
            tvContent =  view.findViewById(R.id.tvContent);
            imgAllSelParent =  view.findViewById(R.id.imgAllSelParent);
            imgIco =  view.findViewById(R.id.imgIco);
        }
    }
}
