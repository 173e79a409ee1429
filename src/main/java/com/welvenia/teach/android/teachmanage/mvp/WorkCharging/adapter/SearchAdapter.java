/*
 * Lists people returned by a search, each row showing avatar, real name and position name. A tap
 * on a row's choose area is passed to the host's listener with the tapped bean and its position.
 * setDataList swaps the whole list and redraws every row, and ViewHolder looks up its views once
 * per inflated row.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.PersonItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * The constructor replaces this initial empty list with its argument, so that argument must
     * not be null because getItemCount reads its size.
     */
    private List<PersonItemBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public SearchAdapter(Context mcontext, List<PersonItemBean> dataList) {
        this.mcontext = mcontext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.item_applicant_level_two_no_sele,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The local bean is captured by the click listener below, tying each row's tap to the item
        // bound at that moment.
        PersonItemBean _do = dataList.get(position);
        holder.tv_name.setText(_do.getRealname());
        holder.tv_position.setText(_do.getPname());
        ImageLoadUtils.load(mcontext, holder.img_icon, _do.getImg(), R.mipmap.img_head_defaut);
        // Each bind installs a fresh listener, which replaces the one from the row's previous
        // item. The position it reports is the one from bind time and is not re-read when the tap
        // happens.
        holder.ll_choose_teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnItemClickListener is called, taps on the choose area are ignored
                // rather than throwing.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(_do , position);
                }
            }
        });
    }

    /**
     * Swaps the list reference and rebinds every row, so a new search result replaces the old one
     * entirely.
     */
    public void setDataList(List<PersonItemBean> dataList){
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

    class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout ll_choose_teacher;
        private com.ruffian.library.widget.RImageView img_icon;
        private TextView tv_name, tv_position;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_choose_teacher = (LinearLayout) itemView.findViewById(R.id.ll_choose_teacher);
            img_icon = (RImageView) itemView.findViewById(R.id.img_icon);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
        }
    }

    /**
     * Callback receiving the tapped person bean and its bind-time position.
     */
    public interface OnItemClickListener{
        void onItemClick(PersonItemBean item, int pos);
    }
}
