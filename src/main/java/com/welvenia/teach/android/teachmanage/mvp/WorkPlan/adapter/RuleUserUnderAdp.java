/*
 * Shows a list of UserUnderLing entries as rows with an avatar and real name, and marks a row
 * selected when its item says it is selected. getView reuses the row's ViewHolder through the view
 * tag. It hides the role and content lines on every bind in this list.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UserUnderLing;
import com.ruffian.library.widget.RImageView;

public class RuleUserUnderAdp<T> extends BaseAdapter {
    public RuleUserUnderAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the base adapter's data holds UserUnderLing objects.
        final UserUnderLing item  = (UserUnderLing) getItem(position);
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
        holder.tvContent.setVisibility(View.GONE);

        // 姓名
        holder.tvName.setText(item.getRealname());
        String img=item.getImg();
        ImageLoadUtils.load(context,holder.imgIco,img, R.mipmap.img_head_defaut);

        // The selected state is set to true or false on every bind, so a recycled row does not
        // carry over another item's state.
        holder.tvPerson.setSelected(item.isSelect());

        return  convertView;
    }
    /**
     * Row view holder filled by ButterKnife.bind and kept on the row view as its tag.
     */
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

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
