/*
 * Renders a flat list of ContactsBean in which each bean's getType chooses its row. Type 0
 * inflates a group header that shows only the name. Type 1 inflates a parent row with avatar,
 * names and description. That row shows either an info area, whose clicks go to the
 * OnItemClickListener, or an invite area, which opens an invite route. setDataList swaps in a new
 * list and redraws every row.
 */
package com.welvenia.homeschool.mvp.contactsbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ClassParentAdapter extends RecyclerView.Adapter<ClassParentAdapter.ItemVH> {
    /**
     * Every element's type must be 0 or 1, because onCreateViewHolder has no holder for any other
     * value. getItemCount calls size on this list, so it must not be null.
     */
    private List<ContactsBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;

    public ClassParentAdapter(Context context, List<ContactsBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the bean's own type, through getItemViewType.
        if (viewType == 0) {
            View view1 = LayoutInflater.from(mcontext).inflate(R.layout.item_cls_group_image_text, parent, false);
            return new HeadViewHolder(view1);
        } else if (viewType == 1) {
            View view2 = LayoutInflater.from(mcontext).inflate(R.layout.item_class_parent_image_text, parent, false);
            return new ViewHolder(view2);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(ItemVH holder, @SuppressLint("RecyclerView") int position) {
        // The header and parent branches each cast the holder to the class onCreateViewHolder made
        // for the same type value.
        ContactsBean mContactsEntity = dataList.get(position);
        int mType = getItemViewType(position);
        if (mType == 0) {
            HeadViewHolder mHeadViewHolder = ((HeadViewHolder) holder);
            mHeadViewHolder.tv_head_name.setText(mContactsEntity.getRname());
        }else if (mType == 1) {
            final ViewHolder mViewHolder = ((ViewHolder) holder);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewHolder.ll_item.getLayoutParams();
            // Sets a left margin of dimension dp44 on each bind, so a recycled holder always ends
            // up with the same indent.
            layoutParams.setMargins((int) mcontext.getResources().getDimension(R.dimen.dp44), 0, 0, 0);
            mViewHolder.ll_item.setLayoutParams(layoutParams);

            ImageLoadUtils.load(mcontext, mViewHolder.iv_head_img, mContactsEntity.getUserimg(), R.mipmap.img_head_defaut);
            mViewHolder.tv_realname.setText(mContactsEntity.getRname());

            // An empty or null pname clears the text and hides the view. A recycled holder
            // therefore never keeps another parent's pname.
            if (TextUtils.isEmpty(mContactsEntity.getPname())){
                mViewHolder.tv_pname.setText("");
                mViewHolder.tv_pname.setVisibility(View.GONE);
            }else {
                mViewHolder.tv_pname.setText(mContactsEntity.getPname());
                mViewHolder.tv_pname.setVisibility(View.VISIBLE);
            }
            mViewHolder.tv_sname.setText(mContactsEntity.getDescript());

            // Exactly one of the info and invite areas is visible. Both are set on every bind
            // because holders are reused across rows.
            if (mContactsEntity.isBindParent()){
                mViewHolder.ll_item_info.setVisibility(View.VISIBLE);
                mViewHolder.ll_item_invite.setVisibility(View.GONE);
            }else {
                mViewHolder.ll_item_info.setVisibility(View.GONE);
                mViewHolder.ll_item_invite.setVisibility(View.VISIBLE);
            }

            // The listener gets the bean and the position as they were at bind time. It is read
            // when the click happens, so one set after binding still receives clicks.
            mViewHolder.ll_item_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(mContactsEntity, position);
                }
            });

            //班级架构 邀请家长 ======
            mViewHolder.ll_item_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a Bundle with type 2 and hands it to ARouterHelper with the invite
                    // path. The row's bean is not passed along.
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type", 2);
                    ARouterHelper.getInstance().build("/userModule/userSystem/InvitePartentAty", mBundle);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read straight from the bean, so changing a bean's type changes which
        // holder and layout it gets.
        return dataList.get(position).getType();
    }

    /**
     * Keeps the given list itself rather than a copy and redraws everything. Later changes to that
     * list show up only after another notify.
     */
    public void setDataList(List<ContactsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Base holder type shared by both rows. Each subclass reports the same constant that makes
     * onCreateViewHolder create it.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * Holder for type 0 rows, which binds only the header name text.
     */
    class HeadViewHolder extends ItemVH {
        private TextView tv_head_name;

        public HeadViewHolder(View view) {
            super(view);
            tv_head_name = view.findViewById(R.id.tv_head_name);
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    /**
     * Holder for type 1 rows. It looks up its views once, in the constructor, so binding does no
     * searching.
     */
    public class ViewHolder extends ItemVH {
        private RImageView iv_head_img;
        private TextView tv_realname;
        private TextView tv_pname;
        private TextView tv_sname;
        private LinearLayout ll_item;
        private RelativeLayout ll_item_info;
        private RelativeLayout ll_item_invite;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item = itemView.findViewById(R.id.ll_item);
            ll_item_info = itemView.findViewById(R.id.ll_item_info);
            ll_item_invite = itemView.findViewById(R.id.ll_item_invite);
            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_pname = itemView.findViewById(R.id.tv_pname);
            tv_sname = itemView.findViewById(R.id.tv_sname);

        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * Callback for clicks on a bound parent's info area.
     */
    public interface OnItemClickListener {
        void onItemClick(ContactsBean item, int position);
    }

    /**
     * While the listener is null, clicks on the info area do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
