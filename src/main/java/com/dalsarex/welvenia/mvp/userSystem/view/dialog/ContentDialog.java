/*
 * Shows a text message in a dialog that is nearly as wide as the screen and closes on an outside
 * tap. initDialog must be called before either setContentText overload, because it inflates the
 * layout and finds the text view that they write to.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalsarex.welvenia.R;

/**
 * 确认内容提示Dialog
 */
public class ContentDialog extends Dialog
{

	private View viewDialog;
	private TextView tv_dialog_content;
	private Activity context;

	public ContentDialog(Activity context)
	{
		super(context);
		this.context = context;
		
	}
	public void initDialog()
	{
		viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_comm_title_content, null);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		setContentView(viewDialog);

		//调整dialog宽度
		int width = context.getWindowManager().getDefaultDisplay().getWidth();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		// Leaves 100 pixels on each side, so a 1080-pixel-wide display gives a dialog 880 pixels
		// wide.
		params.width = width-200;
		getWindow().setAttributes(params);
		
		tv_dialog_content = (TextView) viewDialog.findViewById(R.id.tv_dialog_content);

		setCanceledOnTouchOutside(true);
	}
	public void setContentText(String content)
	{
		tv_dialog_content.setText(content);
	}
	public void setContentText(String content, int gravity)
	{
		tv_dialog_content.setText(content);
		tv_dialog_content.setGravity(gravity);
	}


}
