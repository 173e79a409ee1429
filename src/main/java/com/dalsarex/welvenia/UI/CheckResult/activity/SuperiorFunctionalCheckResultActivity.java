/*
 * Loads one staff supervision-check record for the cid and tid passed in the starting Intent, then
 * flattens the response into a multi-type row list shown by a RecyclerView. The list holds a
 * title, an optional pending count, an optional key-value block, a person header, the check
 * records, and bottom and end rows. Scrolling fades the title bar in. Row buttons open the
 * handling screen, the indicator explanation, the per-record handling page, or the shared appeal
 * input dialog. A sent appeal comes back through onSendMsgClick, is posted, and reloads the
 * detail. Sharing builds a long image from the title bar, the full list and a QR footer, writes it
 * to external storage and hands the path to the share manager.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.SuperiorFunctionCheckResultAdapter;
import com.dalsarex.welvenia.UI.CheckResult.beans.SupHeaderBean;
import com.dalsarex.welvenia.UI.CheckResult.beans.SuperKeyValueBean;
import com.dalsarex.welvenia.UI.CheckResult.beans.SuperiorFunctionBean;
import com.dalsarex.welvenia.UI.CheckResult.beans.TeacherBottomBean;
import com.dalsarex.welvenia.UI.CheckResult.beans.TeacherEndBean;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainTool.activity.IndicatorExplainActivity;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBean;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassCheckBeanTitle;
import com.dalsarex.welvenia.UI.StuPerformance.Bean.ClassUnReadBean;
import com.dalsarex.welvenia.UI.StuPerformance.activity.HandleResultActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenShoot;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperiorFunctionalCheckResultActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
	//通用参数
	@BindView(R.id.ll_title)
	RelativeLayout llTitle;
	@BindView(R.id.img_banner)
	ImageView imgBanner;
	@BindView(R.id.iv_go_back)
	ImageView ivGoBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.iv_share)
	ImageView ivShare;
	@BindView(R.id.reclerview)
	RecyclerView reclerview;
	private SuperiorFunctionCheckResultAdapter resultAdapter;
	/**
	 * Last parsed response data; the button_s handler reads the records from it by offset, so it
	 * must stay in step with what initData put in the adapter.
	 */
	private SuperiorFunctionBean.DataBean classCheckBean;
	private String cid;
	private String tid;
	private String classid;
	private int state;
	/**
	 * Scroll distance in pixels over which the title bar goes from transparent to opaque; initView
	 * replaces the 640 default with the dp50 dimension.
	 */
	private int height = 640;
	/**
	 * Running total of vertical scroll (the sum of every dy), despite the X in the name.
	 */
	private int overallXScroll = 0;
	/**
	 * A single input dialog reused for every appeal; this activity is its send listener.
	 */
	private ComonChatInputDialog dialog;

	/**
	 * Any started screen that returns this result code makes onActivityResult reload the detail,
	 * whatever the request code was.
	 */
	public static final int RESULT_CODE = 123;
	// 申诉使用
	private ClassCheckBean.DataBeanX data;
	/**
	 * Copied from the appealed row's E value; only "1" sends the dialog's number value, anything
	 * else sends "-1".
	 */
	private String canAppeal;
	@BindView(R.id.class_find_layout)
	ConstraintLayout classFindLayout;
	List<MultiItemEntity> multiItemEntityList;
	/**
	 * Adapter position of the first check record, set in initData right after the header row is
	 * added.
	 */
	private int index = 0;

	@Override
	public int setContentView() {
		return R.layout.activity_class_function_check_result_new;
	}

	@Override
	public void initView() {
		dialog = new ComonChatInputDialog(this);
		dialog.setOnSendMsgClickListener(this);

		// The starting Intent must carry a Bundle extra named "bundle" holding cid and tid;
		// getBundleExtra returns null without it.
		cid = getIntent().getBundleExtra("bundle").getString("cid");
		tid = getIntent().getBundleExtra("bundle").getString("tid");
		multiItemEntityList = new ArrayList<>();
		resultAdapter = new SuperiorFunctionCheckResultAdapter(multiItemEntityList);
		reclerview.setLayoutManager(new LinearLayoutManager(this));
		reclerview.setAdapter(resultAdapter);

		height = (int) getResources().getDimension(R.dimen.dp50);
		reclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				//累计纵向滚动距离
				overallXScroll = overallXScroll + dy;
				// Up to height pixels the alpha grows linearly: with height 150 px, a scroll total
				// of 75 gives scale 0.5, alpha 127 and a half-visible title; past height the bar
				// is fully opaque.
				if (overallXScroll <= 0) {//设置标题的背景颜色
					llTitle.setBackgroundColor(Color.argb((int) 0, 41, 193, 246));
					tvTitle.setAlpha(0);
				} else if (overallXScroll > 0 && overallXScroll <= height) {
					float scale = (float) overallXScroll / height;
					float alpha = (255 * scale);
					llTitle.setBackgroundColor(Color.argb((int) alpha, 25, 33, 75));
					tvTitle.setAlpha(scale);
				} else {
					llTitle.setBackgroundColor(Color.argb((int) 255, 3, 13, 38));
					tvTitle.setAlpha(1);
				}
			}
		});

		resultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.tv_handle: //处理绩效
						// Passes the clicked row to HandleResultActivity with request code 11.
						ClassCheckBean.DataBeanX dataBeanX = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
						Intent intent = new Intent(SuperiorFunctionalCheckResultActivity.this, HandleResultActivity.class);
						intent.putExtra("dataX", dataBeanX);
						startActivityForResult(intent, 11);
						overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
						break;
					case R.id.tv_apply://申诉
						data = (ClassCheckBean.DataBeanX) adapter.getData().get(position);
						showInputDialog(getString(R.string.appeal_ed_hint3), data);
						break;
					case R.id.tv_standard:
						Bundle bundle1 = new Bundle();
						bundle1.putInt("jumpType", 8);
						NewIntentUtil.haveResultNewActivity(SuperiorFunctionalCheckResultActivity.this, IndicatorExplainActivity.class, 1, bundle1);
						break;
					case R.id.button_s:
						// Turns the adapter position into an index into the records. With title,
						// pending, key-value and header rows, index is 4, so position 5 reads
						// record 1.
						int pos = position - index;
						Bundle bundle = new Bundle();
						bundle.putString("userimg", classCheckBean.getUserimg());
						bundle.putString("sname", classCheckBean.getSname());
						bundle.putString("content", classCheckBean.getPchecks().get(pos).getContent());
						bundle.putString("cid", classCheckBean.getCid());
						bundle.putString("scroceid", classCheckBean.getPchecks().get(pos).getTsid());
						// Request code 10 makes onActivityResult finish this activity when that
						// page returns.
						NewIntentUtil.haveResultNewActivity(SuperiorFunctionalCheckResultActivity.this, ResultHandingAty.class, 10, bundle);
						break;
					default:
						Log.i("TAG", "当前View的ID:" + view.getId());
						break;
				}
			}
		});



	}

	@Override
	public void getData() {
		initHandleData();
	}

	/**
	 * Shows the progress dialog and posts cid and tid. The login callback hides the dialog and
	 * parses the reply; onFailure only hides the dialog.
	 */
	private void initHandleData() {
		showDialog();
		Map<String, Object> map = new HashMap<>();
		map.put("cid", cid);
		map.put("tid", tid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/schoolteach/teacher/check/up/detail", map, new IsLoginCallback() {
			@Override
			public void login(String str) {
                dissMissDialog();
				initData(str);
			}

			@Override
			public void noLogin() {

			}

			@Override
			public void onFailure(String str) {
                dissMissDialog();
			}
		});

	}

	private void initData(String response) {
		Log.i("TAG", "班级职能检查：" + response);
		SuperiorFunctionBean bean = gson.fromJson(response, SuperiorFunctionBean.class);
		classCheckBean = bean.getData();

		// Returns before the list is cleared, so a failed or empty reply leaves the rows already
		// shown.
		if (classCheckBean == null || !bean.isSuccess()) return;
		if (multiItemEntityList != null) {
			multiItemEntityList.clear();
		}
		//标题
		ClassCheckBeanTitle beanTitle = new ClassCheckBeanTitle();
		tvTitle.setText("教职工监督检查");
		beanTitle.setTitleOne("教职工监督检查");
		beanTitle.setTitleTwo("自律的程度 决定你人生的高度");
		multiItemEntityList.add(beanTitle);

		//待处理数量
		if (StringUtils.isNotNullOrEmpty(classCheckBean.getNum())) {
			// getNum must be numeric text, because Integer.parseInt throws NumberFormatException
			// otherwise; a count of 0 adds no pending row.
			int num = Integer.parseInt(classCheckBean.getNum());
			if (num != 0) {
				ClassUnReadBean unReadBean = new ClassUnReadBean();
				unReadBean.setUnReadnum(num);
				unReadBean.setUnReadString("有" + classCheckBean.getNum() + "条记录待处理");
				multiItemEntityList.add(unReadBean);
			}
		}

		if (classCheckBean.getChilds() != null && classCheckBean.getChilds().size() > 0) {
			SuperKeyValueBean keyValueBean = new SuperKeyValueBean();
			keyValueBean.setChildsBeans(classCheckBean.getChilds());
			multiItemEntityList.add(keyValueBean);
		}

		SupHeaderBean supHeaderBean = new SupHeaderBean();
		supHeaderBean.setIconUrl(classCheckBean.getUserimg());
		supHeaderBean.setName(classCheckBean.getSname());
		supHeaderBean.setPosition(classCheckBean.getCname());
		multiItemEntityList.add(supHeaderBean);
		// Recorded after the header so it equals the position of the first record, which the
		// button_s offset relies on.
		index = multiItemEntityList.size();
		List<SuperiorFunctionBean.DataBean.PchecksBean> dataBeanXList = classCheckBean.getPchecks();
		if (dataBeanXList != null && dataBeanXList.size() > 0) {
			multiItemEntityList.addAll(dataBeanXList);
		}
		// Bottom and end rows are appended even when there are no records.
		multiItemEntityList.add(new TeacherBottomBean());
		multiItemEntityList.add(new TeacherEndBean());
		resultAdapter.setNewData(multiItemEntityList);
	}

	@OnClick({R.id.iv_go_back, R.id.iv_share})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_go_back:
				finish();
				break;
			case R.id.iv_share:
				// Auto-dismiss is off, so each listener closes the dialog itself after sharing.
				new ShareDialog.Builder(this)
						.setAutoDismiss(false)
						/* 设置事件监听 */
						.setListener(new ShareDialog.OnListener() {
							@Override
							public void wechatShare(BaseDialog dialog) {
								// The long image is built and written on the click, before the
								// share call gets the path.
								String picPath = generateLongImage();
								new PlatformShareManager(SuperiorFunctionalCheckResultActivity.this).
										shareWechat("", "", picPath);
								dialog.dismiss();
							}

							@Override
							public void qqShare(BaseDialog dialog) {
								String sharePicPath = generateLongImage();
								new PlatformShareManager(SuperiorFunctionalCheckResultActivity.this).
										shareQQ("", "", sharePicPath);
								dialog.dismiss();
							}

							@Override
							public void onCancel(BaseDialog dialog) {
								dialog.dismiss();
							}

						}).show();
				break;
		}
	}

	/**
	 * Stacks three bitmaps: the title bar over a capture of the whole RecyclerView, then a footer
	 * from the QR layout rendered at screen width on a dark background. It returns the path of the
	 * saved file.
	 */
	private String generateLongImage() {
		//截取顶部
		Bitmap topBitmap = ScreenShoot.getViewBitmap(llTitle);
		//截取中间
		Bitmap middleBitmap = ScreenshotUtil.shotRecyclerView(reclerview);
		//合并顶部和中间
		Bitmap combineBitmap = ScreenshotUtil.combine(topBitmap, middleBitmap);
		//截取尾部
		@SuppressLint("InflateParams")
		View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
		//设置显示文字
		TextView contentTv = view.findViewById(R.id.tv_content);
		contentTv.setTextColor(Color.WHITE);
		Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.parseColor("#030D26"));
		Bitmap bitmap = ScreenshotUtil.mergeBitmap(combineBitmap, footBitmap);
		//写入文件
		String sharePicPath = Environment.getExternalStorageDirectory().getPath() + "/functionCheckResult.jpg";
		ScreenShoot.saveBitmapToPic(bitmap, sharePicPath);
		return sharePicPath;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both checks are independent: a returning page can trigger a reload and a finish
		// together.
		if (resultCode == RESULT_CODE) {
			initHandleData();
		}

		if (requestCode == 10) { //从处理页返回
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = false;
		// Back is consumed and simply finishes the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			GoBack();
			b = true;
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

	private void GoBack() {
		finish();
	}


	/**
	 * 显示输入框
	 */
	private void showInputDialog(String value, ClassCheckBean.DataBeanX item) {
		canAppeal = item.getE();
		dialog.setMaxLength(200);
		dialog.show();
		dialog.setEditTextHint(value);
		dialog.setShowLinCheck(true);
		dialog.setTargetName("申诉指标");
		dialog.setTvTargetTips(item.getSname());

		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = (int) (display.getWidth());// 设置宽度为屏幕宽度
		dialog.getWindow().setAttributes(lp);

	}


	@Override
	public void onSendMsgClick(String msg) {
		submitAppeal(msg);
	}

	@Override
	public void onDismissClick() {

	}


	/**
	 * 提交申诉信息
	 *
	 * @param content 申诉内容
	 */
	private void submitAppeal(String content) {
		if (TextUtils.isEmpty(content)) {
			MyApp.getInstance().ShowToast("申诉理由不能为空");
			return;
		}
		if (ToolsUtil.strIsNull(classid)) {
			classid = "0";
		}

		Map<String, Object> map = new HashMap<>();
		map.put("cid", cid);
		map.put("tid", data.getTid());
        // "-1" is sent unless canAppeal is "1", in which case the number chosen in the dialog goes
        // instead.
        map.put("value", !"1".equals(canAppeal) ? "-1" : dialog.getNumValue());
		map.put("childcheck", data.getType());
		map.put("source", data.getSource());
		map.put("scoreid", data.getScoreid());

		ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/wxw/task/check/newappealsubmit", map, new IsLoginCallback() {

			@Override
			public void login(String str) {
				dialog.setNumValue(0);
				getData();
			}

			@Override
			public void noLogin() {

			}

			@Override
			public void onFailure(String str) {
				MyApp.getInstance().ShowToast(str);
			}
		});

	}

}
