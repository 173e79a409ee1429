/*
 * Binds UserUnderLing items into the shared person-row layout, showing only the name and the
 * avatar. The selected look of the tvPerson view follows each bean's select flag, so a change of
 * selection shows after the beans are updated and the list is redrawn.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UserUnderLing;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class RuleUserUnderAdp<T> extends BaseAdapter {

    public RuleUserUnderAdp(Context context){
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getView casts every item to UserUnderLing.
        UserUnderLing data= (UserUnderLing) getItem(position);
        ViewHolder holder=null;

        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_lv_sel_accom_list,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }

        // Both extra lines of the shared row layout are hidden here, while SelReportItemAdp shows
        // tvContent in the same layout.
        holder.tvRole.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.GONE);
        holder.tvName.setText(data.getRealname());

        // img_head_defaut is passed as the default picture for the avatar.
        ImageLoadUtils.load(context, holder.imgIco,data.getImg(),R.mipmap.img_head_defaut);
        holder.tvPerson.setSelected(data.isSelect());

        return convertView;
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
    }
}
