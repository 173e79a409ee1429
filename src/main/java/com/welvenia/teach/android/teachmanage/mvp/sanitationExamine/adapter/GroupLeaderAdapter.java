/*
 * Shows a numbered list of group leader slots, each either filled with a chosen student (name plus
 * a remove icon) or empty (placeholder text plus an add icon). Data comes in through the
 * constructor or setDataList, and each slot's look depends on the bean's checked flag. A tap on a
 * slot goes to the registered OnItemClickListener, which gets 1 for a filled slot and 0 for an
 * empty one. The adapter never changes the beans itself; it redraws every row after each tap so
 * that any change made by the listener shows.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.ClassStudentBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class GroupLeaderAdapter extends RecyclerView.Adapter<GroupLeaderAdapter.ViewHolder> {

    /**
     * Rows come straight from this list, which must not be null because getItemCount calls size()
     * on it directly.
     */
    private List<ClassStudentBean> dataList;
    private Context mcontext;
    public GroupLeaderAdapter(Context context,List<ClassStudentBean> dataList){
        this.dataList=dataList;
        this.mcontext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.teach_item_fixed_group_leader,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ClassStudentBean bean = dataList.get(position);

        // Slot numbers start at one, so position 0 is formatted with 1 and position 2 with 3
        // through str_group_leader_format.
        String str_group=String.format(mcontext.getString(R.string.str_group_leader_format),position+1);
        holder.tv_group_leader.setText(str_group);
        ImageLoadUtils.load(mcontext,holder.iv_head,bean.getImg(),R.mipmap.img_head_defaut);

        // Both branches set both the icon and the name text, so a recycled row shows only the
        // current bean's state.
        if (bean.isChecked()){//选中
            holder.btn_handle.setBackgroundResource(R.drawable.ic_error_cha_ff6060_circle_22_22);
            holder.tv_uname.setText(bean.getSname());
        }else {//未选中
            holder.btn_handle.setBackgroundResource(R.mipmap.teac_ic_add_md);
            holder.tv_uname.setText(mcontext.getString(R.string.str_unselected));

        }

        holder.rl_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status passed on is 1 when the bean was checked at the time of the tap and 0
                // otherwise; the bean and position are the ones captured at bind time.
                if (bean.isChecked()){//选中
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(bean,position,1);

                    }
                }else {//未选中
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(bean,position,0);

                    }
                }
                // Redraws every row after the listener returns, so any change the listener made to
                // the beans' checked state or names becomes visible.
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Replaces the list and redraws all rows; the new list must not be null.
     */
    public void setDataList(List<ClassStudentBean> dataList){
        this.dataList=dataList;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_group_leader;
        private TextView tv_uname;
        private RImageView iv_head;
        private ImageView btn_handle;
        RelativeLayout rl_user;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_user=itemView.findViewById(R.id.rl_user);
            iv_head=itemView.findViewById(R.id.iv_head);
            btn_handle=itemView.findViewById(R.id.btn_handle);
            tv_group_leader=itemView.findViewById(R.id.tv_group_leader);
            tv_uname=itemView.findViewById(R.id.tv_uname);

        }
    }


    /**
     * Optional; when none is set, a tap on a slot only triggers the redraw.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }
    public interface OnItemClickListener{
        /**
         * checkedstatus is 1 for a slot that held a chosen student and 0 for an empty one.
         */
        void onItemClick(ClassStudentBean bean, int position,int checkedstatus);
    }


}
