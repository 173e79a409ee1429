/*
 * Shows a RecyclerView list of people, each row with a name, a head image and a read or unread
 * label. The label comes from one adapter-wide state rather than from each item. The host creates
 * rows through onCreateRecyclerViewHolder, whose holder fills its view fields in findView, and
 * bindData then fills those fields from the ReadBean at each position.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ReadBean;
import com.ruffian.library.widget.RImageView;

/**
 * 老师查询  item
 */

public class SearchTeacherAdapter extends BaseRecyclerAdapter {

    private Context mcontext;
    /**
     * Shared by every row and stays 0 until setReadState runs; any value other than READ, 0
     * included, shows the "未读" (unread) label in the grey color.
     */
    private int readState;
    private static final int READ = 1;//已读
    private static final int UNREAD = 2;//未读

    public SearchTeacherAdapter(Context context) {
        this.mcontext = context;
    }

    /**
     * Does not call notifyDataSetChanged, so it should be called before the list is drawn; rows
     * that are already bound keep their old label until they are bound again.
     */
    public void setReadState(int state) {
        this.readState = state;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.teach_item_search_member, viewGroup, false));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ReadBean readBean = (ReadBean) getItemData(position);
        vh.tv_uname.setText(readBean.getName());
        if (readState == READ) {
            vh.tv_read.setText("已读");
            vh.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_color));
        } else {
            vh.tv_read.setText("未读");
            vh.tv_read.setTextColor(mcontext.getResources().getColor(R.color.main_grey_color));
        }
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
