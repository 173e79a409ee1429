/*
 * Binds a flat list of ContactsBean into a RecyclerView of class-parent contacts, where each
 * bean's own type picks its row: 0 is a group header showing a name, and 1 is a member row.
 * getItemViewType reads the type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts back to it, so a bean's type must not change between those calls. Member
 * rows show either a details strip or an invite strip, depending on whether a parent is bound.
 * Tapping details reports to the registered listener, and tapping invite opens the invite screen.
 * setDataList swaps the whole list and redraws every row.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.InvitePartentAty;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * @desc 通讯录 - 班级家长
 */
public class ClassParentAdapter extends RecyclerView.Adapter<ClassParentAdapter.ItemVH> {

    private Context mcontext;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * notify; getItemCount and every bind read it directly.
     */
    private List<ContactsBean> dataList;
    /**
     * Optional; while it is null, taps on a member's details strip do nothing.
     */
    private OnItemClickListener onItemClickListener;
    
    public ClassParentAdapter(Context context, List<ContactsBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemVH itemVH = null;
        View view;
        // The view type comes from the bean at this position via getItemViewType: 0 inflates the
        // header layout and 1 the member layout.
        if (viewType == 0) {//头部
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_cls_group_image_text, viewGroup, false);
            itemVH = new HeadViewHolder(view);
        } else if (viewType == 1) {//条目
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_class_parent_image_text, viewGroup, false);
            itemVH = new ViewHolder(view);
        }
        return itemVH;
    }

    @Override
    public void onBindViewHolder(ItemVH holder, int position) {
        // pos and bean are final so the click listeners below can capture them; each bind replaces
        // the listeners a recycled holder carried before.
        final int pos = position;
        final ContactsBean bean = dataList.get(pos);
        int viewType = getItemViewType(pos);
        switch (viewType) {
            case 0://头部
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                headViewHolder.tv_head_name.setText(bean.getRname());
                break;

            case 1://条目
                final ViewHolder viewHolder = (ViewHolder) holder;
                // The dp44 left margin is reapplied on every bind, so a recycled row always ends
                // up indented by the same amount whatever it showed before.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.ll_item.getLayoutParams();
                int leftMargin = (int) mcontext.getResources().getDimension(R.dimen.dp44);
                layoutParams.setMargins(leftMargin, 0, 0, 0);
                viewHolder.ll_item.setLayoutParams(layoutParams);

                ImageLoadUtils.load(mcontext, viewHolder.iv_head_img, bean.getUserimg(), R.mipmap.img_head_defaut);

                viewHolder.tv_realname.setText(bean.getRname());

                // TextUtils.isEmpty treats null and "" alike; the text is cleared as well as
                // hidden so a recycled row never keeps an earlier name.
                if (TextUtils.isEmpty(bean.getPname())) {
                    viewHolder.tv_pname.setText("");
                    viewHolder.tv_pname.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_pname.setText(bean.getPname());
                    viewHolder.tv_pname.setVisibility(View.VISIBLE);
                }

                viewHolder.tv_sname.setText(bean.getDescript());

                //是否绑定过家长
                if (bean.isBindParent()) {
                    // Exactly one strip is visible: a row with a bound parent shows the info strip
                    // and any other row shows the invite strip. Both are set on every bind so
                    // recycling cannot leave both shown.
                    viewHolder.ll_item_info.setVisibility(View.VISIBLE);
                    viewHolder.ll_item_invite.setVisibility(View.GONE);
                } else {
                    viewHolder.ll_item_info.setVisibility(View.GONE);
                    viewHolder.ll_item_invite.setVisibility(View.VISIBLE);
                }

                viewHolder.ll_item_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // Reports the bean and its index in dataList as captured at bind time.
                            onItemClickListener.onItemClick(bean, pos);
                        }
                    }
                });

                viewHolder.ll_item_invite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the invite screen with no extras, so it receives nothing about
                        // which row was tapped.
                        NewIntentUtil.noParamtoNewActivity(mcontext, InvitePartentAty.class);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The list itself decides where headers fall; for example, types [0,1,1,0,1] give a
        // header, two members, a header, then one member.
        ContactsBean bean = dataList.get(position);
        int viewType = bean.getType();
        return viewType;
    }


    /**
     * Swaps the list reference and redraws every row with notifyDataSetChanged.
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
            // Matches view type 0, the value onCreateViewHolder uses to build this holder.
            return 0;
        }
    }


    public class ViewHolder extends ItemVH {
        private LinearLayout ll_item;
        private RelativeLayout ll_item_info;
        private RelativeLayout ll_item_invite;
        private RImageView iv_head_img;
        private TextView tv_realname;
        private TextView tv_pname;
        private TextView tv_sname;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            ll_item_info = (RelativeLayout) itemView.findViewById(R.id.ll_item_info);
            ll_item_invite = (RelativeLayout) itemView.findViewById(R.id.ll_item_invite);
            iv_head_img = (RImageView) itemView.findViewById(R.id.iv_head_img);
            tv_realname = (TextView) itemView.findViewById(R.id.tv_realname);
            tv_pname = (TextView) itemView.findViewById(R.id.tv_pname);
            tv_sname = (TextView) itemView.findViewById(R.id.tv_sname);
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
         * Common base so the adapter can be typed on one holder class while header and member rows
         * keep their own views; getType reports which kind a holder is.
         */
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for taps on a member row's info strip.
     */
    public interface OnItemClickListener {
        void onItemClick(ContactsBean bean, int position);
    }
}
