/*
 * Lists WorkLeader candidates with avatar, name and job name, and checks the row that matches the
 * person given to setSelectPerson. A row matches only when both userid and pid are equal, so the
 * same user under another pid stays unchecked. The setter only stores the person, so the list has
 * to be refreshed before the checkboxes change.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkLeader;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.SCheckBox;

public class SelExecutionObjAdp extends BaseAdapter {

    /**
     * Person to mark as chosen; null until setSelectPerson is called.
     */
    WorkLeader selectPerson;

    public SelExecutionObjAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        WorkLeader info =(WorkLeader)getItem(position);
        ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.adp_sel_execution_obj,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }
        else{
            holder=(ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(info.getRealname());
        holder.tvJob.setText(info.getPname());
        String imageUrl = info.getImg();
        // No default picture is passed here, unlike the other person lists.
        ImageLoadUtils.load(context,holder.tvImgIcon,imageUrl);

        // When no person is set, the checkbox state is not changed here.
        if(selectPerson!=null){
            if(info.getUserid().equals(selectPerson.getUserid()) && info.getPid().equals(selectPerson.getPid())){
                holder.cbCheck.checked();
            }else{
                holder.cbCheck.unChecked();
            }
        }

        return convertView;
    }

    public void setSelectPerson(WorkLeader workLeader){
        selectPerson = workLeader;
    }

    class ViewHolder {
        @ViewInject(R.id.iv_img_icon)
        ImageView tvImgIcon;
        @ViewInject(R.id.tv_name)
        TextView tvName;
        @ViewInject(R.id.tv_job)
        TextView tvJob;
        @ViewInject(R.id.cb_check)
        SCheckBox cbCheck;

    }
}
