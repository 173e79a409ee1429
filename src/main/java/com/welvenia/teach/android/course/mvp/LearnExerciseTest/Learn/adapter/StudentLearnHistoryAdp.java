/*
 * Binds a student's study-history records into list rows and lets the student restart a task.
 * convert fills each row from a StuStudyHistoryBean and, by the record's type, shows either a
 * restart button or a status icon. Tapping restart opens a confirm dialog through displayDialog,
 * whose confirm button calls queryLearyAgain to post the record's aid to the server. On success
 * the adapter shows a toast, posts an EventPageFinish(101) on the default EventBus and notifies
 * the optional click callback.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StuStudyHistoryBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.EventPageFinish;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StudentLearnHistoryAdp extends BaseQuickAdapter<StuStudyHistoryBean,BaseViewHolder> {

	/**
	 * Optional listener that receives onClick(0) after a successful restart request; while it is
	 * null, no one is told.
	 */
	private ISpanClick click;
	public void setClick(ISpanClick click) {
		this.click = click;
	}

	public StudentLearnHistoryAdp(@LayoutRes int layoutResId, @Nullable List<StuStudyHistoryBean> data) {
		super(layoutResId, data);
	}
	GsonUtil gsonUtil = GsonUtil.getInstance();
	@Override
	protected void convert(BaseViewHolder helper, StuStudyHistoryBean item) {

		RImageView ivIcon = helper.getView(R.id.iv_icon);
		ImageLoadUtils.load(mContext,ivIcon,item.getLogo());

		ImageView ivCover = helper.getView(R.id.iv_cover);
		ImageLoadUtils.load(mContext,ivCover,item.getBimg());

		helper.setText(R.id.tv_name,item.getSname())
				.setText(R.id.tv_title,item.getBname())
				.setText(R.id.tv_detail,item.getEname()+""+"发布的学习任务");

		TextView tvProcess = helper.getView(R.id.tv_process);
		LinearLayout llLearnAgain = helper.getView(R.id.ll_learn_again);
		TextView tvDetail = helper.getView(R.id.tv_detail);

		// Progress arrives as a string, and only the exact text "100" counts as finished; anything
		// else is shown as a percentage, so "45" becomes 已学45%.
		String progress = item.getRess();
		if ("100".equals(progress)) {
			tvProcess.setText("已学完");
		} else {
			tvProcess.setText("已学"+progress+"%");
		}

		int type = item.getType();
		ImageView ivStatus = helper.getView(R.id.iv_status);

		// Type 0 shows the restart row and hides the detail line and status icon; type 1 does the
		// reverse and picks the green or red icon by the same "100" check. Any other type sets
		// none of these three views, so a recycled row keeps whatever the previous item left
		// there.
		if (type == 0) {
			tvDetail.setVisibility(View.GONE);
			llLearnAgain.setVisibility(View.VISIBLE);
			llLearnAgain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					displayDialog(mContext,item.getAid(),helper);
				}
			});
			ivStatus.setVisibility(View.GONE);

		} else if (type == 1) {
			ivStatus.setVisibility(View.VISIBLE);
			tvDetail.setVisibility(View.VISIBLE);
			llLearnAgain.setVisibility(View.GONE);

			if ("100".equals(progress)) {
				ivStatus.setImageResource(R.mipmap.green_complete);
			} else {
				ivStatus.setImageResource(R.mipmap.red_deadline);
			}
		}

	}

	/**
	 * The confirm (right) button dismisses the dialog before sending the request; the cancel
	 * (left) button only dismisses it.
	 */
	private void displayDialog(Context context, String rid, BaseViewHolder helper) {
		TextDialog dialog = new TextDialog(context);
		dialog.simpleTextContent("", "确定要重新学习吗？", "取消", "确定", new DialogActionCallBack() {
			@Override
			public void leftActionCallback() {
				dialog.dismiss();
			}

			@Override
			public void rightActionCallback() {
				dialog.dismiss();
				queryLearyAgain(helper,rid);

			}

			@Override
			public void buttonActionCallback() {

			}
		});
		dialog.show();
	}

	/**
	 * Sends rid with type 1 through ToolsUtil.needLogicIsLoginForPost; a failure shows the
	 * returned error as a toast, and the noLogin branch does nothing.
	 */
	private void queryLearyAgain(BaseViewHolder helper,String rid) {

		Map<String, Object> map = new HashMap<>();
		map.put("rid", rid);
		map.put("type", 1);
		map.put("userid", "");

		ToolsUtil.needLogicIsLoginForPost(mContext, Api.STUDY_WAIVER_LEARN, map, new IsLoginCallback() {
			@Override
			public void login(String result) {

				Log.e("TAG","返回："+result);
				MyApp.getInstance().ShowToast("重新加入学习成功，请在学习列表页面查看学习");
				EventBus.getDefault().post(new EventPageFinish(101));


				if (click != null) {
					click.onClick(0);
				}
			}

			@Override
			public void onFailure(String error) {
				MyApp.getInstance().ShowToast(error);
			}

			@Override
			public void noLogin() { }
		});

	}


}
