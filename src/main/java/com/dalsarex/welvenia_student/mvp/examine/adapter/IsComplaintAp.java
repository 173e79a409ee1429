/*
 * Fills a ListView row for each IsComplaint item from the base adapter. Each row shows the item's
 * name, phone, role and avatar, and marks tvPerson as selected when the item is flagged as added.
 * Rows reuse convertView through a tag-held ViewHolder. The adapter also keeps the last position
 * passed to getView and can hold a click listener that receives a position.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class IsComplaintAp<T> extends BaseAdapter {
    private int positn;

    public IsComplaintAp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Stores the position of the most recently rendered row, so it follows the list's drawing
        // order and not a tap.
        positn=position;
        IsComplaint model = (IsComplaint) getItem(position);

        if (convertView == null) {
            viewHolder=new ViewHolder();
            // Inflated without a parent, so the root layout params from the XML are not applied.
            convertView=  LayoutInflater.from(context).inflate(R.layout.item_lv_sel_accom_list, null);
            viewHolder.relCount=convertView.findViewById(R.id.relCount);
            viewHolder.imgIco= convertView.findViewById(R.id.imgIco);
            viewHolder.tvName= convertView.findViewById(R.id.tvName);
            viewHolder.tvRole= convertView.findViewById(R.id.tvRole);
            viewHolder.tvContent= convertView.findViewById(R.id.tvContent);
            viewHolder.tvPerson= convertView.findViewById(R.id.tvPerson);
            convertView.setTag(viewHolder);
        }else
        {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        // The phone number goes into the tvContent field.
        viewHolder.tvName.setText(model.getRealname());
        viewHolder.tvContent.setText(model.getPhone());
        viewHolder.tvRole.setText(model.getPname());

        ImageLoadUtils.load(context,viewHolder.imgIco,model.getImg(),R.mipmap.img_head_defaut);
        // Both branches set the selected state, so a recycled row never keeps the flag of an
        // earlier item.
        if (model.isAdd())
        {
            viewHolder.tvPerson.setSelected(true);
        }
        else
        {
            viewHolder.tvPerson.setSelected(false);

        }

        return convertView;
    }

    class ViewHolder {
        RelativeLayout relCount;
        RImageView imgIco;
        TextView tvName;
        TextView tvRole;
        TextView tvContent;
        TextView tvPerson;
    }
    /**
     * Returns the position last handled by getView.
     */
    public int posit()
    {
        return positn;
    }

    public onClicklistenter onClick;

    public void setonClcick(onClicklistenter onClcik) {
        this.onClick=onClcik;
    }

    /**
     * Callback that receives a row position.
     */
    public interface onClicklistenter {
        public void onCLicklist(int position);
    }

}
