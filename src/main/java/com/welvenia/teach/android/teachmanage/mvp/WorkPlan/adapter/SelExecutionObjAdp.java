/*
 * Lists WorkLeader entries with name, position name and avatar, and ticks the entry matching the
 * person set through setSelectPerson. A leader matches only when both userid and pid equal those
 * of selectPerson, so the same user under another pid stays unticked.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;

public class SelExecutionObjAdp extends BaseAdapter {

    /**
     * Person to show as ticked. It is set from outside through setSelectPerson and is null by
     * default.
     */
    WorkLeader selectPerson;

    public SelExecutionObjAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WorkLeader item  = (WorkLeader) getItem(position);
        ViewHolder holder;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.adp_sel_execution_obj,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        holder.tvName.setText(item.getRealname());
        holder.tvJob.setText(item.getPname());
        String url=item.getImg();
        ImageLoadUtils.load(context,holder.tvImgIcon,url);

        // With no selectPerson, the check box is left untouched, so it keeps whatever state the
        // view last showed.
        if (selectPerson != null){
            // For example, a selectPerson with userid 7 and pid 2 ticks the row for userid 7, pid
            // 2, but not the row for userid 7, pid 3.
            if (item.getUserid().equals(selectPerson.getUserid()) && item.getPid().equals(selectPerson.getPid())) {
                holder.cbCheck.checked();
            } else {
                holder.cbCheck.unChecked();
            }
        }
        return  convertView;
    }

    class  ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.iv_img_icon)
        ImageView tvImgIcon;
        @BindView(R.id.cb_check)
        SCheckBox cbCheck;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }

    /**
     * Takes effect on later getView calls. The caller has to refresh the list to update rows
     * already shown.
     */
    public void setSelectPerson(WorkLeader selectPerson) {
        this.selectPerson = selectPerson;
    }
}
