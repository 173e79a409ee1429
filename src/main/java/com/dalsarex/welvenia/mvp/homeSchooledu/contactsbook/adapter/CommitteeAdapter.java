/*
 * Binds a flat list of ContactsBean into a committee contact list in which each bean's type
 * selects a row kind: 0 is a group header, and 1 is a member with head image, name and extra text.
 * Headers whose bean is multi get a down arrow and, when tapped, ask the OnChangeItemTypeListener
 * to act on that position and group. Headers that are not multi draw no arrow and ignore taps.
 * Member taps go to the OnItemClickListener with the bean, its list position and its group
 * position. The list is held by reference and replaced as a whole by setDataList.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @desc 通讯录 - 委员会
 */
public class CommitteeAdapter extends RecyclerView.Adapter<CommitteeAdapter.ItemVH> {

    private Context mcontext;
    private List<ContactsBean> dataList;
    private OnItemClickListener onItemClickListener;
    /**
     * Optional; receives header taps only for multi beans, and while it is null those taps are
     * dropped.
     */
    private OnChangeItemTypeListener onChangeItemTypeListener;

    public CommitteeAdapter(Context context, List<ContactsBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemVH itemVH = null;
        View view;
        // Type 0 uses the group head layout and type 1 the person child layout; the type comes
        // from the bean through getItemViewType.
        if (viewType == 0) {//头部
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_item_group_head, viewGroup, false);
            itemVH = new HeadViewHolder(view);
        } else if (viewType == 1) {//条目
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_person_image_text_child, viewGroup, false);
            itemVH = new ViewHolder(view);
        }
        return itemVH;
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        final int pos = position;
        final ContactsBean bean = dataList.get(pos);
        int viewType = getItemViewType(pos);
        switch (viewType) {
            case 0://头部
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                headViewHolder.tv_head_name.setText(bean.getRname());
                if (bean.isMulti()) {
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to its minimum size first; an unbounded drawable would draw nothing.
                    Drawable drawable = mcontext.getResources().getDrawable(R.mipmap.blue_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    //设置箭头
                    headViewHolder.tv_head_name.setCompoundDrawables(null, null, drawable, null);
                    //设置箭头与标题之间的距离
                    float scale = mcontext.getResources().getDisplayMetrics().scaledDensity;
                    // Converts 8 units to pixels with the scaled density; for example, a
                    // scaledDensity of 3.0 gives 24 px between title and arrow, and 1.33 gives
                    // 10.64, truncated to 10.
                    int drawablePadding = (int) (8 * scale);
                    headViewHolder.tv_head_name.setCompoundDrawablePadding(drawablePadding);
                } else {
                    // Clears any arrow a recycled header may still carry from an earlier multi
                    // bind.
                    headViewHolder.tv_head_name.setCompoundDrawables(null, null, null, null);
                }

                // The listener is set on every header, but the multi check inside means only multi
                // headers forward the tap, using the pos and bean captured at this bind.
                headViewHolder.tv_head_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.isMulti()) {
                            if (onChangeItemTypeListener != null) {
                                onChangeItemTypeListener.onChangeItemType(pos, bean.getGroupPosition());
                            }
                        }
                    }
                });
                break;

            case 1://条目
                ViewHolder viewHolder = (ViewHolder) holder;
                ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, bean.getUserimg(), R.mipmap.img_head_defaut);
                viewHolder.tv_realname.setText(bean.getRname());
                // The second text line carries the bean's extra text.
                viewHolder.tv_pname.setText(bean.getExtra());
                viewHolder.ll_item_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // Passes the group index stored on the bean alongside the flat list
                            // index.
                            onItemClickListener.onItemClick(bean, pos, bean.getGroupPosition());
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A header is whichever bean carries type 0; for example, [0,1,1] is one header followed
        // by two members.
        ContactsBean bean = dataList.get(position);
        int viewType = bean.getType();
        return viewType;
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setDataList(List<ContactsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class HeadViewHolder extends ItemVH {
        private TextView tv_head_name;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_head_name = (TextView) itemView.findViewById(R.id.tv_head_name);
        }

        @Override
        public int getType() {
            return 0;
        }
    }


    public class ViewHolder extends ItemVH {
        private LinearLayout ll_item_view;
        private RImageView iv_head_img;
        private TextView tv_realname;
        private TextView tv_pname;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item_view = (LinearLayout) itemView.findViewById(R.id.ll_item_view);
            iv_head_img = (RImageView) itemView.findViewById(R.id.iv_head_img);
            tv_realname = (TextView) itemView.findViewById(R.id.tv_realname);
            tv_pname = (TextView) itemView.findViewById(R.id.tv_pname);
        }

        @Override
        public int getType() {
            return 1;
        }
    }


    /**
     * @desc 抽象类
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        /**
         * Common base so the adapter is typed on one holder class while header and member rows
         * keep their own views; getType reports 0 or 1 to match.
         */
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    
    public void setOnChangeItemTypeListener(OnChangeItemTypeListener onChangeItemTypeListener) {
        this.onChangeItemTypeListener = onChangeItemTypeListener;
    }

    public interface OnItemClickListener {
        void onItemClick(ContactsBean bean, int position, int groupPosition);
    }
    
    /**
     * Called for taps on a multi header with its list position and its group position; what
     * changes is left to the listener.
     */
    public interface OnChangeItemTypeListener {
        void onChangeItemType(int position,int groupPosition);
    }
}
