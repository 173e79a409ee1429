/*
 * Backs a ListView of ChildTarget rows for a moral check of a class or dormitory, picking one of
 * four row layouts from each item's E code and writing the user's edits straight back into the
 * item. Count rows (E 1) step a person count up and down and open a student picker for named
 * entries; toggle rows (E 2) flip a count between 0 and 1; rows E 3 and E 4 hold a three-way
 * choice stored as qualified 1, -1 or 0. Every edit is refused with a toast until setClassId has
 * supplied a non-empty id, and each accepted edit stamps the current classId and className onto
 * the item. The student lookup casts the context to MoralRecordDetailAty to show and dismiss its
 * dialog, so the adapter must be created with that activity.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.ChildTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Student;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.MoralRecordDetailAty;
import com.dalsarex.welvenia.UI.Examine.activity.AssignPeopleAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class MoralChildTargetAdp extends BaseAdapter {

	/**
	 * Scratch value for getItemViewType; it is overwritten only when E is one of "1" to "4".
	 */
	private int type = 0;
	/**
	 * Set once in the constructor; picks the prompt in tip and the empty-roster toast in
	 * checkStudentNull. It is separate from checkType, which picks the request endpoint.
	 */
	private int checktype = 0;// 1班级 2宿舍
	/**
	 * Toast text shown by checkClassId; stays empty when checktype is neither 1 nor 2.
	 */
	private String tip = "";
	private String classId = "";
	private String className = "";
	/**
	 * Sent as the request's type field and parsed with Integer.parseInt before the picker opens,
	 * so it must hold an integer by the time a count row's name list is opened.
	 */
	private String tabType = "";
	private Context context;
	private GsonUtil gsonUtil;
	/**
	 * Together with gsonUtil, re-serializes the response data so it can be read back as a list of
	 * Student.
	 */
	private Gson gson;
	/**
	 * Items that have already been bound once, so their values are loaded only on the first bind.
	 */
	private Set<ChildTarget> initedItems = Collections.newSetFromMap(new IdentityHashMap<ChildTarget, Boolean>());
	/**
	 * Defaults to 1 and is changed only through setCheckType, independently of the constructor's
	 * checktype; it chooses the class or dormitory endpoint and the ctype filter in
	 * getClassStudent.
	 */
	private int checkType = 1;// 1 班级  2 宿舍

	/**
	 * Any checktype other than 1 or 2 leaves tip empty, so the refusal toast in checkClassId then
	 * has no text.
	 */
	public MoralChildTargetAdp(Context context,int checktype) {
		super(context);
		this.context = context;
		this.gsonUtil = GsonUtil.getInstance();
		this.gson = new Gson();
		this.checktype = checktype;
		if(checktype == 1){
			tip = "请选择班级";
		}else if(checktype == 2){
			tip = "请选择宿舍";
		}
	}

	/**
	 * Maps E "1" to "4" to view types 1 to 4; ListView needs each returned type to be below
	 * getViewTypeCount, which 5 satisfies.
	 */
	@Override
	public int getItemViewType(int position) {
		ChildTarget citem = dataList.get(position);
		if (citem.getE().equals("1")) {
			type = 1;
		} else if (citem.getE().equals("2")) {
			type = 2;
		} else if (citem.getE().equals("3")) {
			type = 3;
		} else if (citem.getE().equals("4")) {
			type = 4;
		}
		return type;
	}

	@Override
	public int getViewTypeCount() {
		return 5;
	}

	/**
	 * Inflates or reuses the row for the item's type, seeds the item's editable fields on its
	 * first bind, then fills the widgets and attaches fresh listeners. Listeners are set on every
	 * bind because a recycled view may now show a different item, and each closure captures the
	 * item for this position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int ViewType = getItemViewType(position);
		// Only the holder matching ViewType is filled or replaced; the other three stay unused for
		// this call.
		OneItemViewHoder oneItemViewHoder = new OneItemViewHoder();
		TwoItemViewHoder twoItemViewHoder = new TwoItemViewHoder();
		QualifiedItemViewHoder quItem3vh = new QualifiedItemViewHoder();
		QualifiedItemViewHoder quItem4vh = new QualifiedItemViewHoder();

		final ChildTarget item = dataList.get(position);
		// initedItems compares by identity, so add returns true only the first time this exact
		// object is bound; a new object with the same contents counts as unbound and is seeded
		// again.
		final boolean firstBind = initedItems.add(item);

		if (convertView == null) {

			switch (ViewType) {
			case 1:
				// The first bind of an item, whether on a new or a reused view, loads personNum
				// from getNum() and realNameCount from getRnum(). Later binds keep the values
				// the user has edited.
				if (firstBind) {
					// For getNum() 3.0 and getRnum() 2 this sets personNum 3 and realNameCount 2;
					// after the user taps add to reach 4, scrolling away and back still shows 4.
					item.setPersonNum((int) item.getNum());// 分数就是人数
					item.setRealNameCount(item.getRnum());
				}
				convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_1, null);
				ViewUtils.inject(oneItemViewHoder, convertView);
				// The holder is stored as the tag so a reused view skips the lookups and just
				// casts it in the else branch.
				convertView.setTag(oneItemViewHoder);
				break;
			case 2:
				if (firstBind) {
					item.setPersonNum((int) item.getNum());// 分数就是次数
					item.setRealNameCount(item.getRnum());
				}
				convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_2, null);
				ViewUtils.inject(twoItemViewHoder, convertView);
				convertView.setTag(twoItemViewHoder);
				break;
			case 3:

				// Here num is a code, not a score: 1 becomes qualified 1 and 2 becomes qualified
				// 0. Any other value, or any later bind, leaves qualified as it was.
				if (firstBind && (int) item.getNum() == 1) {
					item.setQualified(1);
				} else if (firstBind && (int) item.getNum() == 2) {
					item.setQualified(0);
				}

				convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3, null);
				ViewUtils.inject(quItem3vh, convertView);
				convertView.setTag(quItem3vh);
				break;
			case 4:

				if (firstBind && (int) item.getNum() == 1) {
					item.setQualified(1);
				} else if (firstBind && (int) item.getNum() == 2) {
					item.setQualified(0);
				}

				// Type 4 inflates the type 3 layout; only the labels set later by
				// setChiltTargetTypeSth differ.
				convertView = LayoutInflater.from(context).inflate(R.layout.item_child_exam_3, null);
				ViewUtils.inject(quItem4vh, convertView);
				convertView.setTag(quItem4vh);
				break;
			}

		} else {

			// ListView hands back a convertView inflated for the same view type, so each cast
			// matches the holder stored when that view was created.
			switch (ViewType) {
			case 1:
				if (firstBind) {
					item.setPersonNum((int) item.getNum());// 分数就是人数
					item.setRealNameCount(item.getRnum());
				}
				oneItemViewHoder = (OneItemViewHoder) convertView.getTag();
				break;
			case 2:
				if (firstBind) {
					item.setPersonNum((int) item.getNum());// 分数就是次数
					item.setRealNameCount(item.getRnum());
				}
				twoItemViewHoder = (TwoItemViewHoder) convertView.getTag();
				break;
			case 3:
				if (firstBind && (int) item.getNum() == 1) {
					item.setQualified(1);
				} else if (firstBind && (int) item.getNum() == 2) {
					item.setQualified(0);
				}
				quItem3vh = (QualifiedItemViewHoder) convertView.getTag();
				break;
			case 4:
				if (firstBind && (int) item.getNum() == 1) {
					item.setQualified(1);
				} else if (firstBind && (int) item.getNum() == 2) {
					item.setQualified(0);
				}
				quItem4vh = (QualifiedItemViewHoder) convertView.getTag();
				break;
			}

		}

		switch (ViewType) {
		case 1:
			oneItemViewHoder.tv_title.setText(item.getSname());
			oneItemViewHoder.tv_nums.setText(item.getPersonNum() + "");

			// A zero count shows the pick-list prompt and unselected styling; any other count
			// shows the named total with the selected styling.
			if(item.getRealNameCount() == 0){
				oneItemViewHoder.tv_realCount.setText("选择名单");
				oneItemViewHoder.img_real.setImageResource(R.mipmap.addpersonnel_icon);
				oneItemViewHoder.tv_realCount.setSelected(false);
				oneItemViewHoder.rel_realName.setSelected(false);
			}else{
				oneItemViewHoder.tv_realCount.setText("实名"+item.getRealNameCount()+"人");
				oneItemViewHoder.img_real.setImageResource(R.mipmap.selected_personnel_icon);
				oneItemViewHoder.tv_realCount.setSelected(true);
				oneItemViewHoder.rel_realName.setSelected(true);
			}

			final OneItemViewHoder finalOneItemViewHoder = oneItemViewHoder;

			// 增加
			oneItemViewHoder.tv_add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// checkClassId returns true when no class or dormitory id is set, and the tap
					// is then ignored.
					if (checkClassId()) {
						return;
					}

					// The label is updated directly rather than through a data-set refresh; the
					// item keeps the value for later binds.
					int i = item.getPersonNum();
					i++;
					finalOneItemViewHoder.tv_nums.setText(i+"");
					item.setPersonNum(i);
					item.setClassId(classId);
					item.setClassName(className);
				}
			});
			// 减少
			oneItemViewHoder.tv_reduce.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}

					int i = item.getPersonNum();
					int rc = item.getRealNameCount();
					// Keeps personNum at or above realNameCount: with personNum 2 and
					// realNameCount 2 the tap only shows a toast; with 3 and 2 it drops to 2. At 0
					// nothing happens.
					if(i == 0){
						return;
					}else if(rc == i){
						MyApp.getInstance().ShowToast("登记人数必须大于或等于实名人数");
					} else if (i > 0) {
						i--;
						finalOneItemViewHoder.tv_nums.setText(i+"");
						item.setPersonNum(i);
						item.setClassId(classId);
						item.setClassName(className);
					}
					
				}
			});

			//实名人数
			oneItemViewHoder.rel_realName.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {					
					if (checkClassId()) {
						return;
					}
					// A tap that PreventRepeatCilck reports as a fast repeat is dropped, so one
					// press starts one request.
					if(PreventRepeatCilck.isFastDoubleClick()){
						return;
					}
					getClassStudent(classId, item);
				}
			});
			
			break;

		case 2:

			twoItemViewHoder.tv_title.setText(item.getSname());
			twoItemViewHoder.tv_nums.setText(item.getPersonNum() + "次");
			// The selected state mirrors whether the count is non-zero.
			if(item.getPersonNum() == 0){
				twoItemViewHoder.tv_nums.setSelected(false);
			}else{
				twoItemViewHoder.tv_nums.setSelected(true);
			}
			final TwoItemViewHoder finalTwoItemViewHoder = twoItemViewHoder;
			twoItemViewHoder.tv_nums.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}
					if (PreventRepeatCilck.isFastDoubleClick()) {
						return;
					}
					
					// Toggles rather than counts: 0 becomes 1, and any other value, such as 3
					// seeded from getNum(), becomes 0.
					int nums = item.getPersonNum();
					if(nums == 0){
						nums = 1;
						finalTwoItemViewHoder.tv_nums.setSelected(true);
					}else{
						nums = 0;
						finalTwoItemViewHoder.tv_nums.setSelected(false);
					}

					item.setPersonNum(nums);
					item.setClassId(classId);
					item.setClassName(className);
					finalTwoItemViewHoder.tv_nums.setText(nums + "次");
				}
			});
			break;
		case 3:

			quItem3vh.tv_title.setText(item.getSname());
			// Sets the side labels for this type, then marks the segment that matches the stored
			// qualified value.
			setChiltTargetTypeSth(ViewType, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);
			setTarget(item, quItem3vh.tv_left, quItem3vh.tv_normal, quItem3vh.tv_right);

			final QualifiedItemViewHoder finalQuItem3vh = quItem3vh;
			
			quItem3vh.tv_left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}
					// A tap on a segment that is already selected does nothing.
					if (!finalQuItem3vh.tv_left.isSelected()) {
						selectTarget(item, finalQuItem3vh.tv_left, finalQuItem3vh.tv_normal, finalQuItem3vh.tv_right, 1);
					}
				}
			});

			quItem3vh.tv_normal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}
					if (!finalQuItem3vh.tv_normal.isSelected()) {
						selectTarget(item, finalQuItem3vh.tv_left, finalQuItem3vh.tv_normal, finalQuItem3vh.tv_right, 2);
					}
				}
			});

			quItem3vh.tv_right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}
					if (!finalQuItem3vh.tv_right.isSelected()) {
						selectTarget(item, finalQuItem3vh.tv_left, finalQuItem3vh.tv_normal, finalQuItem3vh.tv_right, 3);
					}
				}
			});

			break;

		case 4:

			quItem4vh.tv_title.setText(item.getSname());
			setChiltTargetTypeSth(ViewType, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);
			setTarget(item, quItem4vh.tv_left, quItem4vh.tv_normal, quItem4vh.tv_right);

			final QualifiedItemViewHoder finalQuItem4vh = quItem4vh;

			quItem4vh.tv_left.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}
					if (!finalQuItem4vh.tv_left.isSelected()) {
						selectTarget(item, finalQuItem4vh.tv_left, finalQuItem4vh.tv_normal, finalQuItem4vh.tv_right, 1);
					}
				}
			});

			quItem4vh.tv_normal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}
					if (!finalQuItem4vh.tv_normal.isSelected()) {
						selectTarget(item, finalQuItem4vh.tv_left, finalQuItem4vh.tv_normal, finalQuItem4vh.tv_right, 2);
					}
				}
			});

			quItem4vh.tv_right.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (checkClassId()) {
						return;
					}
					if (!finalQuItem4vh.tv_right.isSelected()) {
						selectTarget(item, finalQuItem4vh.tv_left, finalQuItem4vh.tv_normal, finalQuItem4vh.tv_right, 3);
					}
				}
			});

			break;
		}

		return convertView;
	}

	/**
	 * Posts for the roster of classId, sending it as cid on the class endpoint or fid on the
	 * dormitory endpoint, then opens AssignPeopleAty with the students and the item, or shows an
	 * empty-roster toast. The host's dialog is shown first and dismissed in each of the three
	 * callbacks.
	 */
	private void getClassStudent(final String classId, final ChildTarget item) {

		((MoralRecordDetailAty)context).showDialog();
		
		// With checkType other than 1 or 2 the url stays empty and no id is added to the map.
		String url = "";
		
		Map<String, Object> map = new HashMap<>();
		map.put("type", tabType);
		
		if(getCheckType() == 1){
			url = "https://school-api.example:32070/wxw/task/moral/classstudent";
			map.put("cid", classId);
		}else if(getCheckType() == 2){
			url = "https://school-api.example:32070/wxw/task/moral/searchdormperson";
			map.put("fid", classId);
		}

		ToolsUtil.needLogicIsLoginForPost(context, url, map, new IsLoginCallback() {
			@Override
			public void onFailure(String err) {
				((MoralRecordDetailAty)context).dissMissDialog();
				MyApp.getInstance().ShowToast(err);
			}

			@Override
			public void login(String returnStr) {
				((MoralRecordDetailAty)context).dissMissDialog();
				BaseMode result = ToolsUtil.jsonToBaseMode(returnStr);
				if (result.getData() != null && result.getData().size() > 0) {

					// The data list is written back to JSON and parsed as Student so each entry is
					// read with Student's fields.
					ArrayList<Student> students = gsonUtil.fromJsonList(gson.toJson(result.getData()),
							Student.class);
					
					ArrayList<Student> tempStu = new ArrayList<>();
					
					// For dormitories only students with ctype 2 are kept; for any other checkType
					// the full list is passed on.
					if(getCheckType() == 2){
						
						for (Student ss : students) {
							if (ss.getCtype() == 2) {
								tempStu.add(ss);
							}
						}
						
					}else{
						tempStu = students;
					}
					
					// A list emptied by the ctype filter is treated the same as an empty response.
					if (tempStu != null && tempStu.size() > 0) {
						
						Bundle bundle = new Bundle();
						bundle.putSerializable("students", tempStu);
						bundle.putSerializable("childTarget", item);
						// tabType must parse as an int here, or parseInt throws
						// NumberFormatException.
						bundle.putInt("tabType", Integer.parseInt(tabType));
						bundle.putString("classId", classId);
						bundle.putString("className", className);
						bundle.putBoolean("isReview", true);
						// Starts AssignPeopleAty with request code 1 and the bundle built above.
						NewIntentUtil.haveResultNewActivity(context, AssignPeopleAty.class, 1, bundle);
						
					} else {
						checkStudentNull();
						return;
					}
				} else {
					checkStudentNull();
					return;
				}
			}

			@Override
			public void noLogin() {
				((MoralRecordDetailAty)context).dissMissDialog();
			}
		});
	}

	/**
	 * Names the three segments: the middle one gets the normal label on every call, while types 3
	 * and 4 put qualified/unqualified or praise/criticism on the sides; other types leave the side
	 * labels as they were.
	 */
	private void setChiltTargetTypeSth(int cType, TextView tv_left, TextView tv_normal, TextView tv_right) {

		tv_normal.setText("正常");
		switch (cType) {

		case 3:
			tv_left.setText("合格");
			tv_right.setText("不合格");
			break;
		case 4:
			tv_left.setText("表扬");
			tv_right.setText("批评");
			break;

		}

	}

	/**
	 * Applies a tap on segment position 1 (left), 2 (middle) or 3 (right) to qualified, where 1
	 * means left, -1 middle and 0 right, and updates the three selected states to match. Tapping a
	 * side whose value is already stored returns it to -1; for example, qualified -1 and a right
	 * tap gives 0. With a stored value outside -1, 0 and 1, side taps change nothing but classId
	 * and className are still stamped.
	 */
	private void selectTarget(ChildTarget item, TextView tv_left, TextView tv_normal, TextView tv_right, int position) {

		int qualified = item.getQualified();

		if (position == 1) {
			if (qualified == -1 || qualified == 0) {
				item.setQualified(1);
				tv_left.setSelected(true);
				tv_normal.setSelected(false);
				tv_right.setSelected(false);
			} else if (qualified == 1) {
				item.setQualified(-1);
				tv_left.setSelected(false);
				tv_normal.setSelected(true);
				tv_right.setSelected(false);
			}
		} else if (position == 2) {
			tv_left.setSelected(false);
			tv_normal.setSelected(true);
			tv_right.setSelected(false);
			item.setQualified(-1);
		} else {
			if (qualified == -1 || qualified == 1) {
				item.setQualified(0);
				tv_left.setSelected(false);
				tv_normal.setSelected(false);
				tv_right.setSelected(true);
			} else if (qualified == 0) {
				item.setQualified(-1);
				tv_left.setSelected(false);
				tv_normal.setSelected(true);
				tv_right.setSelected(false);
			}
		}

		// Records which class or dormitory the choice belongs to, as the count and toggle rows do.
		item.setClassId(classId);
		item.setClassName(className);
	}

	/**
	 * Shows the stored qualified value on the three segments; any value other than -1, 1 or 0
	 * leaves the selected states from the recycled view untouched.
	 */
	private void setTarget(ChildTarget item, TextView tv_left, TextView tv_normal, TextView tv_right) {
		int qualified = item.getQualified();
		switch (qualified) {
			case -1:// 正常
				tv_left.setSelected(false);
				tv_normal.setSelected(true);
				tv_right.setSelected(false);
				break;
			case 1:// 合格，表扬
				tv_left.setSelected(true);
				tv_normal.setSelected(false);
				tv_right.setSelected(false);
				break;
			case 0:// 不合格，批评
				tv_left.setSelected(false);
				tv_normal.setSelected(false);
				tv_right.setSelected(true);
				break;
		}
	}

	/**
	 * Returns true, after showing tip, when classId is null or empty; every caller treats true as
	 * a signal to stop.
	 */
	private boolean checkClassId() {
		boolean result = false;
		if (TextUtils.isEmpty(classId)) {
			result = true;
			MyApp.getInstance().ShowToast(tip);
		}
		return result;
	}
	/**
	 * The message is chosen by the constructor's checktype, not by checkType.
	 */
	private void checkStudentNull(){
		if(checktype == 1){
			MyApp.getInstance().ShowToast("该班级没有学生!");
		}else if(checktype == 2){
			MyApp.getInstance().ShowToast("该宿舍没有学生!");
		}
	}

	public String getClassId() {
		return classId;
	}

	/**
	 * Must receive a non-empty id before any row edit is accepted; the value is also copied onto
	 * each item the user edits.
	 */
	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getTabType() {
		return tabType;
	}

	public void setTabType(String tabType) {
		this.tabType = tabType;
	}

	/**
	 * Fields are filled by ViewUtils.inject from the ViewInject ids in the inflated count-row
	 * layout.
	 */
	static class OneItemViewHoder {
		@ViewInject(R.id.tv_title)
		TextView tv_title;
		@ViewInject(R.id.tv_reduce)
		TextView tv_reduce;
		@ViewInject(R.id.tv_nums)
		TextView tv_nums;
		@ViewInject(R.id.tv_add)
		TextView tv_add;
		@ViewInject(R.id.tv_realCount)
		TextView tv_realCount;
		@ViewInject(R.id.img_real)
		ImageView img_real;
		@ViewInject(R.id.rel_realName)
		RelativeLayout rel_realName;
	}

	/**
	 * Holder for the toggle row, which needs only its title and the count label.
	 */
	static class TwoItemViewHoder {
		@ViewInject(R.id.tv_title)
		TextView tv_title;
		@ViewInject(R.id.tv_nums)
		TextView tv_nums;
	}

	/**
	 * Shared by types 3 and 4, since both inflate the same layout.
	 */
	static class QualifiedItemViewHoder {
		@ViewInject(R.id.tv_title)
		TextView tv_title;
		@ViewInject(R.id.tv_left)
		TextView tv_left;
		@ViewInject(R.id.tv_normal)
		TextView tv_normal;
		@ViewInject(R.id.tv_right)
		TextView tv_right;
	}

	public int getCheckType() {
		return checkType;
	}

	/**
	 * Read only when a count row opens its name list, to choose the endpoint and whether ctype
	 * filtering applies.
	 */
	public void setCheckType(int checkType) {
		this.checkType = checkType;
	}

}
