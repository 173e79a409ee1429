/*
 * Adapts a two-level expandable list for picking people. First-level ReportFirstLevelBean items
 * are groups with a name and an expand arrow. Second-level ReportUserBean items are people with a
 * name, position, avatar and selection mark. convert sends each row to one of the two setup
 * methods by view type. Selection state lives on the beans themselves: setFirstLevelSelected keeps
 * a group's flag in step with its members, singleCheckRest marks one person as selected across all
 * groups, and getSeleReport collects the selected people. firstLevelVisible decides whether group
 * rows show a select-all control and whether person rows are indented, so set it before rows are
 * bound.
 */
package com.dalsarex.welvenia.UI.LessonsSubstitution.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportFirstLevelBean;
import com.dalsarex.welvenia.UI.LessonsSubstitution.bean.MultiItems.ReportUserBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseReportAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These are the view type ids for the two row kinds. Each item's getItemType must return one
     * of them so that the layout registered in the constructor is used.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * getSeleReport reuses this list, clearing and refilling it on each call, so an earlier result
     * held by a caller changes too.
     */
    private List<ReportUserBean> seleReportList; //已选人员

    /**
     * Defaults to false, which hides the group checkboxes and leaves person rows unindented.
     */
    private boolean firstLevelVisible;//第一级是否可选

    public void setFirstLevelVisible(boolean firstLevelVisible) {
        this.firstLevelVisible = firstLevelVisible;
    }

    public ChooseReportAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);

    }






    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Rows with any other view type are left unbound.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (ReportFirstLevelBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (ReportUserBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, final ReportUserBean item) {
        final ConstraintLayout clItem = helper.getView(R.id.cl_item);
        if (firstLevelVisible){
            // Person rows are indented by dp40 so that they sit under the group checkboxes.
            clItem.setPadding( (int)mContext.getResources().getDimension(R.dimen.dp40), 0, 0, 0);
        }
        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name,item.getRealname())
                .setText(R.id.tv_position,item.getPname());
        ImageView imgSele = helper.getView(R.id.img_sele);
        imgSele.setSelected(item.getSelected());

        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());
        // A tap on the selection mark is only reported to the adapter's child click listener. This
        // adapter does not change the selection on click.
        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, final ReportFirstLevelBean item) {

        // The arrow icon follows the group's expanded state.
        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);

        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level);
        TextView tvParent = helper.getView(R.id.tv_parent);

        // In selectable mode the text padding is cleared, and the group checkbox shows the bean's
        // flag and reports clicks. Otherwise the checkbox is removed from layout.
        if (firstLevelVisible){
            tvParent.setPadding(0,0,0,0);
            levelImg01.setVisibility(View.VISIBLE);
            levelImg01.setSelected(item.getSelected());
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        }else {
            levelImg01.setVisibility(View.GONE);

        }
        // The whole group row reports clicks in both modes.
        helper.addOnClickListener(R.id.ll_level_01);
    }

    /**
     * Updates a group's flag after one of its members changed. On deselect it recomputes the flag
     * from all members. On select it only turns the flag on once every member is selected.
     * Example: a group has 3 members with 2 selected, and selecting the third sets the flag to
     * true. If one is then deselected, the flag becomes false. An unknown levelId changes nothing.
     */
    public void setFirstLevelSelected(String levelId,boolean selected){
        if (!selected){
            int position = findPositionById(levelId);
            if (position != -1){
                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) getData().get(position);
                boolean allSele = true;
                // With an empty member list no member is unselected, so the group is marked
                // selected.
                for (ReportUserBean r : levelBean.getSubItems()){
                    if (!r.getSelected()){
                        allSele = false;
                        break;
                    }
                }
                levelBean.setSelected(allSele);
                notifyItemChanged(position);
            }
        }else {
            checkExpandItemSelectState(levelId);
        }

    }



    /**
     * Can only set the group flag to true, never clear it, and refreshes only that group row.
     */
    private void checkExpandItemSelectState(String levelId) {
        int position = findPositionById(levelId);
        if (position != -1){
            ReportFirstLevelBean levelBean = (ReportFirstLevelBean) getData().get(position);
            boolean allSele = checkSubItemsAllSelected(levelId);
            if (allSele){
                levelBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Single choice: a person is selected only when both userid and pid match the given bean, and
     * every other person in every group is cleared. Group flags are untouched and nothing is
     * notified, so the caller has to refresh with the returned list, which is the adapter's own
     * data.
     */
    public List<MultiItemEntity> singleCheckRest(ReportUserBean reportUserBean){
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list){
            if (m instanceof ReportFirstLevelBean){
                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) m;
                if (levelBean.getSubItems() != null){
                    for (ReportUserBean userbean : levelBean.getSubItems()){
                        if (reportUserBean.getUserid().equals(userbean.getUserid()) && reportUserBean.getPid().equals(userbean.getPid())){
                            userbean.setSelected(true);
                        }else {
                            userbean.setSelected(false);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * @return 返回是否是全部选中
     */
    private boolean checkSubItemsAllSelected(String levelId) {
        List<MultiItemEntity> data = getData();
        int position = findPositionById(levelId);
        if (position != -1){
            ReportFirstLevelBean levelBean = (ReportFirstLevelBean) data.get(position);
            List<ReportUserBean> subs = levelBean.getSubItems();
            for (ReportUserBean r : subs){
                if (!r.getSelected()) return false;
            }
            return true;

        }
        return true;
    }

    /**
     * @return 返回查询ID 然后的数据位置
     */
    private int findPositionById(String levelId){
        List<MultiItemEntity> data = getData();
        for (int i=0;i<data.size();i++){
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof ReportFirstLevelBean){
                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) multiItemEntity;
                if (levelId.equals(levelBean.getDid())){
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * 筛选哪些是已经选
     */
    public List<ReportUserBean> getSeleReport() {
        if (seleReportList == null){
            seleReportList = new ArrayList<>();
        }else {
            seleReportList.clear();
        }
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list){
            if (m instanceof ReportFirstLevelBean){
                ReportFirstLevelBean levelBean = (ReportFirstLevelBean) m;
                if (levelBean.getSubItems() != null){
                    for (ReportUserBean userbean : levelBean.getSubItems()){
                        if (userbean.getSelected()){
                            seleReportList.add(userbean);
                        }
                    }
                }
            }
        }
        return seleReportList;
    }
}
