/*
 * Drives a two-level selection tree: TextLevelOneBean group rows (type 1), each owning its child
 * TextLevelTwoBean rows (type 2), which sit in the list only while shown. A child points to its
 * group by getLastLevelId matched against the group's getRid. Check states are 0, 1 (partial) and
 * 2 (checked); only children with showType 0 count toward a group's state, and showType 1 children
 * show an attention note in place of the text block. Checking a child or calling
 * setNowLevelSelected resets every other group, and getSelect turns the first group with a
 * non-zero state into a summary label.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.TextLevelTwoBean;

import java.util.Iterator;
import java.util.List;

public class ExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Must equal what the beans return from getItemType, since convert casts by view type.
     */
    public static final int LEVLE_ONE = 1;
    public static final int LEVLE_TWO = 2;

    public ExpandAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVLE_ONE, R.layout.welvenia_recycle_text_level_one_item);
        addItemType(LEVLE_TWO, R.layout.welvenia_recycle_text_level_two_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity data) {
        switch (helper.getItemViewType()) {
            case LEVLE_ONE:
                //一级菜单
                setUpDataLevelOne(helper, (TextLevelOneBean) data);
                break;
            case LEVLE_TWO:
                //二级菜单
                setUpDataLevelTwo(helper, (TextLevelTwoBean) data);
                break;

            default:
                break;
        }

    }

    //设置二级菜单
    private void setUpDataLevelTwo(BaseViewHolder holder, TextLevelTwoBean item) {

        // States outside 0 to 2 set no image, so a recycled row could keep an old icon.
        if (item.getCheckState() == 0) {
            holder.setImageResource(R.id.iv_two_state, R.drawable.shape_un_selected_e2e2e2);
        } else if (item.getCheckState() == 1) {
            holder.setImageResource(R.id.iv_two_state, R.drawable.ic_delete_rect_fill_00ccff);
        } else if (item.getCheckState() == 2) {
            holder.setImageResource(R.id.iv_two_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        holder.setText(R.id.tv_name, item.getName());
        // In the child layout, ll_level_one is the row's clickable area and reuses the group
        // layout's id name.
        holder.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);

        LinearLayout linearLayout = holder.getView(R.id.ll_text);
        TextView textView = holder.getView(R.id.tv_attention);
        // showType 1 swaps the text block for the attention note; any other value shows the text
        // block.
        linearLayout.setVisibility(item.getShowType() == 1 ? View.GONE : View.VISIBLE);
        textView.setVisibility(item.getShowType() == 1 ? View.VISIBLE : View.GONE);
        holder.addOnClickListener(R.id.iv_two_state);
    }

    //设置一级菜单
    private void setUpDataLevelOne(BaseViewHolder holder, TextLevelOneBean item) {
        if (item.getCheckState() == 0) {
            holder.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_false_fill_dddddd);
        } else if (item.getCheckState() == 1) {
            holder.setImageResource(R.id.iv_one_state, R.drawable.ic_delete_rect_fill_00ccff);
        } else if (item.getCheckState() == 2) {
            holder.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        // The arrow points up while isExpandable() is true, so the bean's flag drives the arrow
        // direction.
        holder.setText(R.id.tv_name, item.getRn())
                .setImageResource(R.id.iv_arrow, item.isExpandable() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        holder.addOnClickListener(R.id.iv_one_state);

        // The first row is treated as a fixed header: its row click is removed, since a recycled
        // view may still carry a listener from another position.
        if (holder.getLayoutPosition() != 0) {
            holder.addOnClickListener(R.id.ll_level_one);
        } else {
            holder.getView(R.id.ll_level_one).setOnClickListener(null);
        }
        // The arrow is visible on every group row except layout position 0, and the 16dp spacer
        // shows only at position 0.
        holder.setGone(R.id.iv_arrow, holder.getLayoutPosition() != 0);
        holder.getView(R.id.v_dp_16).setVisibility(holder.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setSeleLevelOne(int Position, TextLevelOneBean levelOneBean) {
    }

    /**
     * 设置当前菜单的状态不被选择
     */
    public void setNowLevelUnSelected(TextLevelOneBean levelOneBean) {
        // Only showType 0 children are reset; the group's own state and the display are left to
        // the caller.
        List<TextLevelTwoBean> childs = levelOneBean.getChilds();
        //如果取消当前选择状态  所有的二级菜单都不在选择
        if (StringUtils.isNotNull(childs)) {
            for (TextLevelTwoBean textLevelTwoBean : childs) {
                if (textLevelTwoBean.getShowType() == 0) {
                    textLevelTwoBean.setCheckState(0);
                }
            }
        }
    }

    /**
     * 选中 rid 与参数相同的一级菜单下的所有二级菜单，其余一级菜单取消选择
     *
     * @param sname
     */
    public void setNowLevelSelected(String sname) {
        // sname must not be null, since equals is called on it. The matching group's children are
        // all set to 2, whatever their showType, while that group's own state is left unchanged
        // here, and nothing is redrawn.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity dataItem : data) {
            if (dataItem instanceof TextLevelOneBean) {
                TextLevelOneBean levelOneBean = (TextLevelOneBean) dataItem;
                String rid = levelOneBean.getRid();
                List<TextLevelTwoBean> childs = levelOneBean.getChilds();
                if (!sname.equals(rid)) {
                    levelOneBean.setCheckState(0);
                    //如果取消当前选择状态  所有的二级菜单都不在选择
                    if (StringUtils.isNotNull(childs)) {
                        for (TextLevelTwoBean textLevelTwoBean : childs) {
                            if (textLevelTwoBean.getShowType() == 0) {
                                textLevelTwoBean.setCheckState(0);
                            }
                        }
                    }
                } else {
                    if (StringUtils.isNotNull(childs)) {
                        for (TextLevelTwoBean textLevelTwoBean : childs) {
                            textLevelTwoBean.setCheckState(2);
                        }
                    }

                }
            }
        }
    }

    //收起所有一级菜单并移除列表中的二级菜单
    public void removeAllChilds() {
        // Removing through the iterator avoids ConcurrentModificationException; only the list
        // entries go, and each group's getChilds list is untouched.
        Iterator<MultiItemEntity> iterator = getData().iterator();
        while (iterator.hasNext()) {
            MultiItemEntity next = iterator.next();
            if (next instanceof TextLevelOneBean) {
                ((TextLevelOneBean) next).setExpandable(false);
            } else if (next instanceof TextLevelTwoBean) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 改变所有的大菜单的选择状态
     */
    public void changeLevelOneState(TextLevelTwoBean item) {
        //先跟据当前选择的子菜单的选择状态  判断需要给哪个大类
        int checkState = item.getCheckState();

        // The child's state after its toggle decides the effect. If it is now 2, its group is
        // recomputed and every other group and its showType 0 children go to 0; if it is now 0,
        // only its own group is recomputed.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity dataItem : data) {
            if (dataItem instanceof TextLevelOneBean) {
                TextLevelOneBean levelOneBean = (TextLevelOneBean) dataItem;
                //先跟据这个子菜单的父级别id lastLevelId 找到其父级别的对象 改变其选中状态
                if (item.getLastLevelId().equals(levelOneBean.getRid())) {
                    childChangeFather(levelOneBean);
                } else {
                    if (checkState == 2) {
                        //选择一个子菜单  其他所有的父级和其他的子集都不用选中
                        levelOneBean.setCheckState(0);
                        // Unlike setNowLevelSelected, this loop does not check getChilds for null.
                        for (TextLevelTwoBean secondLevel : levelOneBean.getChilds()) {
                            if (secondLevel.getShowType() == 0) {
                                secondLevel.setCheckState(0);
                            }
                        }
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Counts selectable (showType 0) children and how many are checked. For example, 3 selectable
     * with 2 checked gives 1, 0 checked gives 0 and 3 checked gives 2; a group with no selectable
     * children also gets 2, since 0 equals 0.
     */
    private void childChangeFather(TextLevelOneBean item) {
        int size = 0;
        int checkSize = 0;
        List<TextLevelTwoBean> childs = item.getChilds();
        for (TextLevelTwoBean dataItem : childs) {
            if (dataItem.getShowType() == 0) {
                size++;
                if (dataItem.getCheckState() == 2) {
                    checkSize++;
                }
            }
        }
        if (size == checkSize) {
            item.setCheckState(2);
        } else if (checkSize > 0) {
            item.setCheckState(1);
        } else {
            item.setCheckState(0);
        }
    }

    /**
     * 统计父级菜单下 showType 为 2 的二级菜单数目
     */
    public int getSizerNum(TextLevelTwoBean item) {
        // Counts the children with showType 2 under the child's group; returns 0 when no group's
        // rid matches.
        int size = 0;
        TextLevelOneBean father = getFather(item);
        if (father != null) {
            List<TextLevelTwoBean> childs = father.getChilds();
            for (TextLevelTwoBean dataItem : childs) {
                if (dataItem.getShowType() == 2) {
                    size++;
                }
            }
        }

        return size;
    }

    /**
     * Linear scan that returns the first group whose rid equals the child's getLastLevelId, or
     * null.
     */
    private TextLevelOneBean getFather(TextLevelTwoBean item) {
        //拿父级别的对象
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity dataItem : data) {
            if (dataItem instanceof TextLevelOneBean) {
                TextLevelOneBean levelOneBean = (TextLevelOneBean) dataItem;
                if (item.getLastLevelId().equals(levelOneBean.getRid())) {
                    return levelOneBean;
                }
            }
        }
        return null;
    }

    /**
     * Uses the first group with a non-zero state. Rid "4" returns the whole-school label at once;
     * rids 401 to 404 count checked showType 0 children and add a unit, so 3 checked under 404
     * gives "3个班级". A group with any other rid is skipped, and with no match the result is "".
     */
    public String getSelect() {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity dataItem : data) {
            if (dataItem instanceof TextLevelOneBean) {
                TextLevelOneBean textLevelOneBean = (TextLevelOneBean) dataItem;
                int checkState = textLevelOneBean.getCheckState();
                if (checkState != 0) {
                    if ("4".equals(textLevelOneBean.getRid())) {
                        return "全校家长";
                    }
                    //选中的选项个数
                    int size = 0;
                    List<TextLevelTwoBean> childs = textLevelOneBean.getChilds();
                    for (TextLevelTwoBean childBeav : childs) {
                        if (childBeav.getShowType() == 0) {
                            if (childBeav.getCheckState() == 2) {
                                size++;
                            }
                        }
                    }
                    if ("401".equals(textLevelOneBean.getRid())) {
                        return size + "个院系（课部）";
                    } else if ("402".equals(textLevelOneBean.getRid())) {
                        return size + "个专业";
                    } else if ("403".equals(textLevelOneBean.getRid())) {
                        return size + "个年级";
                    } else if ("404".equals(textLevelOneBean.getRid())) {
                        return size + "个班级";
                    }
                }
            }
        }
        return "";
    }
}
