/*
 * Screen for changing role weights. When the view is set up, it fills recycleviewMain with two
 * default RolesWeightBean rows through ModifyRolesWeightAdp, with a 22 gap between items, and it
 * passes the input box and a length of 1000 to ViewUtil's input filter. The back image, the input
 * box and the confirm button all route their clicks to one handler, which switches on the view id.
 * Only the back click ends the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.ModifyRolesWeightAdp;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.RolesWeightBean;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ModifyRolesWeightAty extends BaseActivity {

	@BindView(R.id.img_back)
	ImageView imgBack;

	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.recycle_view)
	RecyclerView recycleView;

	@BindView(R.id.tv_left_one)
	TextView tvLeftOne;

	@BindView(R.id.tv_left_two)
	TextView tvLeftTwo;

	@BindView(R.id.tv_left_three)
	TextView tvLeftThree;

	@BindView(R.id.card_view)
	LinearLayout cardView;

	@BindView(R.id.recycleview_main)
	RecyclerView recycleviewMain;

	@BindView(R.id.separate_view)
	View separateView;

	@BindView(R.id.et_input)
	EditText etInput;

	@BindView(R.id.ll_modify)
	LinearLayout llModify;

	@BindView(R.id.btn_sure)
	Button btnSure;

	@Override
	protected int getLayoutId() {
		return R.layout.aty_modify_roles_weight;
	}

	@Override
	protected void initView() {
		super.initView();

		// The rows go into recycleviewMain. The separately bound recycleView is not given an
		// adapter here.
		initAdapter();

		// ViewUtil receives the activity, the bound etInput and the value 1000. etInput must
		// already be bound when this runs.
		ViewUtil.setEditTextFilterInputMaxLength(this,etInput,1000);
	}

	private void initAdapter() {
		List<RolesWeightBean> list = new ArrayList<>();
		// This always adds two empty beans, so the list shows two rows.
		for (int i = 0; i < 2; i++) {
			list.add(new RolesWeightBean());
		}

		ModifyRolesWeightAdp adp = new ModifyRolesWeightAdp(R.layout.item_modify_weight, list);
		recycleviewMain.setLayoutManager(new LinearLayoutManager(this));
		// The 22 is passed to the decoration as given, with no dp-to-pixel conversion.
		recycleviewMain.addItemDecoration(new CommonItemDecoration(0, 22));
		recycleviewMain.setAdapter(adp);
	}

	/**
	 * This OnClick annotation comes from ButterKnife, and the ViewBinding
	 * for this class registers the click listeners.
	 */
	@OnClick({R.id.img_back, R.id.et_input,R.id.btn_sure})
	public void onViewClicked(View view) {
		// Each case matches an id that is wired to this method in the binding. Ids that are not
		// listed fall through to the empty default.
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.et_input:
				String inputContent = btnSure.getText().toString().trim();
				break;
			case R.id.btn_sure:
				break;
			default:
		}
	}

}
