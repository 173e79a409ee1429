/*
 * Binds ReadBean search results into member rows that show a name, an avatar and a read state.
 * Items come from BaseRecyclerAdapter's getItemData, and each must be a ReadBean or the cast in
 * bindData fails. Views are looked up in the holder's findView override.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ReadBean;
import com.ruffian.library.widget.RImageView;

public class SearchTeacherAdapter extends BaseRecyclerAdapter {
    private Context mcontext;

    public SearchTeacherAdapter(Context context) {
        this.mcontext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The position indexes the base adapter's data, and the cast assumes every stored item is
        // a ReadBean.
        ReadBean itemData = (ReadBean) getItemData(position);
        viewHolder.tv_uname.setText(itemData.getName());
        // Only a flag of exactly 1 counts as read and is shown in the main color. Any other value,
        // including 0, shows as unread in grey.
        if(itemData.getFlag() == 1){
            viewHolder.tv_read.setText("已读");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            viewHolder.tv_read.setText("未读");
            viewHolder.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        // The avatar is loaded with the default head image passed as the fallback resource.
        ImageLoadUtils.load(mcontext, viewHolder.iv_head, itemData.getImg(), R.mipmap.img_head_defaut);
    }

    /**
     * Holds the row views, which are looked up in findView rather than in the constructor.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;
        private RelativeLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_read = itemView.findViewById(R.id.tv_read);
        }
    }
}
