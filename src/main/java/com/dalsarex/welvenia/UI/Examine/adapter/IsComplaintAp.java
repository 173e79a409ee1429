/*
 * Binds each IsComplaint item to a recycled list row showing its real name, phone, pname, avatar,
 * and a selected flag on tvPerson. getView caches view lookups in a ViewHolder stored as the row's
 * tag. It also records the position it last built, which callers can read through posit(). Callers
 * register an onClicklistenter through setonClcick.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class IsComplaintAp<T> extends BaseAdapter {
    private int positn;
    public IsComplaintAp(Context context) {
        super(context);

    }

    public onClicklistenter onClick;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
          // This records the row most recently built, not a tapped one, so posit() returns
          // whichever position the list drew last.
          positn=position;
        IsComplaintAp<T>.ViewHolder holder;
        // The cast requires every item in the adapter's data to be an IsComplaint; any other type
        // throws ClassCastException here.
        IsComplaint mainSelect=(IsComplaint)getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_sel_accom_list, null);

            holder.relCount = (RelativeLayout) convertView.findViewById(R.id.relCount);
            holder.imgIco = (RImageView) convertView.findViewById(R.id.imgIco);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvPerson= (TextView) convertView.findViewById(R.id.tvPerson);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder as the tag, so findViewById runs only once
            // per inflated view.
            holder = (IsComplaintAp<T>.ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mainSelect.getRealname());
        holder.tvContent.setText(mainSelect.getPhone());
        holder.tvRole.setText(mainSelect.getPname());
        ImageLoadUtils.load(context,holder.imgIco,mainSelect.getImg(),R.mipmap.img_head_defaut);

        // Both branches set the flag, because a recycled row would otherwise keep the previous
        // item's selection.
        if(mainSelect.isAdd()){
             holder.tvPerson.setSelected(true);
        }else {
             holder.tvPerson.setSelected(false);

        }

        return convertView;
    }
    public void setonClcick(onClicklistenter onClick) {
        this.onClick = onClick;
    }
    public int posit(){ return positn;}

    /**
     * The callback receives a row position as an int.
     */
    public interface onClicklistenter {
        void onCLicklist(int poistion);
    }

    class ViewHolder {
        RelativeLayout relCount;
        RImageView imgIco;
        TextView tvName;
        TextView tvRole;
        TextView tvContent;
        TextView tvPerson;

    }


}
