/*
 * Shows departments as collapsible header rows with staff rows under them, using the library's
 * expand and collapse on OfficeBean items. Staff rows take their tick from the check map keyed by
 * postid plus userid, and the tick icon and the row are registered as child clicks for an outside
 * listener. Header rows hide their select-all icon and toggle on tap, with an up arrow when
 * expanded and a down arrow when collapsed. Unlike the other two selection adapters, staff rows
 * here use a dark background and carry no divider logic.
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

public class TeaReportedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;
    /**
     * Key example: postid "8" with userid "21" gives "821", and a row is ticked only when that
     * exact key is present.
     */
    private  Map<String, TeacherBean> mCheckMap=new HashMap<>();          //被勾选的人员的集合     Map<岗位的id + 用户的id,人员的bean>
    public TeaReportedAdapter( List<MultiItemEntity> list) {
        super(list);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    public  Map<String, TeacherBean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap( Map<String, TeacherBean> checkMap) {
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
     */
    private void setUpSecondLevel(BaseViewHolder holder, TeacherBean item) {

        LinearLayout llChooseTeacher = holder.getView(R.id.ll_choose_teacher);
        // The dark background is set on every bind, so reused rows look the same.
        llChooseTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        holder.setText(R.id.tv_name,item.getUsername())
        .setText(R.id.tv_position,item.getPostname());
        ImageView imgSele = holder.getView(R.id.img_sele);
        String tocid = item.getPostid() + item.getUserid();
        // The tick is set both ways so a reused row does not keep the previous person's state.
        if (mCheckMap.containsKey(tocid)) {
            //当前的需要被勾选
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);
        }
        ImageView imgIcon = holder.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,imgIcon,item.getPhoto());

        holder.addOnClickListener(R.id.img_sele);
        holder.addOnClickListener(R.id.ll_choose_teacher);
    }

    /**
     * 设置一级标题
     */
    private void setUpLevelOne(final BaseViewHolder helper, final OfficeBean item) {

            // The arrow follows isExpanded only at the moment the header row is bound.
            helper.setText(R.id.tv_parent, item.getDepartname())
                    .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
            ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level);
            // The select-all icon is hidden, so a header cannot tick its whole department from
            // here.
            imgSele.setVisibility(View.GONE);
            LinearLayout llLevelOne = helper.getView(R.id.ll_level_01);
            llLevelOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not at bind time, because expanding or
                    // collapsing an earlier group moves this row.
                    if (item.isExpanded()) {
                        collapse(helper.getAdapterPosition());
                    } else {
                        expand(helper.getAdapterPosition());
                    }
                }
            });
    }


}
