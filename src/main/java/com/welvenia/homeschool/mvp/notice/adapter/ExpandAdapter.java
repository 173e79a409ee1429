/*
 * Drives a two-level selection list in which TextLevelOneBean rows own TextLevelTwoBean children,
 * all held in one flat data list. Both levels share a checkState where 0 is unchecked, 1 is
 * partial and 2 is fully checked, each drawn with its own drawable. A child is linked to its
 * parent only by matching getLastLevelId against the parent's getRid, so every lookup walks the
 * whole list. Only children with showType 0 are counted or reset by the selection logic.
 * setNowLevelSelected and setNowLevelUnSelected change beans without redrawing, so the caller must
 * refresh the list afterwards.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelOneBean;
import com.welvenia.homeschool.mvp.notice.bean.TextLevelTwoBean;

import java.util.Iterator;
import java.util.List;

public class ExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    /**
     * Each entity's item type must equal these constants, because convert casts by view type.
     */
    public static final int LEVLE_ONE = 1;

    public static final int LEVLE_TWO = 2;

    public ExpandAdapter(List<MultiItemEntity> childs){
        super(childs);
        addItemType(LEVLE_ONE,R.layout.welvenia_recycle_text_level_one_item);
        addItemType(LEVLE_TWO,R.layout.aty_homeschool_recycle_text_level_two_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An entity reporting type 1 that is not a TextLevelOneBean, or type 2 that is not a
        // TextLevelTwoBean, throws ClassCastException; any other type binds nothing.
        switch (helper.getItemViewType()){
            case LEVLE_ONE:
                setUpDataLevelOne(helper,(TextLevelOneBean)item);
                break;
            case LEVLE_TWO:
                setUpDataLevelTwo(helper,(TextLevelTwoBean)item);
                break;
            default:
                break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder helper, TextLevelTwoBean item) {
       if(item.getCheckState()==0){
           helper.setImageResource(R.id.iv_two_state,R.drawable.ic_checkbox_false_fill_e1e1e1);
       }else if(item.getCheckState()==1){
           helper.setImageResource(R.id.iv_two_state,R.drawable.ic_delete_rect_fill_002fa7);
       }else if(item.getCheckState()==2){
           helper.setImageResource(R.id.iv_two_state,R.drawable.ic_checkbox_true_fill_002fa7);
       }
       helper.setText(R.id.tv_name,item.getName());
       helper.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);
       LinearLayout ll_text = helper.getView(R.id.ll_text);
       TextView tv_attention = helper.getView(R.id.tv_attention);
       // showType 1 replaces the text block with the attention label; any other showType shows the
       // text block and hides the label.
       ll_text.setVisibility(item.getShowType()==1?View.GONE:View.VISIBLE);
       tv_attention.setVisibility(item.getShowType()==1?View.VISIBLE:View.GONE);
       helper.addOnClickListener(R.id.iv_two_state);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, TextLevelOneBean item) {
        if(item.getCheckState()==0){
            helper.setImageResource(R.id.iv_one_state,R.drawable.ic_checkbox_false_fill_e1e1e1);
        }else if(item.getCheckState()==1){
            helper.setImageResource(R.id.iv_one_state,R.drawable.ic_delete_rect_fill_002fa7);
        }else if(item.getCheckState()==2){
            helper.setImageResource(R.id.iv_one_state,R.drawable.ic_checkbox_true_fill_002fa7);
        }
        helper.setText(R.id.tv_name, item.getRn())
                .setImageResource(R.id.iv_arrow,item.isExpandable()?R.drawable.ic_arrow_small_up_999999:R.drawable.ic_arrow_small_down_999999);
        helper.addOnClickListener(R.id.iv_one_state);
        // The row at layout position 0 gets no row click and no arrow, and shows the v_dp_16
        // spacer instead, so only its checkbox responds to taps.
        if (helper.getLayoutPosition()!=0){
            helper.addOnClickListener(R.id.ll_level_one);
        }
        helper.setGone(R.id.iv_arrow,helper.getLayoutPosition()==0?false:true);
        helper.getView(R.id.v_dp_16).setVisibility(helper.getLayoutPosition()==0?View.VISIBLE:View.GONE);
    }

    /**
     * 选择年级时，将原来选择的取消 改变选择的状态
     * @param rid
     */
    public void setNowLevelSelected(String rid){
        // rid must be non-null, because equals is called on it. Every other first-level row is set
        // to 0 together with its showType 0 children. Every child of the matching row is set to 2
        // whatever its showType, while the matching row's own checkState is left unchanged. For
        // example, with rows 401 and 402 and rid 402, row 401 and its selectable children become
        // 0, and all children of 402 become 2.
        List<MultiItemEntity> datas = getData();
        for(MultiItemEntity item:datas){
            if(item instanceof TextLevelOneBean){
                TextLevelOneBean levelOneBean = (TextLevelOneBean)item;
                String ridLevelOne = levelOneBean.getRid();
                List<TextLevelTwoBean> childs = levelOneBean.getChilds();
                if(!rid.equals(ridLevelOne)){
                    levelOneBean.setCheckState(0);
                    if(StringUtils.isNotNull(childs)){
                        for(TextLevelTwoBean levelTwoBean:childs){
                            if(levelTwoBean.getShowType()==0){
                               levelTwoBean.setCheckState(0);
                            }
                        }
                    }
                }else{
                    if(StringUtils.isNotNull(childs)){
                        for(TextLevelTwoBean levelTwoBean:childs){
                                levelTwoBean.setCheckState(2);
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets only the showType 0 children of the given row; the row's own state and all other rows
     * stay untouched.
     */
    public void setNowLevelUnSelected(TextLevelOneBean textLevelOneBean){
        List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
        if(StringUtils.isNotNull(childs)){
            for(TextLevelTwoBean item:childs){
                if(item.getShowType()==0){
                    item.setCheckState(0);
                }
            }
        }
    }

    public void setSeleLevelOne(int poisiont,TextLevelOneBean item){
    }

    public void removeAllChilds(){
        // Removing through the iterator lets children be dropped while the list is being walked;
        // removing through the list itself would throw ConcurrentModificationException.
        Iterator<MultiItemEntity> iterator = getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity item = iterator.next();
            if(item instanceof TextLevelOneBean){
                TextLevelOneBean mItem= (TextLevelOneBean) item;
                mItem.setExpandable(false);
            } else if(item instanceof TextLevelTwoBean){
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    public void changeLevelOneState(TextLevelTwoBean textLevelTwoBean){
        int state = textLevelTwoBean.getCheckState();
        List<MultiItemEntity> datas = getData();
        for(MultiItemEntity item:datas){
            if(item instanceof TextLevelOneBean){
                TextLevelOneBean levelOne = (TextLevelOneBean)item;
                // The parent row's state is recomputed from its children. When the child is at 2,
                // every other row and its showType 0 children are reset to 0, so checking a child
                // clears the selections in all other groups.
                if(textLevelTwoBean.getLastLevelId().equals(levelOne.getRid())){ //父级
                        childChangeFather(levelOne);
                }else{//不是
                    if(state==2){
                        levelOne.setCheckState(0);
                        List<TextLevelTwoBean> childs = levelOne.getChilds();
                        for(TextLevelTwoBean levelTwoBeans:childs){
                            if(levelTwoBeans.getShowType()==0){
                                levelTwoBeans.setCheckState(0);
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Counts selectable children and how many of them are at 2. All checked gives 2, some gives 1,
     * none gives 0; for example, 3 selectable children with 2 checked yields 1. With no selectable
     * children both counts are 0, so the row becomes 2.
     */
    private void childChangeFather(TextLevelOneBean item) {
        List<TextLevelTwoBean> childs = item.getChilds();
        int size = 0;
        int checkNum = 0;
        for (TextLevelTwoBean level:childs){
            if(level.getShowType()==0){
                size ++;
                if(level.getCheckState()==2){
                    checkNum++;
                }
            }
        }
        if(size==checkNum){
            item.setCheckState(2);
        }else if(checkNum>0){
            item.setCheckState(1);
        }else{
            item.setCheckState(0);
        }
    }

    /**
     * Counts the children of the same parent whose showType is 2, and returns 0 when no parent row
     * matches.
     */
    public int getSizerNum(TextLevelTwoBean textLevelTwoBean){
        int size = 0;
       TextLevelOneBean item = getFather(textLevelTwoBean);
       if(item!=null){
           List<TextLevelTwoBean> childs = item.getChilds();
           for(TextLevelTwoBean levelTwoBeans:childs){
               if(levelTwoBeans.getShowType() == 2){
                   size++;
               }
           }
       }
       return size;
    }

    private TextLevelOneBean getFather(TextLevelTwoBean textLevelTwoBean){
        List<MultiItemEntity> datas = getData();
        for(MultiItemEntity item:datas){
            if(item instanceof TextLevelOneBean){
                TextLevelOneBean levelOne = (TextLevelOneBean)item;
                if(textLevelTwoBean.getLastLevelId().equals(levelOne.getRid())){ //父级
                    return levelOne;
                }
            }
        }
        return null;
    }

    /**
     * Uses the first first-level row, in list order, whose checkState is nonzero. Rid "4" returns
     * a fixed label. Rids 401 to 404 return the number of checked showType 0 children followed by
     * a label for that rid; for example, 3 checked children under 403 give "3" plus that label. A
     * row with any other rid is skipped and the search goes on, and "" is returned when nothing
     * matches.
     */
    public String getSelect(){
        List<MultiItemEntity> datas = getData();
        for(MultiItemEntity item:datas){
            if(item instanceof TextLevelOneBean){
                TextLevelOneBean textLevelOneBean = (TextLevelOneBean) item;
                if(textLevelOneBean.getCheckState()!=0){
                    if("4".equals(textLevelOneBean.getRid())){
                        return "全校家长";
                    }else{
                        List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                        int num = 0;
                        for(TextLevelTwoBean textLevelTwoBean:childs){
                            if(textLevelTwoBean.getShowType() ==0){
                                if(textLevelTwoBean.getCheckState()==2){
                                    num++;
                                }
                            }
                        }
                        if("401".equals(textLevelOneBean.getRid())){
                            return  num+"个院系（课部）";
                        }else if("402".equals(textLevelOneBean.getRid())){
                            return  num+"个专业";
                        }else if("403".equals(textLevelOneBean.getRid())){
                            return  num+"个年级";
                        }else if("404".equals(textLevelOneBean.getRid())){
                            return  num+"个班级";
                        }
                    }
                }
            }
        }
        return "";
    }
}
