package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;
import com.ruffian.library.widget.RImageView;

/**
 * Lists ReadBean members with avatar, name and read status for one student group.
 */
public class StudentChildAdapter extends BaseRecyclerAdapter {

    private Context mcontext;

    public StudentChildAdapter(Context context) {
        mcontext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, parent, false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ReadBean searchBean = (ReadBean) getItemData(position);

        viewHolder.tv_uname.setText(searchBean.getName());
        // Only flag 1 counts as read and uses the main colour. Any other value, including 0, shows
        // unread in grey.
        if (searchBean.getFlag() == 1) {
            viewHolder.tv_read.setText("已读");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        } else {
            viewHolder.tv_read.setText("未读");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, searchBean.getImg(), R.mipmap.img_head_defaut);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Views are looked up from itemView, so the v parameter is not used.
         */
        @Override
        public void findView(View v) {
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_read = itemView.findViewById(R.id.tv_read);
        }
    }
}
