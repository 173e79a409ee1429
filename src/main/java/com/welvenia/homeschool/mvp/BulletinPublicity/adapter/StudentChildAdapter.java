/*
 * Binds ReadBean members into rows that show a name, an avatar and a read or unread label, and
 * serves as the inner list built by StudentGroupAdapter. onCreateRecyclerViewHolder inflates the
 * row, findView looks up its views, and bindData fills them for one position.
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

public class StudentChildAdapter extends BaseRecyclerAdapter {

    /**
     * Context used for inflation, for colour lookup and for the image loader.
     */
    private Context mcontext;


    public StudentChildAdapter(Context context) {
        this.mcontext = context;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_search_member, parent, false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder hd = (ViewHolder) holder;

        // Items must be ReadBean, or the cast fails.
        final ReadBean bean = (ReadBean) getItemData(position);

        hd.tv_uname.setText(bean.getName());

        // Only a flag of 1 counts as read, shown as 已读 in the main colour; any other value shows
        // 未读 in grey.
        if(bean.getFlag()==1){
            hd.tv_read.setText("已读");
            hd.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        }else{
            hd.tv_read.setText("未读");
            hd.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
        // The member's image path and R.mipmap.img_head_defaut are both handed to ImageLoadUtils
        // for the avatar view.
        ImageLoadUtils.load(mcontext, hd.iv_head, bean.getImg(),R.mipmap.img_head_defaut);
    }


    class ViewHolder extends BaseRecyclerViewHolder {
        private RelativeLayout ll_item;
        private RImageView iv_head;
        private TextView tv_uname;
        private TextView tv_read;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(final View view) {
            // Views are found through itemView from the base holder, not through the view
            // parameter.
            ll_item = (RelativeLayout) itemView.findViewById(R.id.ll_item);
            iv_head = (RImageView) itemView.findViewById(R.id.iv_head);
            tv_uname = (TextView) itemView.findViewById(R.id.tv_uname);
            tv_read = (TextView) itemView.findViewById(R.id.tv_read);

        }
    }


}
