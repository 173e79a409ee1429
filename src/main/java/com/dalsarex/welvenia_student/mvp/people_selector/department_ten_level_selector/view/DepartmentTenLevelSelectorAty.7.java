package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorContract;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.adapter.DepartmentTenLevelSelectorAdapter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorEightBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFiveBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorFourBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorNineBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSevenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorSixBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTenBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorThreeBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorTwoBean;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.DepartmentTenLevelSelectorEventBus;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus.SelectPeopleGoBackEventBus;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.utils.DepartmentTenLevelSelectorUtil;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Ten-level department/person selector screen. Supports single or multi selection, an optional
 * maximum number of people, and control over picking several identities of the same person.
 */
public class DepartmentTenLevelSelectorAty extends BaseActivity<DepartmentTenLevelSelectorContract.Presenter> implements DepartmentTenLevelSelectorContract.View {

	DepartmentTenLevelSelectorAdapter mAdapter;

	List<MultiItemEntity> mList;

	private AllDatasBean allDatasBean;

	private List<DepartmentTenLevelSelectorOneBean> currentCheckedPersonList;

	//对象类型
	private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType();

	//选择类型
	private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType();

	//是否是多选
	private boolean isCheckbox = true;

	//最大可选数  maxNum<1 表示不限制
	private int maxNum = Integer.MAX_VALUE;

	//人员为多身份时，是否强制只能选择一个身份
	private boolean isCheckSamePeople = true;

	/**
	 * Handles a tap on a first-level row. The order is fixed: first the limit check, then the
	 * department branch, then the parent/student exit, and only then the toggle of a single
	 * person.
	 */
	private void clickOneItem(BaseQuickAdapter adapter, DepartmentTenLevelSelectorOneBean bean){
		boolean isDepartment = DepartmentTenLevelSelectorUtil.isDepartment(objectType, bean.type, bean.stu);
		// This count is taken before the toggle, so it covers the people selected so far and not
		// the current tap.
		List<DepartmentTenLevelSelectorOneBean> selectPeopleList = HomepageUtils.getAllSelectPeopleDataNumber(allDatasBean, objectType, childType, currentCheckedPersonList);
		//判断最大可选人数
		if (isCheckbox){
			int checkPeopleNum;
			if (selectPeopleList == null){
				// If no list comes back, it counts as nothing selected, so the limit check cannot
				// fail on null.
				checkPeopleNum = 0;
			}else {
				checkPeopleNum = selectPeopleList.size();
			}
			if (isDepartment){
				// The limit applies only when a department is still fully unchecked (NONE). A
				// partly or fully checked department can still be tapped when the limit is
				// reached, so the user can deselect. maxNum < 1 turns the limit off.
				if (bean.checkState == DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus() && maxNum >= 1 && checkPeopleNum >= maxNum){
					ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, "" + maxNum) + getString(R.string.str_people));
					return;
				}
			}else {
				// An unchecked person is refused once the limit is reached. Unchecking is always
				// allowed. For example, with maxNum = 3 and 3 selected, only taps that remove
				// someone go through.
				if (!bean.isChecked && maxNum >= 1 && checkPeopleNum >= maxNum){
					ToastUtil.showLogToast(this, getString(R.string.str_departmentTenLevelSelector_max_error, "" + maxNum) + getString(R.string.str_people));
					return;
				}
			}
		}
		//对应部门  跳转
		if (isDepartment){
			// In single-select mode, department rows are not selectable, so the tap does nothing.
			if (!isCheckbox){
				return;
			}
			clickOneItem_department(adapter, bean);
			return;
		}
		//判断是否是家长或学生
		boolean isPatriarchStudent = DepartmentTenLevelSelectorUtil.isPatriarchStudent(objectType, bean.type, bean.stu);
		// Parent or student rows return here without changing any check state.
		if (isPatriarchStudent){
			return;
		}
		if (!isCheckbox){//单选
			//先清除其他选中状态
			currentCheckedPersonList.clear();
			clearCheckData(bean);
		}
		//未选中时，查找已选人员中是否有同一人，-1 表示没有
		int samePersonIndex = !bean.isChecked ? mPresenter.checkSamePerson(selectPeopleList, bean) : -1;
		// When isCheckSamePeople is false, a second identity of a person who is already selected
		// is refused, and the bean is left unchanged.
		if (!isCheckSamePeople && samePersonIndex != -1){
			ToastUtil.showLogToast(this, getString(R.string.str_same_person_choose_one_identity));
			return;
		}
		// The flip must come before add/delete, because those follow the new value of isChecked.
		bean.isChecked = !bean.isChecked;
		if (bean.isChecked)//选中
		{
			add(bean);
		} else {
			delete(bean);
		}
		// A person row keeps checkState and checkCount in line with isChecked: NONE/0 when
		// unchecked, ALL/1 when checked.
		if (!bean.isChecked) {
			bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
			bean.checkCount = 0;
		}else {
			bean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.ALL.getStatus();
			bean.checkCount = 1;
		}
		// Multi-select stays on this screen and refreshes the counter and the list. Single-select
		// leaves the screen right after one pick.
		if (isCheckbox){//多选
			setCheckCount();
			mAdapter.notifyDataSetChanged();
		}else { //单选
			singleChoiceClickGoBack();
		}

	}
	//单选列表  点击后返回
	private void singleChoiceClickGoBack(){
		List<DepartmentTenLevelSelectorOneBean> allSelectPeopleDataNumber = null;
		// With exactly one object type and a child-type list of size 1, the selected people are
		// collected and sent straight back. Any other setup only posts the updated data back to
		// the previous selector.
		if (allDatasBean.getObjectTypes().size() == 1 &&
				(allDatasBean.getTeacherChildTypes().size() == 1 || allDatasBean.getStudentChildTypes().size() == 1
						|| allDatasBean.getStudentCadresChildTypes().size() == 1 || allDatasBean.getPatriarchChildTypes().size() == 1
						|| allDatasBean.getTheHouseCommitteeChildTypes().size() == 1)){
			YLWLog.d("singleChoiceClickGoBack", "1111111111111111 :::: isCheckbox = " + isCheckbox);
			allSelectPeopleDataNumber = HomepageUtils.getAllSelectPeopleDataNumber_one(allDatasBean, objectType, childType);
			EventBus.getDefault().post(new SelectPeopleGoBackEventBus(this, objectType, childType, allDatasBean, allSelectPeopleDataNumber));
			finish();
		}else {
			YLWLog.d("singleChoiceClickGoBack", "2222222222222222 :::: isCheckbox = " + isCheckbox);
			EventBus.getDefault().post(new DepartmentTenLevelSelectorEventBus(this, objectType, childType, allDatasBean, false));
			finish();
		}
	}

	// 更新选择人数
	private void setCheckCount(){
		// A null or empty selection list means nothing is selected. Every row and each nested
		// level, down to the tenth, is reset to NONE, unchecked, with a count of 0. Null entries
		// and empty child lists are skipped.
		if (currentCheckedPersonList == null || currentCheckedPersonList.size() <= 0){//清除所有选中状态
			for (MultiItemEntity entity : mList) {
				// Only first-level beans are walked here. Other item types in mList are skipped.
				if (entity == null || !(entity instanceof DepartmentTenLevelSelectorOneBean)){
					continue;
				}
				DepartmentTenLevelSelectorOneBean oneBean = (DepartmentTenLevelSelectorOneBean) entity;
				oneBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
				oneBean.isChecked = false;
				oneBean.checkCount = 0;

				if (!ToolsUtil.isListNull(oneBean.data)){
					for (DepartmentTenLevelSelectorTwoBean twoBean : oneBean.data) {
						if (twoBean == null){
							continue;
						}
						twoBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
						twoBean.isChecked = false;
						twoBean.checkCount = 0;
						if (!ToolsUtil.isListNull(twoBean.data)){
							for (DepartmentTenLevelSelectorThreeBean threeBean : twoBean.data) {
								if (threeBean == null){
									continue;
								}
								threeBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
								threeBean.isChecked = false;
								threeBean.checkCount = 0;
								if (!ToolsUtil.isListNull(threeBean.data)){
									for (DepartmentTenLevelSelectorFourBean fourBean : threeBean.data) {
										if (fourBean == null){
											continue;
										}
										fourBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
										fourBean.isChecked = false;
										fourBean.checkCount = 0;

										if (!ToolsUtil.isListNull(fourBean.data)){
											for (DepartmentTenLevelSelectorFiveBean fiveBean : fourBean.data) {
												if (fiveBean == null){
													continue;
												}
												fiveBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
												fiveBean.isChecked = false;
												fiveBean.checkCount = 0;
												if (!ToolsUtil.isListNull(fiveBean.data)){
													for (DepartmentTenLevelSelectorSixBean sixBean : fiveBean.data) {
														if (sixBean == null){
															continue;
														}
														sixBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
														sixBean.isChecked = false;
														sixBean.checkCount = 0;
														if (!ToolsUtil.isListNull(sixBean.data)){
															for (DepartmentTenLevelSelectorSevenBean sevenBean : sixBean.data) {
																if (sevenBean == null){
																	continue;
																}
																sevenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																sevenBean.isChecked = false;
																sevenBean.checkCount = 0;
																if (!ToolsUtil.isListNull(sevenBean.data)){
																	for (DepartmentTenLevelSelectorEightBean eightBean : sevenBean.data) {
																		if (eightBean == null){
																			continue;
																		}
																		eightBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																		eightBean.isChecked = false;
																		eightBean.checkCount = 0;

																		if (!ToolsUtil.isListNull(eightBean.data)){
																			for (DepartmentTenLevelSelectorNineBean nineBean : eightBean.data) {
																				if (nineBean == null){
																					continue;
																				}
																				nineBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																				nineBean.isChecked = false;
																				nineBean.checkCount = 0;
																				if (!ToolsUtil.isListNull(nineBean.data)){
																					for (DepartmentTenLevelSelectorTenBean tenBean : nineBean.data) {
																						if (tenBean == null){
																							continue;
																						}
																						tenBean.checkState = DepartmentTenLevelSelectorUtil.SelectorStatusEnum.NONE.getStatus();
																						tenBean.isChecked = false;
																						tenBean.checkCount = 0;
																					}
																				}
																			}
																		}

																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}


		// A null list shows 0. The count is passed on as text.
		int checkCount = 0;
		if (currentCheckedPersonList != null){
			checkCount = currentCheckedPersonList.size();
		}
		setCheckCount(checkCount + "");
	}

}
