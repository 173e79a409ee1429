/*
 * An expandable selection list. Index 0 is a select-all header (an AllSeleTypeBean, type 3),
 * followed by major rows (type 0). Each major holds classes, and each class holds subjects.
 * updateLeve and updateAllItemsSelectedState push a selection flag down that tree and keep
 * teacherIdMap and subIdMap in step with the selected subjects. Rendering reads the same state
 * back: a major shows full, half or no selection from its flag and its subjects, and the header
 * from its flag and subIdMap. getSeleList collects the selected subjects. The caller handles the
 * registered child clicks and calls the update methods.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleEvaAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 第一层
     */
    public static final int TYPE_LEVEL_0 = 0;

    // 全选
    public static final int TYPE_SELE_ALL = 3;

    /**
     * Used as a set: each key maps to itself. A teacher shared by several selected subjects is a
     * single entry.
     */
    Map<String, String> teacherIdMap = new HashMap<>();

    /**
     * Used as a set of selected subject ids. Whether it is empty decides the header's
     * half-selected icon.
     */
    Map<String, String> subIdMap = new HashMap<>();

    /**
     * Only types 0 and 3 get layouts registered here.
     */
    public SeleEvaAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.item_first_level);

    }

    /**
     * Reused by getSeleList: each call clears and refills this same list, so a list returned
     * earlier changes too.
     */
    List<SubJectMultiItemBean> mSubJectList;



    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts rely on type-0 items being MajorMultiItemBean and type-3 items being
        // AllSeleTypeBean.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, (MajorMultiItemBean) item);
                break;
            case TYPE_SELE_ALL:
                    setUpHead(helper, (AllSeleTypeBean) item);

                break;
            default:

                break;
        }
    }

    private void setUpLevelOne(BaseViewHolder helper, MajorMultiItemBean item) {
        helper.setText(R.id.tv_parent, item.getSname());
        ((ImageView) helper.getView(R.id.tubiao)).setImageResource(R.mipmap.small_enter_icon);
        helper.addOnClickListener(R.id.ll_level_01);
        ImageView itemSele = (ImageView) helper.getView(R.id.imgAllSelParent_Level);
        // Three states. A selected major shows the full icon. An unselected major with at least
        // one selected subject shows the half icon, and one with none shows the empty icon.
        if(item.getSelected()){
            itemSele.setImageResource(R.mipmap.selected_icon_sele);
        }else{
            if(itemHaveSomeCheck(item)){
                itemSele.setImageResource(R.mipmap.selected_icon_half);
            }else{
                itemSele.setImageResource(R.mipmap.selected_icon_un_sele_white);
            }
        }

        helper.addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Scans every subject in every class of the major and stops at the first selected one. Empty
     * class or subject lists give false.
     */
    private boolean itemHaveSomeCheck(MajorMultiItemBean item){
        for(ClassSubMultiItemBean classBean : item.getSubItems()){
            for(SubJectMultiItemBean sub : classBean.getSubItems()){
                if(sub.getSelected()) return true;
            }
        }
        return false;
    }

    private void setUpHead(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView seleAll = (ImageView) helper.getView(R.id.imgAllSelParent);
        if(item.getSelected()){
            seleAll.setImageResource(R.mipmap.selected_icon_sele);
        }else{
            // The header's partial state follows subIdMap instead of scanning the tree. The half
            // icon appears once StringUtils.isMapNull rejects the map.
            if(StringUtils.isMapNull(subIdMap)){
                seleAll.setImageResource(R.mipmap.selected_icon_un_sele_white);
            }else{
                seleAll.setImageResource(R.mipmap.selected_icon_half);
            }
        }

        // Mirrors the flag on the view's selected state as well as its image.
        seleAll.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * Replaces the map reference, so the update methods then write into the caller's map.
     */
    public void setTeacherIdMap(Map<String, String> teacherIdMap) {
        this.teacherIdMap = teacherIdMap;
    }


    public void setSubIdMap(Map<String, String> subIdMap) {
        this.subIdMap = subIdMap;
    }

    public Map<String, String> getTeacherIdMap() {
        return teacherIdMap;
    }

    public Map<String, String> getSubIdMap() {
        return subIdMap;
    }



    /**
     * 专业item
     * @param itemBean
     * @param position
     * @param selected
     */
    public void updateLeve(MajorMultiItemBean itemBean, int position, boolean selected) {
        // Sets the flag on the major, each of its classes and each of their subjects before
        // adjusting the id maps.
        itemBean.setSelected(selected);
        List<ClassSubMultiItemBean> levelBeanList = itemBean.getSubItems();
        for (ClassSubMultiItemBean l : levelBeanList) {
            l.setSelected(selected);
            List<SubJectMultiItemBean> classBeanList = l.getSubItems();
            for (SubJectMultiItemBean c : classBeanList) {
                c.setSelected(selected);
                if(selected){
                    // Two subjects with the same teacher share one map entry, so the teacher id
                    // is removed only once no selected subject still uses it.
                    teacherIdMap.put(c.getTid(),c.getTid());
                    subIdMap.put(c.getItemId(),c.getItemId());
                }else{
                    // c's flag is already false at this point, so the scan counts only other
                    // subjects. For example, if teacher T teaches selected subjects in majors A
                    // and B, deselecting A still finds B's subject, and T stays.
                    if (!tidStillSelected(c.getTid())) {
                        teacherIdMap.remove(c.getTid());
                    }
                    // Subject ids are unique per subject, so they are removed without a check.
                    subIdMap.remove(c.getItemId());
                }
            }
        }
        // Recomputes the header flag after all flags are set. notifyDataSetChanged then redraws
        // the header and every major row.
        checkAllSele();
        notifyDataSetChanged();
    }

    /**
     * True when any selected subject in any major has the given teacher id.
     */
    private boolean tidStillSelected(String tid) {
        // Walks every major, class and subject. updateLeve runs one such scan for each subject it
        // deselects.
        for (MultiItemEntity m : getData()) {
            if (m instanceof MajorMultiItemBean) {
                for (ClassSubMultiItemBean cls : ((MajorMultiItemBean) m).getSubItems()) {
                    for (SubJectMultiItemBean s : cls.getSubItems()) {
                        // Null-aware comparison: a null tid matches only subjects whose tid is
                        // also null.
                        if (s.getSelected() && (tid == null ? s.getTid() == null : tid.equals(s.getTid()))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * 校验全部选择状态
     */
    private void checkAllSele() {
        // Starts true, so a list with no major rows leaves the header selected.
        boolean  allSele = true;
        List<MultiItemEntity> list = getData();
        for(MultiItemEntity p : list){
            if(p instanceof MajorMultiItemBean){
                MajorMultiItemBean professionalBean = (MajorMultiItemBean)p;
                if(!professionalBean.getSelected()){
                    allSele = false;
                    break;
                }
            }
        }

        // Requires index 0 to be the AllSeleTypeBean header. Another type there throws
        // ClassCastException, and an empty list throws IndexOutOfBoundsException.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean)getData().get(0);
        allSeleTypeBean.setSelected(allSele);
    }


    /**
     * 更新item选择状态
     * @param selected
     */
    public void updateAllItemsSelectedState(boolean selected) {
        List<MultiItemEntity> data = getData();
        // First pass sets the flag on every item that implements ISelectable. The second pass then
        // walks each major's class and subject tree.
        for (MultiItemEntity m : data) {
            if (m instanceof ISelectable) { // 设置全部选中的接口
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected(selected);
            }
        }

        for (MultiItemEntity m : data) {
            if (m instanceof MajorMultiItemBean) { // 设置所有一级选择状态
                MajorMultiItemBean itemBean = (MajorMultiItemBean) m;
                itemBean.setSelected(selected);
                for(ClassSubMultiItemBean classSubMultiItemBean : itemBean.getSubItems()){
                    classSubMultiItemBean.setSelected(selected);
                    for(SubJectMultiItemBean sub : classSubMultiItemBean.getItems()){
                        sub.setSelected(selected);

                        if(selected){
                            // When selecting, adds every subject's teacher id and subject id.
                            teacherIdMap.put(sub.getTid(),sub.getTid());
                            subIdMap.put(sub.getItemId(),sub.getItemId());
                        }else{
                            // When deselecting, both maps are cleared on every subject visited. If
                            // there are no subjects at all, the maps are left untouched.
                            subIdMap.clear();
                            teacherIdMap.clear();
                        }
                    }
                }
            }

        }

        notifyDataSetChanged();
    }


    /**
     * Collects selected subjects in tree order: major, then class, then subject. It skips any
     * major, class list or subject list that StringUtils.isNotNull rejects.
     */
    public List<SubJectMultiItemBean> getSeleList() {
        if (mSubJectList == null) {
            mSubJectList = new ArrayList<>();
        } else {
            mSubJectList.clear();
        }
        List<MultiItemEntity> list = getData();
        for(MultiItemEntity m : list){
            if(m instanceof MajorMultiItemBean){
                MajorMultiItemBean itemBean = (MajorMultiItemBean)m;
                if(StringUtils.isNotNull(itemBean)){
                    List<ClassSubMultiItemBean> classList = itemBean.getSubItems();
                    if(StringUtils.isNotNull(classList)){
                        for(ClassSubMultiItemBean c : classList){
                            List<SubJectMultiItemBean> subList = c.getSubItems();
                            if(StringUtils.isNotNull(subList)){
                                for(SubJectMultiItemBean s : subList){
                                    if(s.getSelected()){
                                        mSubJectList.add(s);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return mSubJectList;
    }
}
