/*
 * Renders committee contacts as a flat list of ContactsBean, where the bean's type picks a group
 * header (0) or a member row (1). A header whose bean is multi shows a down arrow. Clicking it
 * sends its position and group position to the OnChangeItemTypeListener. A member row shows
 * avatar, name and the bean's extra text, and clicking it sends the bean, position and group
 * position to the OnItemClickListener. setDataList replaces the list and redraws all rows.
 */
package com.welvenia.homeschool.mvp.contactsbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class CommitteeAdapter extends RecyclerView.Adapter<CommitteeAdapter.ItemVH> {
    /**
     * Each element's type must be 0 or 1, since onCreateViewHolder has no holder for any other
     * value. The list must not be null, because getItemCount calls size on it.
     */
    private List<ContactsBean> dataList;
    private Context mcontext;
    private OnItemClickListener onItemClickListener;
    private OnChangeItemTypeListener onChangeItemTypeListener;

    public CommitteeAdapter(Context context, List<ContactsBean> dataList) {
        this.mcontext = context;
        this.dataList = dataList;
    }

    @Override
    public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view1 = LayoutInflater.from(mcontext).inflate(R.layout.item_item_group_head, parent, false);
            return new HeadViewHolder(view1);
        } else if (viewType == 1) {
            View view2 = LayoutInflater.from(mcontext).inflate(R.layout.item_person_image_text_child, parent, false);
            return new ViewHolder(view2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ItemVH holder, @SuppressLint("RecyclerView") int position) {
        // Each branch casts the holder to the class that onCreateViewHolder made for that same
        // type.
        ContactsBean mContactsEntity = dataList.get(position);
        int mType = getItemViewType(position);
        if (mType == 0) {
            HeadViewHolder mHeadViewHolder = ((HeadViewHolder) holder);
            mHeadViewHolder.tv_head_name.setText(mContactsEntity.getRname());
            if (mContactsEntity.isMulti()) {
                Drawable drawableRight = mcontext.getResources().getDrawable(R.drawable.ic_arrow_small_down_002fa7);
                // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to
                // its minimum size first.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                mHeadViewHolder.tv_head_name.setCompoundDrawables(null, null, drawableRight, null);
                float scale = mcontext.getResources().getDisplayMetrics().scaledDensity;
                // The int cast applies to scale before the multiply. A scaledDensity of 2.75 gives
                // 2 * 8 = 16 px of padding.
                mHeadViewHolder.tv_head_name.setCompoundDrawablePadding((int) scale * 8);
            } else
                mHeadViewHolder.tv_head_name.setCompoundDrawables(null, null, null, null);

            mHeadViewHolder.tv_head_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isMulti is checked again at click time, so clicks on a header that is not
                    // multi are ignored even though the listener is still attached.
                    if (mContactsEntity.isMulti() && onChangeItemTypeListener != null)
                        onChangeItemTypeListener.onChangeItemType(position, mContactsEntity.getGroupPosition());
                }
            });

        } else if (mType == 1) {
            final ViewHolder mViewHolder = ((ViewHolder) holder);

            ImageLoadUtils.load(mcontext, mViewHolder.iv_head_img, mContactsEntity.getUserimg(), R.mipmap.img_head_defaut);
            mViewHolder.tv_realname.setText(mContactsEntity.getRname());
            // The second text line on a member row shows the bean's extra, not a pname.
            mViewHolder.tv_pname.setText(mContactsEntity.getExtra());

            // Passes the bean, its bind-time position and its group position, and does nothing
            // while no listener is set.
            mViewHolder.ll_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClick(mContactsEntity, position, mContactsEntity.getGroupPosition());
                }
            });

        }
    }


    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the bean, so a bean's type decides both its layout and
        // which click callback it can fire.
        return dataList.get(position).getType();
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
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
     * Base holder type for both rows. getType returns the same constant that makes
     * onCreateViewHolder create each subclass.
     */
    public abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * Holder for type 0 header rows, which hold only the name text that also carries the arrow.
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
     * Holder for type 1 member rows. It looks up its views once, when created.
     */
    public class ViewHolder extends ItemVH {
        private RImageView iv_head_img;
        private TextView tv_realname;
        private TextView tv_pname;
        private LinearLayout ll_item_view;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_item_view = itemView.findViewById(R.id.ll_item_view);
            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_pname = itemView.findViewById(R.id.tv_pname);

        }

        @Override
        public int getType() {
            return 1;
        }
    }

    /**
     * Callback for member row clicks. It carries the row position and the bean's group position.
     */
    public interface OnItemClickListener {
        void onItemClick(ContactsBean item, int position, int groupPosition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for clicks on multi headers. It receives the header's position and the bean's group
     * position.
     */
    public interface OnChangeItemTypeListener {
        void onChangeItemType(int position, int groupPosition);
    }

    public void setOnChangeItemTypeListener(OnChangeItemTypeListener onChangeItemTypeListener) {
        this.onChangeItemTypeListener = onChangeItemTypeListener;
    }
}
