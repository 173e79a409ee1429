/*
 * Lists PartolPerson entries through the project's BaseAdapter, reusing row views through a
 * ViewHolder kept in each view's tag. Each row shows the user name, the post name and an avatar,
 * falling back to a default head image. jumpType switches between two modes. The default mode
 * shows a delete icon that reports the row position to the ISpanClick callback. Mode 3 hides the
 * icon and shows a read-state label instead.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

public class SeledPartolPersonAdp<T> extends BaseAdapter {

    /**
     * Starts at 1, which shows the delete icon; only 3 switches the row to the read-state label.
     */
    private int jumpType = 1;
    private ISpanClick callback;

    public SeledPartolPersonAdp(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets the callback that the delete icon reports to.
     */
    public SeledPartolPersonAdp(Context context, ISpanClick callback) {
        super(context);
        this.callback = callback;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PartolPerson mainSelect = (PartolPerson) getItem(position);
        ViewHolder holder = null;
        // A fresh view is inflated only when there is none to reuse; otherwise the cached holder
        // saves the findViewById lookups.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_seled_accom_list, null);
            holder.relCount = (RelativeLayout) convertView.findViewById(R.id.relCount);
            holder.imgIco = (RImageView) convertView.findViewById(R.id.imgIco);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvRole = (TextView) convertView.findViewById(R.id.tvRole);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvState = (TextView) convertView.findViewById(R.id.tvState);
            holder.imgDelete = (ImageView) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(mainSelect.getUsername());
        holder.tvContent.setText(mainSelect.getPostname());
        // The role label is always hidden and the post name always shown, whatever the mode.
        holder.tvRole.setVisibility(View.GONE);
        holder.tvContent.setVisibility(View.VISIBLE);

        ImageLoadUtils.load(context, holder.imgIco, mainSelect.getUserimg(), R.mipmap.img_head_defaut);

        // A new listener is set on every bind, so a reused view reports the position it now shows
        // rather than an earlier one.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick(position);
            }
        });
        // State 0 gives an unread label in red, 1 a read label and 2 an executed label, both in
        // the main color; any other value leaves the label text empty.
        if (jumpType == 3) {  //展示已读未读状态
            holder.imgDelete.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.VISIBLE);
            int state = mainSelect.getState();
            String typeStr = "";
            switch (state) {
                case 0:
                    typeStr = "未读";
                    holder.tvState.setTextColor(res.getColor(R.color.main_text_red2));
                    break;
                case 1:
                    typeStr = "已读";
                    holder.tvState.setTextColor(res.getColor(R.color.main_color));
                    break;
                case 2:
                    typeStr = "已执行";
                    holder.tvState.setTextColor(res.getColor(R.color.main_color));
                    break;
            }
            holder.tvState.setText(typeStr);
        } else {
            // Every mode other than 3 restores the delete icon and hides the state label, since a
            // reused view may have come from mode 3.
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.tvState.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * jumpType 3 时展示已读未读状态
     */
    public void setJumpType(int jumpType) {
        // This takes effect on the next getView call, because no refresh is triggered here.
        this.jumpType = jumpType;
    }

    class ViewHolder {
        RelativeLayout relCount;
        TextView tvName;
        TextView tvRole;
        TextView tvContent;
        RImageView imgIco;
        ImageView imgDelete;
        TextView tvState;
    }
}
