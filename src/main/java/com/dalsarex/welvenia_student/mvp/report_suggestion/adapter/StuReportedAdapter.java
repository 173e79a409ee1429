/*
 * Builds the same header-and-staff list as the search variant, ticking staff found in a check map.
 * Staff rows here use the item_report_user layout, and department names are set without an empty
 * check. Ticks come only from the map keyed by postid plus userid. The tick icon and the row are
 * child-click targets, so the outside listener must change the map and refresh the list.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.OfficeBean;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.TeacherBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *     desc   : 举报与建议默认机构页面的适配器
 */

public class StuReportedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * Key example: postid "5" with userid "7" gives "57". Binding only checks whether the key
     * exists, so the stored bean is not read here.
     */
    private  Map<String, TeacherBean> mCheckMap=new HashMap<>();          //被勾选的人员的集合     Map<岗位的id + 用户的id,人员的bean>
    public StuReportedAdapter( List<MultiItemEntity> list) {
        super(list);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_reported_title);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_report_user);
    }

    public Map<String, TeacherBean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, TeacherBean> checkMap) {
        // The new map is kept by reference, so the caller and the adapter share one selection from
        // then on.
        mCheckMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(holder, (OfficeBean)item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(holder, (TeacherBean)item);
                break;


        }
    }

    /**
     * 设置二级标题
     *
     * @param item
     */
    private void setUpSecondLevel(BaseViewHolder holder, TeacherBean item) {
        LinearLayout llChooseTeacher = holder.getView(R.id.ll_choose_teacher);
        // The white background is set on every bind so reused rows all look the same.
        llChooseTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        holder.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_position, item.getPostname());
        ImageView imgSele = (ImageView) holder.getView(R.id.img_sele);
        String tocid = item.getPostid() + item.getUserid();
        if (mCheckMap.containsKey(tocid)) {
            //当前的需要被勾选
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);
        }


        ImageView imgIcon = (ImageView) holder.getView(R.id.img_icon);

        ImageLoadUtils.load(mContext,imgIcon,item.getPhoto());

        holder.addOnClickListener(R.id.img_sele);
        holder.addOnClickListener(R.id.ll_choose_teacher);
        //控制线的隐藏显示
        View vLine = holder.getView(R.id.v_line);
        int position = holder.getAdapterPosition();
        // Shows the divider only when the next data item is also a staff row. A following office
        // header hides it, so a staff row at 3 before a header at 4 gets no line.
        if (position <= getData().size() - 2) {
            MultiItemEntity multiItemEntity = getItem(position + 1);
            if (multiItemEntity instanceof TeacherBean) {
                vLine.setVisibility(View.VISIBLE);
            } else {
                vLine.setVisibility(View.GONE);
            }
        }
        // The last row never shows a divider, which also covers the case that the check above
        // skips.
        if (position == getData().size() - 1) {
            vLine.setVisibility(View.GONE);
        }

    }

    /**
     * 设置一级标题
     *
     * @param item
     */
    private void setUpLevelOne(BaseViewHolder holder, OfficeBean item) {
        holder.setText(R.id.tv_post, item.getDepartname());

    }





}
