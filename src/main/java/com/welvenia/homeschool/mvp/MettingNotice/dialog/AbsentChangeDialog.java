/*
 * Shows a full-width bottom sheet where the user picks attend or absent and types a reason. The
 * constructor runs initDialog, so the views are bound before the dialog is shown. Each click goes
 * to onViewClicked, which updates state and the two highlights. Submit sends the trimmed text and
 * state to the listener, then dismisses.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class AbsentChangeDialog extends Dialog{

	private Activity context;
	@BindView(R.id.tv_absent)
	TextView tv_absent;
	@BindView(R.id.tv_attend)
	TextView tv_attend;
	@BindView(R.id.et_reason)
	EditText et_reason;

	/**
	 * Tapping tv_attend sets 0 and tapping tv_absent sets 1. With no tap it stays 0, so an
	 * untouched submit reports 0.
	 */
	private int state =0;


	public AbsentChangeDialog(Activity context) {
		super(context);
		this.context = context;
		initDialog();
	}

	public void initDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_absent_change, null);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(view);
		// Binding must come after setContentView of this view, because et_reason is used below and
		// would otherwise still be null.
		ButterKnife.bind(this, view);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		WindowManager.LayoutParams params = window.getAttributes();
		// Sets the window to the display width so the bottom sheet spans the screen.
		params.width = context.getWindowManager().getDefaultDisplay().getWidth();
		this.getWindow().setAttributes(params);
		et_reason.addTextChangedListener(new MaxLengthWatcher(100,et_reason,context));
	}

	@OnClick({R.id.btn_close,R.id.tv_absent,R.id.tv_attend,R.id.btn_submit})
	public void onViewClicked(View view) {

		// When ViewUtil reports a fast repeat, returns before any case runs, so a quick second tap
		// changes nothing.
		if (ViewUtil.isFastDoubleClick()) {
			return;
		}

		switch (view.getId()) {
			case R.id.btn_close:
				dismiss();
				break;
			case R.id.tv_absent:
				state =1;
				// Highlights only the tapped choice by swapping the two backgrounds.
				tv_attend.setBackgroundResource(R.drawable.bg_corner_color_grey_5);
				tv_absent.setBackgroundResource(R.drawable.bg_concor_00ccff_5);

				break;
			case R.id.tv_attend:
				state =0;
				tv_attend.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
				tv_absent.setBackgroundResource(R.drawable.bg_corner_color_grey_5);
				break;
			case R.id.btn_submit:
				String str = et_reason.getText().toString().trim();
				// The listener is optional; without one, submit only dismisses and the typed text
				// is dropped.
				if(onDialogBtnClickListener !=null){
					onDialogBtnClickListener.onResultCallback(str,state);
				}
				dismiss();
				break;
				default:
				    break;
		}
	}
	public OnDialogBtnClickListener onDialogBtnClickListener;
	public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
		      this.onDialogBtnClickListener = onDialogBtnClickListener;

	}
	public interface OnDialogBtnClickListener {
		void onResultCallback(String msg,int state);
	}


}
