/*
 * Shows the left-hand list of the topic library, one row per FMIssuesLibBean with its type label
 * and name. Rows with status 1 expose edit and delete areas, which report the row's position and
 * bean to the callbacks passed to the constructor. Only when the adapter type is 2 do row taps
 * toggle a bean's selected flag, leaving the other beans as they are. The highlight follows that
 * flag, and getMultipleSelectItem returns the selected beans.
 */
package com.welvenia.homeschool.mvp.familyMeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 议题话题库-左面 adapter
 */

public class LibraryLeftAdapter<T> extends BaseAdapter {
    private OnItemEditClick mEditClick;    //编辑话题点击事件
    private OnItemDeleteClick mDeleteClick; //删除话题点击事件
    /**
     * Compared only with 2 in the row click handler; with any other value, row taps change
     * nothing, while edit and delete taps still work.
     */
    private int mType;

    /**
     * Either callback may be null; the matching taps are then ignored.
     */
    public LibraryLeftAdapter(Context context, int type, OnItemEditClick editClick, OnItemDeleteClick deleteClick) {
        super(context);
        this.mType = type;
        this.mEditClick = editClick;
        this.mDeleteClick = deleteClick;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already carries its ViewHolder as its tag, so lookups run only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fm_lib_left, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //话题库实体类 （分为自定义 推荐 和议题话题）
        final FMIssuesLibBean bean = (FMIssuesLibBean) getData().get(position);
        String name = bean.getName(); //主题
        String utype = bean.getUtype(); //提示
        boolean isSelected = bean.isSelected();
        int status = bean.getStatus(); //状态

        holder.tvTip.setText(utype);
        holder.tvTheme.setText(name);
        // The edit and delete area appears only for status 1; any other status hides it, so those
        // rows offer neither action.
        if (1 == status) {
            holder.llRight.setVisibility(View.VISIBLE);
        } else {
            holder.llRight.setVisibility(View.GONE);
        }


        // The highlight follows the bean's selected flag whatever the type, so beans already
        // selected in the data stay highlighted even when taps cannot change them.
        if (isSelected) {
            holder.rlRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_concor_00ccff_6));
        } else {
            holder.rlRootView.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_white_6));
        }
        // Handlers are attached again on every bind, so they hold this row's bean and position and
        // not those of the view's previous use.
        holder.rlRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 仅类型 2 可切换选中状态
                if (2 == mType) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    } else {
                        bean.setSelected(true);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        // The edit icon and its container call the same callback, so a tap anywhere in the edit
        // area has the same effect; the delete area below is wired the same way.
        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditClick != null) {
                    mEditClick.OnItemClickEditListener(position, bean);
                }
            }
        });

        holder.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditClick != null) {
                    mEditClick.OnItemClickEditListener(position, bean);
                }
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClick != null) {
                    mDeleteClick.OnItemClickDeleteListener(position, bean);
                }
            }
        });

        holder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDeleteClick != null) {
                    mDeleteClick.OnItemClickDeleteListener(position, bean);
                }
            }
        });

        return convertView;
    }

    /**
     * 获取被选中的Item
     *
     * @return
     */
    public List<FMIssuesLibBean> getMultipleSelectItem() {
        // Returns a new list of selected beans in list order, which is empty for null or empty
        // data. For example, with beans 1 and 3 selected among 5, the result holds those two in
        // that order.
        List list = getData();
        List<FMIssuesLibBean> checkedlist = new ArrayList<>();
        if (null != list && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                FMIssuesLibBean  bean = (FMIssuesLibBean ) list.get(i);
                if (bean.isSelected()) {
                    checkedlist.add(bean);
                }
            }
        }

        return checkedlist;
    }

    /**
     * 编辑按钮点击事件
     */
    public interface OnItemEditClick {
        /**
         * Called with the row's position at bind time and its bean when the edit icon or its
         * container is tapped.
         */
        void OnItemClickEditListener(int position, FMIssuesLibBean libBean);
    }

    /**
     * 删除按钮点击事件
     */
    public interface OnItemDeleteClick {
        /**
         * Called with the row's position at bind time and its bean when the delete icon or its
         * container is tapped.
         */
        void OnItemClickDeleteListener(int position, FMIssuesLibBean libBean);
    }

    class ViewHolder {
        TextView tvTip; //提示
        TextView tvTheme; //主题
        LinearLayout llLeft; //左边布局
        ImageView ivEdit;
        LinearLayout llEdit;
        ImageView ivDelete;
        LinearLayout llDelete;
        RelativeLayout rlRootView;
        LinearLayout llRight;

        /**
         * Looks up each child view once per inflated row; getView then caches the holder in the
         * view's tag.
         */
        public ViewHolder(View view) {
            tvTip = view.findViewById(R.id.tv_tip);
            tvTheme = view.findViewById(R.id.tv_theme);
            llLeft = view.findViewById(R.id.ll_left);
            ivEdit = view.findViewById(R.id.iv_edit);
            llEdit = view.findViewById(R.id.ll_edit);
            ivDelete = view.findViewById(R.id.iv_delete);
            llDelete = view.findViewById(R.id.ll_delete);
            rlRootView = view.findViewById(R.id.rl_root_view);
            llRight = view.findViewById(R.id.ll_right);

        }
    }

    private String buildName(String name) {
        name = "";
        return name;
    }
}
