/*
 * Lists the WorkLeader members of one department as selectable rows showing avatar, name and job
 * name. When a chosen leader is set, each bind writes the select flag into the item bean, so the
 * choice is kept in the data as well as shown on screen. Tapping a row does not change the
 * selection here; it posts an EduEvent with code 134 and the row's bean on the default EventBus.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkDepartment;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkLeader;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

public class SelReportItemAdp<T> extends BaseAdapter {

    private WorkLeader workToLeader;//选中的人员

    public SelReportItemAdp(Context context) {
        super(context);
    }

    /**
     * Department this list belongs to, set through setDname.
     */
    private WorkDepartment parentItem;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WorkLeader item = (WorkLeader) getItem(position);
        ViewHolder holder=null;
        if (convertView==null){
            holder=new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.item_lv_sel_accom_list,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        holder.tvRole.setVisibility(View.GONE);
        // The content line is made visible so it can show the job name.
        holder.tvContent.setVisibility(View.VISIBLE);

        holder.tvName.setText(item.getRealname());
        holder.tvContent.setText(item.getPname());

        ImageLoadUtils.load(context, holder.imgIco,item.getImg(),R.mipmap.img_head_defaut);

        // Marks the item that matches the chosen leader by both userid and pid, and clears the bean
        // flag on every other item.
        if(workToLeader!=null){
            if(workToLeader.getUserid().equals(item.getUserid()) && workToLeader.getPid().equals(item.getPid())){
                item.setSelect(true);
            }else{
                item.setSelect(false);
            }
        }

        // When no leader is set, the bean's existing flag decides, so a flag set earlier still
        // shows as selected.
        if (item.isSelect()){
            holder.tvPerson.setSelected(true);
        }else{
            holder.tvPerson.setSelected(false);
        }

        // The listener is replaced on every bind, so it posts the bean of the row now shown and
        // not one this view showed before.
        holder.relCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EduEvent(134, item));
            }
        });
        return convertView;
    }

    public void setDname(WorkDepartment dname) {
        parentItem = dname;
    }

    /**
     * Takes effect on the next bind, because the setter does not refresh the list.
     */
    public void setWorkToLeader(WorkLeader workToLeader){
        this.workToLeader = workToLeader;
    }

    class ViewHolder{
        @ViewInject(R.id.imgIco)
        RImageView imgIco;
        @ViewInject(R.id.tvName)
        TextView tvName;
        @ViewInject(R.id.tvRole)
        TextView tvRole;
        @ViewInject(R.id.tvContent)
        TextView tvContent;
        @ViewInject(R.id.tvPerson)
        TextView tvPerson;
        @ViewInject(R.id.relCount)
        RelativeLayout relCount;
    }
}
