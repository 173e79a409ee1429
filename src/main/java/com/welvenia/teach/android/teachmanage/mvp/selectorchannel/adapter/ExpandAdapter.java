/*
 * Shows an expandable two-level list of roles (level one, TextLevelOneBean) and their children
 * (level two, TextLevelTwoBean) with three-state check boxes, and keeps checked children under
 * only one level-one node at a time. A child is linked to its parent when its getLastLevelId
 * equals the parent's getRid. A child's showType decides how it counts: only showType 0 children
 * count toward a parent's state and are cleared when another parent is picked, showType 1 rows
 * show an attention view instead of the normal text, and getSizerNum counts showType 2 children.
 * setNowLevelSelected and setNowLevelUnSelected only change the beans, so the caller must refresh
 * the list; changeLevelOneState and removeAllChilds refresh it themselves.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.TextLevelTwoBean;

import java.util.Iterator;
import java.util.List;

public class ExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

	/**
	 * View type of the level-one rows; level-two rows use the other constant.
	 */
	public static final int LEVLE_ONE = 1;
	public static final int LEVLE_TWO = 2;


	public ExpandAdapter(List<MultiItemEntity> data) {
		super(data);
		addItemType(LEVLE_ONE, R.layout.welvenia_recycle_text_level_one_item);
		addItemType(LEVLE_TWO, R.layout.teach_welvenia_recycle_text_level_two_item);
	}

	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {

		// The view type decides the cast, so a level-one row must hold a TextLevelOneBean and a
		// level-two row a TextLevelTwoBean.
		switch (helper.getItemViewType()) {
			case LEVLE_ONE: {
				TextLevelOneBean textOneBean = (TextLevelOneBean) item;
				setUpDataLevelOne(helper, textOneBean);
				break;
			}
			case LEVLE_TWO: {
				TextLevelTwoBean textTwoBean = (TextLevelTwoBean) item;
				setUpDataLevelTwo(helper, textTwoBean);
				break;
			}

		}


	}

	// 二级条目
	private void setUpDataLevelTwo(BaseViewHolder helper, TextLevelTwoBean item) {
		// A value other than 0, 1 or 2 sets no icon, so the row keeps the icon of the recycled
		// view.
		if (item.getCheckState() == 0) {
			helper.setImageResource(R.id.iv_two_state, R.drawable.shape_un_selected_e2e2e2);
		} else if (item.getCheckState() == 1) {
			helper.setImageResource(R.id.iv_two_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
		} else if (item.getCheckState() == 2) {
			helper.setImageResource(R.id.iv_two_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
		}
		helper.setText(R.id.tv_name, item.getName());
		helper.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);
		LinearLayout llText = helper.getView(R.id.ll_text);
		TextView tvAttention = helper.getView(R.id.tv_attention);
		// showType 1 hides the normal text block and shows the attention view; any other value
		// does the reverse.
		llText.setVisibility(item.getShowType() == 1 ?
				View.GONE : View.VISIBLE);
		tvAttention.setVisibility(item.getShowType() == 1 ?
				View.VISIBLE : View.GONE);
		helper.addOnClickListener(R.id.iv_two_state);
	}


	// 一级条目
	private void setUpDataLevelOne(BaseViewHolder helper, TextLevelOneBean item) {


		if (item.getCheckState() == 0) {
			helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
		} else if (item.getCheckState() == 1) {
			helper.setImageResource(R.id.iv_one_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
		} else if (item.getCheckState() == 2) {
			helper.setImageResource(R.id.iv_one_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
		}

		// The arrow points up while the bean reports expandable and down otherwise;
		// removeAllChilds sets that flag to false when it collapses everything.
		helper.setText(R.id.tv_name, item.getRn())
				.setImageResource(R.id.iv_arrow, item.isExpandable()
						? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

		helper.addOnClickListener(R.id.iv_one_state);
		// The row at position 0 gets no tap on its body and no arrow, only its check box and the
		// spacer view, so it cannot be expanded from the row.
		if (helper.getLayoutPosition() != 0) {
			helper.addOnClickListener(R.id.ll_level_one);
		}
		helper.setGone(R.id.iv_arrow, helper.getLayoutPosition() == 0 ? false : true);
		helper.getView(R.id.v_dp_16).setVisibility(helper.getLayoutPosition() == 0 ? View.VISIBLE : View.GONE);
	}

	public void setSeleLevelOne(int layoutPosition, TextLevelOneBean item) {
	}

	// 设置一级选中
	public void setNowLevelSelected(String roleID) {
		// roleID must not be null, since equals is called on it. The matching parent's children
		// all go to state 2 whatever their showType, while that parent's own state is left as it
		// is. Every other parent goes to 0, together with its showType 0 children.
		List<MultiItemEntity> allData = getData();
		for (MultiItemEntity gradeData : allData) {
			if (gradeData instanceof TextLevelOneBean) {
				TextLevelOneBean textLevelOneBean = (TextLevelOneBean) gradeData;
				String rid = textLevelOneBean.getRid();
				List<TextLevelTwoBean> classData = textLevelOneBean.getChilds();

				if (!roleID.equals(rid)) {
					// 不是当前角色
					// 将该一级置为未选中
					textLevelOneBean.setCheckState(0);
					// 该一级下所有正常显示的子项置为未选中
					if (StringUtils.isNotNull(classData)) {
						for (TextLevelTwoBean textLevelTwoBean : classData) {
							if (textLevelTwoBean.getShowType() == 0) {
								textLevelTwoBean.setCheckState(0);
							}

						}
					}
				} else {
					// 角色相同, 将全部子项置为选中
					if (StringUtils.isNotNull(classData)) {
						for (TextLevelTwoBean twoBean : classData) {
							twoBean.setCheckState(2);
						}
					}

				}


			}
		}
	}

	/**
	 * Unchecks only the showType 0 children of the given parent; the parent's own state and the
	 * display are not updated here.
	 */
	public void setNowLevelUnSelected(TextLevelOneBean item) {
		List<TextLevelTwoBean> childData = item.getChilds();
		if (StringUtils.isNotNull(childData)) {
			for (TextLevelTwoBean twoBean : childData) {
				if (twoBean.getShowType() == 0) {
					twoBean.setCheckState(0);
				}
			}
		}
	}

	// 折叠全部节点
	public void removeAllChilds() {
		// Collapses the tree by marking each level-one node as not expandable and deleting every
		// level-two row from the backing list. The deletion goes through the iterator so that the
		// list can be modified during the loop without a ConcurrentModificationException.
		List<MultiItemEntity> gradeData = getData();
		Iterator<MultiItemEntity> iterator = gradeData.iterator();
		while (iterator.hasNext()) {
			MultiItemEntity multiItemEntity = iterator.next();
			if (multiItemEntity instanceof TextLevelOneBean) {
				TextLevelOneBean textLevelOneBean = (TextLevelOneBean) multiItemEntity;
				textLevelOneBean.setExpandable(false);
			}else if (multiItemEntity instanceof TextLevelTwoBean){
				iterator.remove();
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Reads the child's state after the caller has toggled it. Its parent is recounted by
	 * childChangeFather. If the child is now checked (2), every other parent and its showType 0
	 * children are reset to 0, so a selection never spans two parents; an unchecked child leaves
	 * the other parents alone.
	 */
	public void changeLevelOneState(TextLevelTwoBean textLevelTwoBean) {
		List<MultiItemEntity> gradeData = getData();
		int checkState = textLevelTwoBean.getCheckState();

		for (MultiItemEntity levelOne : gradeData) {

			if (levelOne instanceof TextLevelOneBean) {
				TextLevelOneBean levOneData = (TextLevelOneBean) levelOne;

				// 找到父级
				if (textLevelTwoBean.getLastLevelId().equals(levOneData.getRid())) {
					// 根据子项更新父级状态
					childChangeFather(levOneData);
				} else {
					// 其他父级
					// 子项被选中时 其他父级变更为全部不选中
					if (checkState == 2) {
						levOneData.setCheckState(0);
						// 父级下所有正常显示的子项置为 0
						List<TextLevelTwoBean> levelTwoData = levOneData.getChilds();
						for (TextLevelTwoBean childOne : levelTwoData) {
							if (childOne.getShowType() == 0) {
								childOne.setCheckState(0);
							}
						}
					}
				}
			}
		}
		notifyDataSetChanged();
	}


	//子级变更父级
	private void childChangeFather(TextLevelOneBean levelOneData) {
		// Counts only showType 0 children: all checked gives 2, some gives 1, none gives 0. For
		// example, 3 visible children with 2 checked give state 1. With no showType 0 children
		// both counts are 0, and the parent becomes 2.
		List<TextLevelTwoBean> levelTwoData = levelOneData.getChilds();
		//统计父级下所有正常显示的子项并得到是否全选
		int allTotal = 0;
		int selectTotal = 0;
		for (TextLevelTwoBean twoBean : levelTwoData) {
			if (twoBean.getShowType() == 0) {
				allTotal += 1;
				int checkState = twoBean.getCheckState();
				if (checkState == 2) {
					selectTotal += 1;
				}
			}
		}
		if (allTotal == selectTotal) {
			levelOneData.setCheckState(2);
		} else if (selectTotal > 0) {
			levelOneData.setCheckState(1);
		} else {
			levelOneData.setCheckState(0);
		}


	}

	/**
	 * Returns how many children of the item's parent have showType 2, or 0 when no level-one node
	 * has a rid equal to the item's last-level id.
	 */
	public int getSizerNum(TextLevelTwoBean item) {
		int selectAll = 0;
		TextLevelOneBean levelOneBean = getFather(item);
		if (levelOneBean != null) {
			List<TextLevelTwoBean> levTwo = levelOneBean.getChilds();
			for (TextLevelTwoBean twoBean : levTwo) {
				if (twoBean.getShowType() == 2) {
					selectAll += 1;
				}
			}
		}
		return selectAll;
	}

	/**
	 * Returns the first level-one node whose rid equals the item's last-level id, or null when
	 * none matches.
	 */
	private TextLevelOneBean getFather(TextLevelTwoBean item) {
		List<MultiItemEntity> gradeData = getData();
		for (MultiItemEntity oneChild : gradeData) {
			if (oneChild instanceof TextLevelOneBean) {
				TextLevelOneBean textLevelOneBean = (TextLevelOneBean) oneChild;
				// 找到父节点返回
				if(item.getLastLevelId().equals(textLevelOneBean.getRid())){
					return textLevelOneBean;
				}
			}
		}
		return null;
	}

	/**
	 * Walks the level-one nodes in list order and stops at the first node whose state is not 0 and
	 * whose rid is recognised. Rid "4" returns a fixed whole-school label. Rids "401" to "404"
	 * return the number of checked showType 0 children followed by a unit label; for example, 3
	 * checked children under "404" give 3 classes. A non-zero node with any other rid does not
	 * stop the loop, and if nothing matches, the empty string is returned.
	 */
	public String getSelect() {
		List<MultiItemEntity> gradeData = getData();
		for (MultiItemEntity allChild : gradeData) {
			if (allChild instanceof TextLevelOneBean) {
				TextLevelOneBean one = (TextLevelOneBean) allChild;
				if (one.getCheckState() != 0) {
					if ("4".equals(one.getRid())) {
						return "全校家长";
					}
					int selectTotal = 0;
					List<TextLevelTwoBean> childs = one.getChilds();
					for (TextLevelTwoBean two : childs) {
						if (two.getShowType() == 0 && two.getCheckState() == 2) {
							selectTotal += 1;
						}
					}
					if ("401".equals(one.getRid())) {
						return selectTotal + "个院系（课部）";
					} else if("402".equals(one.getRid())){
						return selectTotal + "个专业";
					}else if("403".equals(one.getRid())){
						return selectTotal + "个年级";
					}else if("404".equals(one.getRid())){
						return selectTotal + "个班级";
					}

				}
			}
		}
		return "";
	}
}
