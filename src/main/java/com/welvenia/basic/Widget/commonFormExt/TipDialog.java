/*
 * Shows a modal tip with a title, a body that is either text or an image, and one button that is
 * the only way to close it. The host creates the dialog, calls initDefaultTip to build the
 * content, then shows it.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;

/**
 * 显示弹出说明
  */
public class TipDialog extends Dialog
{

	private Context context;

	public TipDialog(Context context)
	{
		super(context);
		// Keeps the application context, which is used to inflate the layout and load the image.
		this.context = context.getApplicationContext();
	}

	public void initDefaultTip(String title,boolean isTextContent,String content,String btnContent)
	{
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_form_tip, null);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(view);

		TextView tv_formTip_title = (TextView) view.findViewById(R.id.tv_formTip_title);
		TextView tv_formTip_content = (TextView) view.findViewById(R.id.tv_formTip_content);
		ImageView iv_formTip_content = (ImageView) view.findViewById(R.id.iv_formTip_content);
		Button btn_formTip_ok = (Button) view.findViewById(R.id.btn_formTip_ok);

		// An empty title or button text keeps the layout's default.
		if(!TextUtils.isEmpty(title))
			tv_formTip_title.setText(title);
		// When false, content is treated as an image path and loaded into the image view instead
		// of the text view.
		if(isTextContent)
		{
			tv_formTip_content.setVisibility(View.VISIBLE);
			iv_formTip_content.setVisibility(View.GONE);
			tv_formTip_content.setText(content);
		}
		else
		{
			tv_formTip_content.setVisibility(View.GONE);
			iv_formTip_content.setVisibility(View.VISIBLE);
			ImageLoadUtils.load(context, iv_formTip_content, content);
		}
		if(!TextUtils.isEmpty(btnContent))
			btn_formTip_ok.setText(btnContent);
		btn_formTip_ok.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
		// Outside taps and the Back key are both ignored, so only the button dismisses the dialog.
		setCanceledOnTouchOutside(false);
		setCancelable(false);
	}
}
