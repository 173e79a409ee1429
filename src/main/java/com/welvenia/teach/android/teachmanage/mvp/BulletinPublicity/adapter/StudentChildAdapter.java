/*
 * Shows a RecyclerView list of people, each row with a name, a head image and a read or unread
 * label taken from each ReadBean's own flag. Rows are created by onCreateRecyclerViewHolder, whose
 * holder fills its view fields in findView, and bindData fills those fields at each position.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean;
import com.ruffian.library.widget.RImageView;

/**
 * 孩子 - 家长
 */

public class StudentChildAdapter extends BaseRecyclerAdapter {

    private Context mcontext;

    public StudentChildAdapter(Context context) {
        this.mcontext = context;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent but without attaching, so the RecyclerView can attach the row
        // itself while the parent's layout params still apply.
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, viewGroup, false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ReadBean readBean = (ReadBean) getItemData(position);
        vh.tv_uname.setText(readBean.getName());
        // Only a flag of exactly 1 counts as read; every other value, 0 or 2 included, shows "未读"
        // (unread) in the grey color.
        if (readBean.getFlag() == 1) {
            vh.tv_read.setText("已读");
            vh.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        } else {
            vh.tv_read.setText("未读");
            vh.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        // The scale type is set before each load, so every head image is cropped to fill the view
        // whatever the image's shape.
        vh.iv_head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoadUtils.load(mcontext, vh.iv_head, readBean.getImg(), R.mipmap.img_head_defaut);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname, tv_read;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
            tv_read = (TextView) itemView.findViewById(R.id.tv_read);
        }
    }

}
