/*
 * Builds GridView cells for the copy section, each showing a Person's avatar and name. Items reach
 * it through the project BaseAdapter's setData, as ApprovalFlowAdp does, and are read back with
 * getItem. Cells are recycled through a ViewHolder kept in the view's tag.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

public class CsAdapter<T> extends BaseAdapter {

    private int padding;

    public CsAdapter(Context context) {

        super(context);
        padding = DensityUtil.dip2px(context, 15);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast requires every item to be a Person, which is what ApprovalFlowAdp supplies.
        Person person = (Person)getItem(position);


        ViewHolder holder;
        // A new view stores its ViewHolder as the tag and a recycled view returns it, so
        // findViewById runs only once per cell view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_cs_review, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Passes img_circle_deffaut_user as the image resource argument, unlike the
        // default_avatar_bg that ApprovalReportAdp uses.
        ImageLoadUtils.load(context, holder.imgItem, person.getSavtar(), R.mipmap.img_circle_deffaut_user);
        holder.tvName.setText(person.getSname());

        return convertView;
    }


    class ViewHolder {

        RImageView imgItem;
        TextView tvName;

        public ViewHolder(View view) {
            imgItem = view.findViewById(R.id.imgItem);
            tvName = view.findViewById(R.id.tvName);
        }
    }


}
