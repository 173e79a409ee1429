/*
 * Fills a list view with people (PartolPerson): avatar, name and post name. Each row also shows
 * either a delete icon or a read-state label. In the default mode the delete icon is shown, and
 * its taps pass the row position to the ISpanClick callback. Once setJumpType(3) is called, the
 * delete icon is hidden and a coloured state label is shown instead. Items come from the base
 * adapter's getItem and are cast to PartolPerson.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class SeledPartolPersonAdp<T> extends BaseAdapter {

    /**
     * Set only by the two-argument constructor. The one-argument constructor leaves it unset.
     */
    private ISpanClick callback;
    public SeledPartolPersonAdp(Context context) {
        super(context);
    }


    public SeledPartolPersonAdp(Context context, ISpanClick callback) {


        super(context);
        this.callback = callback;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Every item in the base adapter's data must be a PartolPerson, or this cast throws.
        PartolPerson bean = (PartolPerson) getItem(position);
        ViewHolder holder = null;

        // The row is inflated only for a new view, and its child views are cached in a holder
        // stored as the view's tag. Recycled views reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_seled_accom_list, null);
            holder.relCount = convertView.findViewById(R.id.relCount);
            holder.imgIco = convertView.findViewById(R.id.imgIco);
            holder.tvName = convertView.findViewById(R.id.tvName);
            holder.tvRole = convertView.findViewById(R.id.tvRole);
            holder.tvContent = convertView.findViewById(R.id.tvContent);
            holder.tvState = convertView.findViewById(R.id.tvState);
            holder.imgDelete = convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.getUsername());
        holder.tvContent.setText(bean.getPostname());
        // The role text is always hidden and the post name is always shown, whatever jumpType is.
        holder.tvRole.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.VISIBLE);
        ImageLoadUtils.load(context, holder.imgIco, bean.getUserimg(), R.mipmap.img_head_defaut);
        // A new listener is attached on each call. It captures this call's position, so a recycled
        // view reports the row it currently shows.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                callback.onClick(position);

            }
        });

        // jumpType 3 switches the row into state display. Any other value shows the delete icon
        // and hides the state label.
        if (jumpType==3) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.VISIBLE);
            String stats="";
            // State 0 shows red "未读". States 1 and 2 show "已读" and "已执行" in the main colour. Any
            // other code leaves the text empty and keeps whatever text colour the recycled view
            // already had.
            switch (bean.getState())
            {
                case 0:

                    stats="未读";
                    holder.tvState.setTextColor(res.getColor(R.color.main_text_red2));
                    break;
                case 1:
                    stats="已读";

                    holder.tvState.setTextColor(res.getColor(R.color.main_color));
                    break;
                case 2:
                    stats="已执行";

                    holder.tvState.setTextColor(res.getColor(R.color.main_color));
                    break;

            }

            holder.tvState.setText(stats);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.tvState.setVisibility(View.GONE);
        }

        return convertView;
    }

    private int jumpType=1;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    class ViewHolder {
        private RelativeLayout relCount;
        private RImageView imgIco;
        private TextView tvName, tvRole,tvContent,tvState;

        private ImageView imgDelete;


    }
}
