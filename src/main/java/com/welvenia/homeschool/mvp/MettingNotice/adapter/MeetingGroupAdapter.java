/*
 * Lists meeting groups in a RecyclerView, each row with a name, a short member summary, a checkbox
 * image, and edit and delete buttons. Binding builds the summary from up to three member names
 * and, when more than one name is shown, appends a formatted total count. Checkbox taps flip the
 * bean's check flag in place, report to the listener and redraw all rows. Edit and delete taps
 * only forward the position and bean to the listener, leaving any list change to it. The list
 * given to the constructor or setDataList is kept by reference.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.homeschool.R;

import java.util.ArrayList;
import java.util.List;

public class MeetingGroupAdapter  extends RecyclerView.Adapter<MeetingGroupAdapter.ViewHolder> {
    private List<MeetingGroupDataBean> dataList = new ArrayList<>();
    private Context mcontext;
    public MeetingGroupAdapter(Context context,List<MeetingGroupDataBean> list){
        this.dataList = list;
        this.mcontext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_meeting_group, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  @SuppressLint("RecyclerView") int position) {

        MeetingGroupDataBean item =dataList.get(position);

        holder.tv_group_name.setText(item.getDname());


        List<StaffBean> data = item.getData();
        if (data != null && data.size() >0) {
            // Caps the names shown at three: 5 members give a count of 3, and 2 members give a
            // count of 2.
            int count = data.size() > 3? 3:data.size();

            String names="";
            for(int i=0; i<count; i++) {
                StaffBean staffBean = data.get(i);
                // A 、 separator follows each name except the member at the list's last index. With
                // more than three members, the last shown name is not the last member, so the text
                // ends in a separator before the count suffix: for 5 members A to E it is A、B、C、
                // followed by str_etc_user formatted with 5.
                if (i != data.size()-1){
                    names = names + staffBean.getRealname() + "、";
                }else{
                    names = names + staffBean.getRealname();
                }
            }

            // The total is appended only when two or more names are shown, so a one-member group
            // shows just the name; 2 members A and B give A、B followed by the suffix formatted
            // with 2.
            if (count > 1) {
                names = names + String.format(mcontext.getString(R.string.str_etc_user), data.size());
            }

            // With no members the text is cleared below, so a recycled row does not keep another
            // group's names.
            holder.tv_group_users.setText(names);
        } else {
            holder.tv_group_users.setText("");
        }


        if (item.isCheck()){
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_true_fill_00ccff);
        }else{
            holder.iv_check.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1);
        }

        // Listeners are set again on every bind, replacing those a recycled row held, and they
        // capture this bind's position and item.
        holder.iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isCheck()){
                    item.setCheck(false);
                }else{
                    item.setCheck(true);
                }

                if (onItemViewClickListener != null){
                    onItemViewClickListener.onItemCheck(position, item);
                }
                // The whole list is redrawn so the checkbox image is chosen again from the flag
                // that was just changed.
                notifyDataSetChanged();
            }
        });

        //编辑
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing here changes dataList, so an edit or removal shows only after the
                // listener's code updates the list and calls setDataList or notifies the adapter.
                if (onItemViewClickListener != null){
                    onItemViewClickListener.onEdit(position,item);
                }
            }
        });

        //删除
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemViewClickListener != null){
                    onItemViewClickListener.onDelete(position,item);
                }
            }
        });

    }

    public void setDataList(List<MeetingGroupDataBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_check;
        private TextView tv_group_name,tv_group_users;
        private ImageView btn_edit;
        private Button btn_delete;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_check = itemView.findViewById(R.id.iv_check);
            tv_group_name = itemView.findViewById(R.id.tv_group_name);
            tv_group_users = itemView.findViewById(R.id.tv_group_users);
            btn_edit = itemView.findViewById(R.id.btn_edit);
            btn_delete = itemView.findViewById(R.id.btn_delete);

        }
    }

    /**
     * Null by default; with no listener, the checkbox still flips, but edit and delete taps do
     * nothing.
     */
    public OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.onItemViewClickListener = listener;
    }

    /**
     * Callbacks for the three row actions, each given the row's position and the bean that row
     * showed.
     */
    public interface OnItemViewClickListener {

        void onItemCheck(int position, MeetingGroupDataBean bean);

        void onEdit(int position, MeetingGroupDataBean bean);

        void onDelete(int position,MeetingGroupDataBean bean);

    }
}
