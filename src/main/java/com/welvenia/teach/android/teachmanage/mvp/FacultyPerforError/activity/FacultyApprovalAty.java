/*
 * Shows one approval request and lets the reviewer approve or reject it with a written reason.
 * initView reads fid and cid from the launch extras and builds the reason dialog. getData posts
 * fid and cid to the audit-detail endpoint, then fills the avatar, name, title, status badge,
 * submit time, reviewer progress list and comment list from the parsed response. An approve or
 * reject tap stores the decision in pass and opens the reason dialog. Its send callback posts a
 * SubmitApprovalBean built from type, fid, cid, the reason, pass and the detail's stype, then
 * closes the screen on success, so submission relies on getData having filled audioDetail first.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.adapter.FacultyApprovalAdp;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.AudioDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.AudioDetailData;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.ClistBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.SubmitApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ReviewProgressAdapter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:审批详情
 */

@Route(path = "/teachManage/FacultyPerforError/FacultyApprovalAty", name = "头像修改详情")
public class FacultyApprovalAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

	@BindView( R.id.btn_ok )
	TextView btnOk;
	@BindView( R.id.btn_cancle )
	TextView btnCancle;
	@BindView( R.id.imgUserHeadico )
	RImageView imgUserHeadico;
	@BindView( R.id.tvType )
	TextView  tvType;
	@BindView( R.id.tvName )
	TextView  tvName;
	@BindView( R.id.tvTitle )
	TextView  tvTitle;
	@BindView( R.id.tvState )
	TextView  tvState;
	@BindView( R.id.tvTime )
	TextView  tvTime;
	@BindView( R.id.tv_submit_time )
	TextView  tvSubmitTime;
	@BindView( R.id.tvADetail )
	TextView  tvADetail;
	@BindView( R.id.linExpectationValue )
	LinearLayout linExpectationValue;
	@BindView( R.id.review_progress_hlv )
	HeaderListView reviewProgressHlv;
	@BindView( R.id.sv )
	NestedScrollView sv;
	@BindView( R.id.scroll_list_view )
	ScrolListView    scrollListView;
	@BindView( R.id.tv_time_title )
	TextView         tvTimeTitle;
	@BindView(R.id.lin_bottom)
	LinearLayout linBottom;
	@BindView(R.id.ivState)
	ImageView ivState;
	private String cid1;

	/**
	 * A single reason dialog, created in initView and reused for both approve and reject; this
	 * activity receives its send and dismiss callbacks.
	 */
	private ComonChatInputDialog dialog;

	private String fid;
	private String cid;
	/**
	 * Holds the decision from the last button press (1 approve, 2 reject) and is sent together
	 * with the reason in submitAppeal.
	 */
	private int pass;

	/**
	 * Rows for the reviewer progress list, appended from the response's user list.
	 */
	private List<SimpleBean> mDataList = new ArrayList<>();

	/**
	 * Detail from the last successful load; submitAppeal reads its stype, so a reason can only be
	 * sent after it is set.
	 */
	private AudioDetailBean audioDetail;
	private int type;
	/**
	 * Avatar URL from the detail; the avatar tap opens the viewer only when this is non-empty.
	 */
	private String userimg;

	@Override
	public int setContentView() {
		return R.layout.teach_aty_faculty_approval;
	}

	@Override
	public void initView() {
		dialog = new ComonChatInputDialog(this);
		dialog.setOnSendMsgClickListener(this);

		// Extras may arrive directly or nested under a "bundle" key; when the top-level extras
		// contain that key, the nested bundle replaces them.
		Bundle bundle = getIntent().getExtras();
		if (bundle == null || bundle.containsKey("bundle")){
			bundle = getIntent().getBundleExtra("bundle");
		}
		// fid and cid identify the request and are sent both when loading the detail and when
		// submitting the decision.
		fid = bundle.getString("fid");
		cid = bundle.getString("cid");

		HeadLayoutModel mHead = new HeadLayoutModel(this);
		mHead.setTitle("审批详情");
		mHead.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
			@Override
			public void back(View v) {
				finish();
			}
		});
	}

	@Override
	public void getData() {
		// The progress dialog opened here is closed in every callback branch: loaded, not logged
		// in and failure.
		showDialog();
		Map<String, Object> map = new HashMap<>();
		map.put("fid", fid);
		map.put("cid",cid);
		ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_CHECK_AUDIT_DETAIL, map, new IsLoginCallback()
		{
			@Override
			public void login(final String string) {

				dissMissDialog();
				Log.e("TAG","接口："+string);
				AudioDetailData audioDetailData=gsonUtil.getRequestEntity(string, AudioDetailData.class);
				audioDetail=audioDetailData.getData();
				if (audioDetail!=null){
					type=audioDetail.getType();
					cid1=audioDetail.getCid();
					userimg=audioDetail.getUserimg();
					ImageLoadUtils.load(FacultyApprovalAty.this,imgUserHeadico,userimg);
					tvName.setText(audioDetail.getRealname());
					tvTitle.setText(audioDetail.getTitle());
					//状态（0待审核,1不通过,2通过）
					int state=audioDetail.getState();
					// The approve and reject buttons appear only when the server sets the
					// show-bottom-button flag.
					linBottom.setVisibility(audioDetail.isShowBottomBtn()? View.VISIBLE:View.GONE);
					// State 0 (pending) shows the tvType text. State 1 shows the reject icon, and
					// any other value shows the pass icon; for example, state 2 hides tvType and
					// shows icon_audit_pass.
					if (state==0){
						tvType.setVisibility(View.VISIBLE);
						ivState.setVisibility(View.GONE);
					}else {
						tvType.setVisibility(View.GONE);
						ivState.setVisibility(View.VISIBLE);
						if (state==1){
							ivState.setImageResource(R.mipmap.icon_audit_reject_1);
						}else {
							ivState.setImageResource(R.mipmap.icon_audit_pass);
						}
					}

					List<AudioDetailBean.ChildsBean> childs=audioDetail.getChilds();
					// Only the first child entry is shown, as the time label (sp) and the submit
					// time (st).
					if (!isListNull(childs)) {
						AudioDetailBean.ChildsBean childsBean = childs.get(0);
						tvTimeTitle.setText(childsBean.getSp());
						tvSubmitTime.setText(childsBean.getSt());
					}

					List<AttReportInfoReviewerMold> user=audioDetail.getUser();
					if(!isListNull(user)){
						//转换数据
						mDataList.addAll(user);
						convertData(user);
						ReviewProgressAdapter mReviewProgressAdapter = new ReviewProgressAdapter(FacultyApprovalAty.this, mDataList);
						mReviewProgressAdapter.setCdata((ArrayList<AudioDetailBean.CrusersBean>) audioDetail.getCrusers());
						reviewProgressHlv.setAdapter(mReviewProgressAdapter);
					}
					List<ClistBean> clist=audioDetail.getClist();
					// The comment list gets an adapter only when the response has at least one
					// entry.
					if (!isListNull(clist)){
						FacultyApprovalAdp facultyApprovalAdp=new FacultyApprovalAdp(FacultyApprovalAty.this);
						facultyApprovalAdp.setData(clist);
						scrollListView.setAdapter(facultyApprovalAdp);
					}
				}
			}

			@Override
			public void noLogin() {
				dissMissDialog();
			}

			@Override
			public void onFailure(String msg) {
				dissMissDialog();
				MyApp.getInstance().ShowToast(msg);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

	}

	/**
	 * Tags entries by position: index 0 gets beanType 1 and each later index gets 2. For three
	 * reviewers the types become 1, 2, 2, and an empty list is left unchanged.
	 */
	public void convertData(List<AttReportInfoReviewerMold> data) {
		for (int i = 0; i < data.size(); i++) {
			if (i == 0) {
				data.get(i).setBeanType(1);
			} else {
				data.get(i).setBeanType(2);
			}
		}
	}


	@OnClick( {R.id.btn_ok, R.id.btn_cancle,R.id.imgUserHeadico} )
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_ok:
				// pass is set before the dialog opens, so the later send uses whichever button was
				// tapped last.
				pass = 1;
				showInputDialog("请输入同意理由，100字以内，必填。");
				break;
			case R.id.btn_cancle:
				pass = 2;
				showInputDialog("请输入拒绝理由，100字以内，必填。");
				break;
			case R.id.imgUserHeadico:
				if (!TextUtils.isEmpty(userimg)){
					// Opens the image viewer at position 0 with the single avatar URL as its image
					// list, using request code 1.
					Bundle bundle = new Bundle();
					bundle.putInt("imgposition", 0);
					bundle.putString("imgList", userimg);
					NewIntentUtil.haveResultNewActivityDown(this, AlbmWatcherStrAty.class, 1, bundle);
				}
				break;
		}
	}

	/**
	 * 展示审批理由
	 */
	private void showInputDialog(String hint) {

		// Length limit and show come first; the hint, check-row visibility, bottom gravity,
		// animation and width are then applied to the showing window.
		dialog.setMaxLength(100);
		dialog.show();

		dialog.setEditTextHint(hint);
		dialog.setShowLinCheck(false);
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
		//获取屏幕宽、高用
		Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
		WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
		// Stretches the dialog to the full display width.
		p.width = d.getWidth(); //宽度设置为屏幕
		dialog.getWindow().setAttributes(p);

	}

	@Override
	public void onSendMsgClick(String content) {
		submitAppeal(content);
	}

	@Override
	public void onDismissClick() {

	}

	/**
	 * 提交审批
	 */
	private void submitAppeal(String content) {
		// An empty reason only shows a toast, and no request is made.
		if (TextUtils.isEmpty(content)) {
			MyApp.getInstance().ShowToast("审批理由不能为空");
			return;
		}

		showDialog();
		SubmitApprovalBean submitApprovalBean=new SubmitApprovalBean(type, fid,cid,content,pass);
		// stype comes from the loaded detail, not from the constructor.
		submitApprovalBean.setStype(audioDetail.getStype());
		ToolsUtil.postToJson(FacultyApprovalAty.this, Api.TEACHER_CHECK_SUBMIT_AUDIT,gson.toJson(submitApprovalBean), new UpLoadPicCallback() {
			@Override
			public void onSuccess(String result) {
				// The progress dialog is dismissed through runOnUiThread, so the dismissal happens
				// on the UI thread whichever thread calls back.
				FacultyApprovalAty.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dissMissDialog();
					}
				});

				MyApp.getInstance().ShowToast("提交成功");
				// The screen closes after a successful submit, right after the success toast.
				finish();
			}

			@Override
			public void onFailure(String msg) {
				FacultyApprovalAty.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dissMissDialog();
					}
				});
				MyApp.getInstance().ShowToast(msg);
			}
		});
	}

	@Override
	protected void hideKeyboard() {
		super.hideKeyboard();
		if (dialog!=null){
			dialog.dismiss();
		}

	}
}
