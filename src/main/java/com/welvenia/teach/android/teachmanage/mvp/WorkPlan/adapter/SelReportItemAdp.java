/*
 * Lists WorkLeader entries as selectable rows showing avatar, real name and position name, and
 * reports a tapped row through EventBus. During getView, an item whose userid and pid both equal
 * those of workToLeader is marked selected on the bean itself. tvPerson's selected state then
 * mirrors the bean's flag. Tapping a row's relCount area posts an EduEvent with code 134 and that
 * item to the default EventBus.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkDepartment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.ruffian.library.widget.RImageView;

import org.greenrobot.eventbus.EventBus;

public class SelReportItemAdp<T> extends BaseAdapter {

    private WorkDepartment parentItem;
    private WorkLeader workToLeader;

    public SelReportItemAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final WorkLeader item  = (WorkLeader) getItem(position);
        ViewHolder holder;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_lv_sel_accom_list,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        //是否展现二级部门
        holder.tvRole.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.VISIBLE);

        // 姓名
        holder.tvName.setText(item.getRealname());
        holder.tvContent.setText(item.getPname());
        String img=item.getImg();
        ImageLoadUtils.load(context,holder.imgIco,img, R.mipmap.img_head_defaut);

        // A match sets the bean's select flag to true, and nothing here clears it, so a matched
        // leader stays selected on later binds. For example, a workToLeader with userid 5 and pid
        // 1 marks only the item with userid 5 and pid 1.
        if (null != workToLeader && workToLeader.getUserid().equals(item.getUserid()) &&
                workToLeader.getPid().equals(item.getPid()))item.setSelect(true);

        // Both branches run on every bind, so a recycled row takes this item's state rather than
        // the previous one's.
        if(item.isSelect()){
            holder.tvPerson.setSelected(true);
        }else{
            holder.tvPerson.setSelected(false);
        }
        // A new listener replaces the old one on each bind, so the posted event carries the item
        // now shown in this row.
        holder.relCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EduEvent(134,item));
            }
        });



        return  convertView;
    }
    public void setDname(WorkDepartment parentItem){
        this.parentItem =  parentItem;
    }



    /**
     * getView uses it only for rows bound after this call.
     */
    public void setWorkToLeader(WorkLeader workToLeader) {
        this.workToLeader = workToLeader;
    }

    class  ViewHolder{

        @BindView(R.id.imgIco)
        RImageView imgIco;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvRole)
        TextView tvRole;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvPerson)
        TextView tvPerson;
        @BindView(R.id.relCount)
        RelativeLayout relCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
