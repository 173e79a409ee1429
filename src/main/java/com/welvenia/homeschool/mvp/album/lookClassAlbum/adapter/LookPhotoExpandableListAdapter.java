/*
 * Backs an expandable list of one class album, with one group per TimeSet showing its time label
 * and exactly one child per group holding a grid of that group's photos. The album bean is read
 * once in the constructor, and its TimeSet list becomes the group data. Every child bind builds a
 * fresh LookPhotoExpandableListChildAdapter from the current checkbox flag and the stored checkbox
 * listener. setShowCheckBox therefore redraws through notifyDataSetChanged to reach the grids,
 * while setOnCheckBoxListener only reaches grids bound after it is called.
 */
package com.welvenia.homeschool.mvp.album.lookClassAlbum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.MyGridView;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.ClassAlbumBean;

import java.util.List;

/**
 * Description: 查看相册照片
 */

public class LookPhotoExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;

    /**
     * TimeSet list taken from the bean at construction; null when the bean is null, which
     * getGroupCount turns into zero groups.
     */
    private List<ClassAlbumBean.TimeSet> datas;

    /**
     * Holders are shared fields reassigned on every bind; the copy that belongs to a given row is
     * the one stored in that row view's tag.
     */
    private GroupHolder groupHolder;
    private ChildHolder childHolder;
    // 是否显示CheckBox的状态
    private boolean isShowCheckBox = false;

    /**
     * Whole album handed to each grid adapter, which uses it for the album id and passes it to the
     * preview screen.
     */
    private ClassAlbumBean classAlbumBean;

    /**
     * Not called here; only forwarded to each grid adapter created in getChildView.
     */
    private LookPhotoExpandableListChildAdapter.OnCheckBoxListener onCheckBoxListener;

    public LookPhotoExpandableListAdapter(Context context, ClassAlbumBean classAlbumBean) {
        this.context = context;
        this.classAlbumBean = classAlbumBean;
        this.datas = classAlbumBean == null ? null : classAlbumBean.getList();
    }

    /**
     * Grids keep the flag they were built with, so the redraw is what lets getChildView rebuild
     * them with the new value.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // 每组只有一个子项（整组照片的网格）
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas == null ? null : datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Since each group has one child, childPosition is 0 here, giving the group's first photo,
        // or null if the list, group or photo list is null.
        return datas == null || datas.get(groupPosition) == null || datas.get(groupPosition).getList() == null ? null : datas.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.aty_look_photo_content_group, null);
            groupHolder = new GroupHolder();

            groupHolder.iv_lookPhotoContentGroup_icon = convertView.findViewById(R.id.iv_lookPhotoContentGroup_icon);
            groupHolder.tv_lookPhotoContentGroup_label = convertView.findViewById(R.id.tv_lookPhotoContentGroup_label);

            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // 给组视图控件赋值
        ClassAlbumBean.TimeSet timeSet = datas.get(groupPosition);
        // Group header text comes straight from the TimeSet's time string.
        groupHolder.tv_lookPhotoContentGroup_label.setText(timeSet.getTimestr());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.aty_look_photo_content_grid, null);
            childHolder = new ChildHolder();

            childHolder.gv_lookPhotoContentGrid = convertView.findViewById(R.id.gv_lookPhotoContentGrid);


            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }


        // 给子视图控件赋值
        LookPhotoExpandableListChildAdapter gridAdapter = new LookPhotoExpandableListChildAdapter(context, groupPosition, classAlbumBean, datas.get(groupPosition), datas.get(groupPosition).getList(), isShowCheckBox);
        // The grid adapter is recreated on each bind, so the listener must already be set on this
        // adapter to be attached here.
        gridAdapter.setOnCheckBoxListener(onCheckBoxListener);
        childHolder.gv_lookPhotoContentGrid.setAdapter(gridAdapter);

        // Glide requests pause only while the grid is flinging. Idle and dragging both resume
        // them. Pausing applies to every request Glide holds for this context, not just this
        // grid.
        childHolder.gv_lookPhotoContentGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                YLWLog.w(LookPhotoExpandableListAdapter.class.getSimpleName(),
                        " >>> scrollState = " + scrollState);
                if (scrollState != AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                YLWLog.w(LookPhotoExpandableListAdapter.class.getSimpleName(),
                        " >>> onScroll >>> firstVisibleItem = " + firstVisibleItem +
                                " >>> visibleItemCount = " + visibleItemCount +
                                " >>> totalItemCount = " + totalItemCount);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows themselves are not selectable; taps are handled by the photo click listeners inside
        // each grid.
        return false;
    }

    class GroupHolder {
        ImageView iv_lookPhotoContentGroup_icon;
        TextView tv_lookPhotoContentGroup_label;
    }

    class ChildHolder {
        MyGridView gv_lookPhotoContentGrid;
    }

    /**
     * Affects only grids bound after this call.
     */
    public void setOnCheckBoxListener(LookPhotoExpandableListChildAdapter.OnCheckBoxListener onCheckBoxListener) {
        this.onCheckBoxListener = onCheckBoxListener;
    }

}
