/*
 * Collects chat-style input text in a dialog, plus optionally a stepped count and a confirmation
 * tick. Views exist only after onCreate, which runs on the first show, so the view setters must be
 * called after show. The send editor action forwards the trimmed text to the
 * OnSendMsgClickListener and, unless setDissDefault(false) was called, clears the field and
 * dismisses. Both dismiss and send call the listener without a null check, so
 * setOnSendMsgClickListener must come before either. The plus and minus buttons step the count by
 * one between rnum and num.
 */
package com.dalsarex.welvenia_student.mvp.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia_student.R;

public class ImageHeadComonChatInputDiaog extends Dialog implements TextView.OnEditorActionListener
{
	private EditText inputET;
	private LinearLayout linCheck;
	private RelativeLayout relValue, relCheckChange;
	//选择状态
	private ImageView imgSelect;
	private TextView tvTargetName, tvTargetTips,tvReduce, tvNums, tvAdd, tvCheckLine, tvChangeTxt,text_business;
	/**
	 * True once the confirmation tick is selected; send is refused while the confirmation row is
	 * visible and this is false.
	 */
	private boolean isCheckClsDorm = false;
	private ComonChatInputDialog.OnSendMsgClickListener listener;
	private boolean isLogicContentNull = true;// 是否逻辑性文字
	/**
	 * numValue is the displayed count, num is its upper bound as stored by setNum, and rnum is the
	 * lower bound used by the minus button.
	 */
	private float numValue = 0;
	private float num = 0;
	private int rnum = 0;

	//是否默认的键盘隐藏
	private boolean isDissDefault = true;

	//EditText默认最大的长度
	private int maxEdLength = 100;
	private Context ctx;

	public ImageHeadComonChatInputDiaog(@NonNull Context context)
	{
		super(context, R.style.popupDialog);
		this.ctx = context;
	}

	public void setOnSendMsgClickListener(ComonChatInputDialog.OnSendMsgClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_common_send_chat_input);
		initView();
	}

	private void initView()
	{
		inputET = (EditText) findViewById(R.id.dialog_live_chat_ipt);
		linCheck = (LinearLayout) findViewById(R.id.linCheck);
		relValue = (RelativeLayout) findViewById(R.id.relValue);
		tvTargetName = (TextView) findViewById(R.id.tvTargetName);
		tvTargetTips = (TextView) findViewById(R.id.tvTargetTips);
		tvReduce = (TextView) findViewById(R.id.tv_reduce);
		tvNums = (TextView) findViewById(R.id.tv_nums);
		tvAdd = (TextView) findViewById(R.id.tv_add);
		tvCheckLine = (TextView) findViewById(R.id.tvCheckLine);
		relCheckChange = (RelativeLayout) findViewById(R.id.relCheckChange);
		tvChangeTxt = (TextView) findViewById(R.id.tvChangeTxt);
		imgSelect = (ImageView) findViewById(R.id.imgSelect);
		text_business=(TextView)findViewById(R.id.text_business);

		// Uses maxEdLength as it stands when the dialog is created, so a setMaxLength call made
		// before show takes effect here.
		inputET.addTextChangedListener(new MaxLengthWatcher(maxEdLength, inputET, ctx));
		// Unlimited lines with horizontal scrolling off let long text wrap onto new lines.
		inputET.setMaxLines(Integer.MAX_VALUE);
		inputET.setHorizontallyScrolling(false);
		inputET.setOnEditorActionListener(this);

		imgSelect.setSelected(isCheckClsDorm);
		imgSelect.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				isCheckClsDorm = !isCheckClsDorm;
				imgSelect.setSelected(isCheckClsDorm);
			}
		});
		//计值减
		tvReduce.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Stops at zero or at rnum: with rnum 2 and the count at 3, one tap gives 2 and
				// further taps do nothing.
				if (numValue == 0) return;
				if (numValue <= rnum) return;
				if (numValue != 0 && numValue > 0)
				{
					numValue--;
					tvNums.setText(StringUtils.replace(numValue + ""));
				}


			}
		});
		//计值加
		tvAdd.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Stops once the count equals num: after setNum(5) the bound is 4, so at 4 the
				// plus button does nothing.
				if (numValue == num) return;
				numValue++;
				tvNums.setText(StringUtils.replace(numValue + ""));
			}
		});
	}

	public void setTextBuss(String textBuss) {
		text_business.setText(textBuss);
	}
	public void setisfalse(boolean isfalse) {
		if (isfalse) {
			text_business.setVisibility(View.VISIBLE);
		} else {
			text_business.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{

		switch (actionId)
		{
			case EditorInfo.IME_NULL:
				Log.e("aaaaaaaa","bbb");
				break; //可以根据不同 action 自定义
			case EditorInfo.IME_ACTION_SEND:
				final String content = inputET.getText().toString().trim();
				// While the confirmation row is shown, sending is blocked with a toast until the
				// tick is selected, and the dialog stays open.
				if (relCheckChange.getVisibility()==View.VISIBLE && !isCheckClsDorm) {
					MyApp.getInstance().ShowToast("请确认已沟通");
				} else {

					// The trimmed text, possibly empty, goes to the listener; with isDissDefault
					// true the field is cleared and the dialog closed, which also runs the
					// listener's dismiss callback.
					if (!isLogicContentNull)
					{
						String temp = TextUtils.isEmpty(content)?"":content;
						listener.onSendMsgClick(temp);
						if(isDissDefault)
						{
							inputET.setText("");
							dismiss();
						}
					}
					else
					{
						String temp = TextUtils.isEmpty(content)?"":content;
						listener.onSendMsgClick(temp);
						if(isDissDefault)
						{
							inputET.setText("");
							dismiss();
						}
					}
				}
				// Returning false lets the editor apply its default handling for the send action;
				// the other action codes fall through to return true and are treated as consumed.
				return false;
			case EditorInfo.IME_ACTION_NEXT:
				break;
		}

		return true;
	}

	public void setDissDefault(boolean isDiss)
	{
		isDissDefault = isDiss;
	}

	/**
	 * Each call after creation adds another MaxLengthWatcher next to the ones already attached;
	 * before creation it only stores the length for initView.
	 */
	public void setMaxLength(int maxonelinewordnum)
	{
		maxEdLength = maxonelinewordnum;
		if(inputET != null && ctx != null)
		{
			inputET.addTextChangedListener(new MaxLengthWatcher(maxonelinewordnum, inputET, ctx));
		}
	}

	public void setShowLinCheck(boolean isShow)
	{
		if (isShow)
		{
			linCheck.setVisibility(View.VISIBLE);
			tvCheckLine.setVisibility(View.VISIBLE);
		}
		else
		{
			linCheck.setVisibility(View.GONE);
			tvCheckLine.setVisibility(View.GONE);
		}

	}

	public void setText_business(boolean isBusiness) {
		if (isBusiness){
			text_business.setVisibility(View.VISIBLE);
		}else {
			text_business.setVisibility(View.GONE);
		}
	}

	public void setShowTargetTips(boolean isShow)
	{
		if (isShow)
		{
			tvTargetTips.setVisibility(View.VISIBLE);
		}
		else
		{
			tvTargetTips.setVisibility(View.GONE);
		}

	}

	public void setShowValue(boolean isShow)
	{
		if (isShow)
		{
			relValue.setVisibility(View.VISIBLE);
			// Showing the stepper resets the count to its upper bound, so setNum must come first:
			// setNum(5) then setShowValue(true) displays 4, formatted through StringUtils.replace.
			numValue = num;
			tvNums.setText(StringUtils.replace(numValue + ""));
		}
		else
		{
			relValue.setVisibility(View.GONE);
		}
	}

	public void setTargetName(String name)
	{
		tvTargetName.setText(name);
	}

	public void setTvTargetTips(String tips)
	{
		tvTargetTips.setText(tips);
	}

	/**
	 * The values 1, 2 and 3 select the confirmation wording; any other value shows the row with
	 * its current text, and the row still gates sending.
	 */
	public void ShowCheckClsDorm(int isClass)
	{
		relCheckChange.setVisibility(View.VISIBLE);
		if (isClass == 1)
		{
			tvChangeTxt.setText("本次调班,已与班主任沟通,达成一致意见");
		}
		else if(isClass == 2)
		{
			tvChangeTxt.setText("本次调宿,已与宿舍相关管理人员达成一致意见");
		}else if (isClass == 3){//老师调入社团
			tvChangeTxt.setText("已与学生和调入社团的老师沟通,达成一致意见");
		}

	}

	/**
	 * Hiding the row lifts the tick requirement on send.
	 */
	public void closeCheckClsDorm()
	{
		relCheckChange.setVisibility(View.GONE);
	}

	public void setLogicContentIsNull(boolean isLogicContentNull_)
	{
		isLogicContentNull = isLogicContentNull_;
	}

	private void showSoftKeyboard()
	{
		if (inputET != null)
		{
			//调用系统输入法
			InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(inputET, 0);
		}
	}

	private void hideSoftKeyboard()
	{
		if (inputET != null)
		{
			InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(inputET.getWindowToken(), 0);
		}

	}

	@Override
	public void show()
	{
		super.show();
		// Posting to the field defers opening the keyboard until the field's message queue runs
		// after the dialog window is shown.
		inputET.post(openKeyboardRunnable);
	}

	private Runnable openKeyboardRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			showSoftKeyboard();
		}
	};


	public void setEditTextHint(String tips)
	{
		if(!TextUtils.isEmpty(tips))
		{
			inputET.setHint(tips);
		}
	}

	@Override
	public void dismiss()
	{
		// The keyboard is hidden while the field still has its window token, then the listener is
		// notified, then the dialog closes.
		hideSoftKeyboard();
		listener.onDismissClick();
		super.dismiss();
	}

	public float getNumValue() {
		return numValue;
	}

	/**
	 * Does not refresh tvNums; the new count appears on the next step, and setShowValue(true)
	 * overwrites it with num.
	 */
	public void setNumValue(int numValue) {
		this.numValue = numValue;
	}

	/**
	 * Stores one less than the given value, so setNum(5) lets the count reach 4.
	 */
	public void setNum(float num) {
		this.num = num-1;
	}

	public void setRnum(int rnum) {
		this.rnum = rnum;
	}

	public boolean isCheckClsDorm() {
		return isCheckClsDorm;
	}
}
