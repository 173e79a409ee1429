/*
 * Shows a full-width bottom sheet with one reason field. On submit it passes the trimmed text to
 * an optional listener and dismisses. The constructor runs setup through initDialog, and all
 * clicks arrive at onViewClicked.
 */
package com.welvenia.homeschool.mvp.MettingNotice.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

public class AbsentReasonDialog extends Dialog{

	/**
	 * Must be an Activity, because initDialog casts it to read the display width, and any other
	 * Context throws ClassCastException there.
	 */
	private Context context;
	@BindView(R.id.et_reason)
	EditText et_reason;

	public AbsentReasonDialog(Context context) {
		super(context);
		this.context = context;
		initDialog();
	}

	public void initDialog() {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_absent_reason, null);
		Window window = getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(view);
		// Binding comes after setContentView, so et_reason is set before the watcher is added
		// below.
		ButterKnife.bind(this, view);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = ((Activity)context).getWindowManager().getDefaultDisplay().getWidth();
		this.getWindow().setAttributes(params);
		// Attaches a MaxLengthWatcher to the reason field, with 100 as its length argument.
		et_reason.addTextChangedListener(new MaxLengthWatcher(100,et_reason,context));
	}

	@OnClick({R.id.btn_close,R.id.btn_submit})
	public void onViewClicked(View view) {

		// Returns at once when ViewUtil reports a fast repeat click.
		if (ViewUtil.isFastDoubleClick()) {
			return;
		}

		switch (view.getId()) {
			case R.id.btn_close:
				dismiss();
				break;

			case R.id.btn_submit:
				// The text is trimmed, so a reason of only spaces arrives as an empty string.
				String str = et_reason.getText().toString().trim();
				if(onDialogBtnClickListener !=null){
					onDialogBtnClickListener.onResultCallback(str);
				}
				dismiss();
				break;
				default:
				    break;
		}
	}
	public OnDialogBtnClickListener  onDialogBtnClickListener;
	public void setOnDialogBtnClickListener(OnDialogBtnClickListener onDialogBtnClickListener) {
		      this.onDialogBtnClickListener = onDialogBtnClickListener;
	}
	public interface OnDialogBtnClickListener {
		void onResultCallback(String msg);
	}
}
