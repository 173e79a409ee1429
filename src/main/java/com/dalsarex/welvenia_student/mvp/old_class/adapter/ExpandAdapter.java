/*
 * Drives a two-level selectable list of TextLevelOneBean groups with expandable TextLevelTwoBean
 * children, each holding a checkState of 0 (none), 1 (partial) or 2 (checked), drawn as three
 * different icons. Rows are bound by view type, and the public methods change the check states
 * stored in the beans. They recompute a group's state from its children and clear the other groups
 * when one is selected. A child belongs to the group whose getRid equals the child's
 * getLastLevelId, and getSelect turns the selected group into a summary label.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TextLevelOneBean;
import com.dalsarex.welvenia_student.mvp.old_class.bean.TextLevelTwoBean;

import java.util.Iterator;
import java.util.List;

public class ExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered in the constructor; each data item must report one of them as its
     * item type so that convert can cast it to the matching bean.
     */
    public static final int LEVLE_ONE = 1;
    public static final int LEVLE_TWO = 2;

    public ExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVLE_ONE, R.layout.welvenia_recycle_text_level_one_item);
        addItemType(LEVLE_TWO, R.layout.welvenia_recycle_text_level_two_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast follows the view type, so an item reporting LEVLE_ONE that is not a
        // TextLevelOneBean throws ClassCastException here.
        switch (helper.getItemViewType()) {
            case LEVLE_ONE: {
                TextLevelOneBean textLevelOne = (TextLevelOneBean) item;
                setUpDataLevelOne(helper, textLevelOne);
                break;
            }
            case LEVLE_TWO: {
                TextLevelTwoBean child = (TextLevelTwoBean) item;
                setUpDataLevelTwo(helper, child);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 设置 第二级 数据
     */
    private void setUpDataLevelTwo(BaseViewHolder helper, TextLevelTwoBean child) {

        // checkState 0, 1 and 2 select the empty, partial and checked icons; any other value
        // leaves whatever icon the recycled view last showed.
        if (child.getCheckState() == 0) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.shape_un_selected_e2e2e2);
        } else if (child.getCheckState() == 1) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (child.getCheckState() == 2) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        helper.setText(R.id.tv_name, child.getName());
        helper.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);
        LinearLayout text = helper.getView(R.id.ll_text);
        TextView textt = helper.getView(R.id.tv_attention);
        // showType 1 swaps the text block for the tv_attention label; any other showType shows
        // ll_text and hides the label.
        text.setVisibility(child.getShowType() == 1 ? View.GONE : View.VISIBLE);
        textt.setVisibility(child.getShowType() == 1 ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.iv_two_state);

    }

    /**
     * 设置 第一级 数据
     */
    private void setUpDataLevelOne(BaseViewHolder helper, TextLevelOneBean child) {

        if (child.getCheckState() == 0) {
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        } else if (child.getCheckState() == 1) {
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (child.getCheckState() == 2) {
            helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_true_fill_002fa7);
        }
        helper.setText(R.id.tv_name, child.getRn())
                .setImageResource(R.id.iv_arrow, child.isExpandable() ?
                        R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        helper.addOnClickListener(R.id.iv_one_state);
        // The row at layout position 0 acts as a header: it gets no row click and no arrow, and it
        // shows the v_dp_16 spacer. Every other group row is clickable and shows an up or down
        // arrow that follows isExpandable.
        if (helper.getLayoutPosition() != 0) {
            helper.addOnClickListener(R.id.ll_level_one);
        }
        helper.setGone(R.id.iv_arrow, helper.getLayoutPosition() == 0 ? false : true)
        .getView(R.id.v_dp_16).setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE:View.GONE);
    }

    public void setSeleLevelOne(int position, TextLevelOneBean levelOneItem) {
    }


    /**
     * 设置当前级全选
     */
    public void setNowLevelSelected(String  nowPosition) {
        // The matching group's children are all set to 2, whatever their showType, but the group's
        // own checkState is left unchanged. Every other group, and its showType-0 children, is
        // reset to 0. No notifyDataSetChanged is issued here, so the rows redraw only after a
        // refresh.
        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity item : data) {
            if (item instanceof TextLevelOneBean){
                TextLevelOneBean textLevelOneBean = (TextLevelOneBean) item;
                String rid = textLevelOneBean.getRid();
                List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                if(nowPosition.equals(rid)){
                    if (StringUtils.isNotNull(childs)){
                        for (TextLevelTwoBean textLevelTwoBean : childs) {
                            textLevelTwoBean.setCheckState(2);
                        }
                    }
                }else{
                    textLevelOneBean.setCheckState(0);
                    if (StringUtils.isNotNull(childs)){
                        for (TextLevelTwoBean textLevelTwoBean : childs) {
                            if (textLevelTwoBean.getShowType()==0){
                                textLevelTwoBean.setCheckState(0);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 取消选择全选
     */
    public void setNowLevelUnSelected(TextLevelOneBean item) {
        // Only showType-0 children are cleared; the group's own checkState is not touched and no
        // redraw is triggered.
        List<TextLevelTwoBean> childs = item.getChilds();
        if (StringUtils.isNotNull(childs)){
            for (TextLevelTwoBean textLevelTwoBean : childs) {
                if (textLevelTwoBean.getShowType()==0){
                    textLevelTwoBean.setCheckState(0);
                }
            }
        }
    }

    /**
     * 移除所有子节点
     */
    public void removeAllChilds() {
        // Removal goes through the iterator because removing from getData() inside a for-each loop
        // would throw ConcurrentModificationException. Groups stay in the list and are marked
        // collapsed.
        Iterator<MultiItemEntity> iterator = this.getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity item = iterator.next();
            if (item instanceof TextLevelOneBean) {
                TextLevelOneBean bean = (TextLevelOneBean) item;
                bean.setExpandable(false);//收起来的时候设置
            } else if (item instanceof TextLevelTwoBean) {

                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 父变子,子变父
     */
    public void changeLevelOneState(TextLevelTwoBean levelTwoItem) {
        // Read before anything changes, so this is the child's state as the caller has already set
        // it.
        int state = levelTwoItem.getCheckState();
        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity dataItem : data) {
            if (dataItem instanceof TextLevelOneBean){
                TextLevelOneBean textLevelOneBean = (TextLevelOneBean) dataItem;
                String rid = levelTwoItem.getLastLevelId();
                String rid2 = textLevelOneBean.getRid();
                if(rid.equals(rid2)){
                    childChangeFather(textLevelOneBean);
                }else if(state == 2){
                    textLevelOneBean.setCheckState(0);
                    for (TextLevelTwoBean textLevelTwoBean : textLevelOneBean.getChilds()) {
                        if(textLevelTwoBean.getShowType()==0){
                            textLevelTwoBean.setCheckState(0);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 子变父
     */
    private void childChangeFather(TextLevelOneBean dataItem) {
        List<TextLevelTwoBean> childs = dataItem.getChilds();
        int allSize =0;
        int selSize =0;
        // Only showType-0 children count. Example: 4 such children with 2 checked gives state 1, 4
        // of 4 gives 2, and 0 checked gives 0. A group with no showType-0 children gets 2, since
        // both counts are 0.
        for (TextLevelTwoBean child : childs) {
            if(child.getShowType() ==0){
                allSize++;
                if(child.getCheckState() == 2){
                    selSize++;
                }
            }
        }
        if( allSize==selSize){
            dataItem.setCheckState(2);
        }else if(selSize>0){
            dataItem.setCheckState(1);
        }else {
            dataItem.setCheckState(0);
        }
    }


    /**
     * 统计父级下 showType 为 2 的子项数量
     */
    public int getSizerNum(TextLevelTwoBean levelTwoItem) {
        // Returns 0 when no group's rid matches the child's getLastLevelId.
        TextLevelOneBean levelItem = getFather(levelTwoItem);
        int counts = 0;
        if (levelItem != null) {
            List<TextLevelTwoBean> childs = levelItem.getChilds();
            for (TextLevelTwoBean child : childs) {
                if (child.getShowType()==2){
                    counts++;
                }
            }
        }
        return counts;
    }

    /**
     * 根据子获取父级别
     */
    private TextLevelOneBean getFather(TextLevelTwoBean child) {
        // Linear scan over the whole data list; the first group whose rid equals the child's
        // getLastLevelId is returned, and null if none match.
        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity dataItem : data) {
            if (dataItem instanceof TextLevelOneBean){
                TextLevelOneBean textLevelOneBean = (TextLevelOneBean) dataItem;
                String rid = child.getLastLevelId();
                String rid2 = textLevelOneBean.getRid();
                if(rid.equals(rid2)){
                   return textLevelOneBean;
                }
            }
        }
       return null;
    }

    /**
     * 获取现在选的谁
     */
    public String getSelect() {
        List<MultiItemEntity> data = this.getData();
        for (MultiItemEntity dataItem : data) {
            if (dataItem instanceof TextLevelOneBean){
                TextLevelOneBean textLevelOneBean = (TextLevelOneBean) dataItem;

                // The first group with a non-zero checkState decides the result. Rid "4" returns
                // the fixed whole-school label without counting. Rids "401" to "404" return the
                // number of checked showType-0 children followed by a unit; for example, three
                // checked children under "403" give "3个年级". A selected group with any other rid is
                // passed over and the scan goes on, and "" means nothing matched.
                if(textLevelOneBean.getCheckState()!=0){
                    if ("4".equals(textLevelOneBean.getRid())){
                        return "全校家长" ;
                    }
                    List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                    int a =0;
                    for (TextLevelTwoBean child : childs) {
                        if (child.getShowType()==0){
                            if (child.getCheckState() == 2) {
                                a++;
                            }
                        }
                    }
                    if ("401".equals(textLevelOneBean.getRid())){
                        return a+"个院系（课部）";
                    }else  if ("402".equals(textLevelOneBean.getRid())){
                        return a+"个专业" ;
                    }
                    else  if ("403".equals(textLevelOneBean.getRid())){
                        return a +"个年级" ;
                    }
                    else  if ("404".equals(textLevelOneBean.getRid())){
                        return a +"个班级";
                    }
                }

            }
        }
        return "";
    }
}
