/*
 * Shows one of two scrollable explanation panels, a feature description or a weekly-score
 * explanation, each with its own title and English subtitle. The constructor fills both panels up
 * front, so switching panels only changes visibility and titles. mType records which panel the
 * caller opened with. It decides whether the confirm view closes the dialog or first returns from
 * the score panel to the description.
 */
package com.welvenia.homeschool.dialogs;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvenia.basic.Widget.Dialog.MyDialogFragment;
import com.welvenia.homeschool.R;

public final class FunctionDesDialog {

	public static final class Builder
			extends MyDialogFragment.Builder<Builder>
			implements View.OnClickListener {

		/**
		 * Only one of sc_des and sc_score is meant to be VISIBLE at a time, and every switch sets
		 * both.
		 */
		ScrollView sc_des,sc_score;
		TextView tvContent01,tvTitle,tvTitleEn,tvScoreContent01,tvScoreContent02;
		TextView tvSure;
		ImageView img_q;
		//1 功能说明  2周得分说明
		private int mType =1;

		public Builder(FragmentActivity activity) {
			super(activity);

			setContentView(R.layout.dialog_function_des);
			tvContent01   = (TextView) findViewById(R.id.tv_content_01);
			img_q = (ImageView) findViewById(R.id.img_q);
			tvSure   = (TextView) findViewById(R.id.tv_sure);
			sc_des = (ScrollView) findViewById(R.id.sc_des);
			sc_score = (ScrollView) findViewById(R.id.sc_score);
			tvTitle = (TextView) findViewById(R.id.tv_title);
			tvTitleEn = (TextView) findViewById(R.id.tv_title_en);
			tvScoreContent01 = (TextView) findViewById(R.id.tv_score_content_01);
			tvScoreContent02 = (TextView) findViewById(R.id.tv_score_content_02);
			tvSure.setOnClickListener(this);
			img_q.setOnClickListener(this);

			// The span covers indices 0 up to 6, the six characters of the bracketed label at the
			// start. SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either
			// edge.
			SpannableStringBuilder builder = new SpannableStringBuilder("[计划总结] 可创建工作事项，进行工作跟进\n每周对工作进行自评+他评，形成周得分");
			ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#16D0FF"));
			builder.setSpan(span1,0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvContent01.setText(builder);

			// Html.fromHtml turns the br tags into line breaks and the font tags into coloured
			// spans.
			String scoreHtml= "<font color='#0EAEFF'>周得分</font>=自评得分(50%)+他评得分(50%)<br /><br />"+
							"<font color='#0EAEFF'>自评得分</font>=所有工作（自评进度*自评质量*权<br />重）之和<br />"+
							"<font color='#0EAEFF'>他评得分</font>=所有工作（他评进度*他评质量*权<br />重）之和<br /><br />"+
							"1.每周工作可在周五12:00至周日20:00间提交并自评<br />"+
							"2.若周日20:00未提交工作，系统将自动提交自评<br />各项工作权重平均分配，自评得分按进度分数算<br />"+
							"3.自评后，汇报对象可对下属工作进行评价，即他评<br />"+
							"4.若汇报对象未在周三24:00前评价，周得分取自评得分<br />"+
							"5.每周五下午14:00系统会推送下周工作计划通知<br />"+
							"6. 未自评未他评分数说明<br /><font color='#D45D63'>若未自评</font>，自评得分=所有工作(进度分数*平均权重)之和<br />"+
							"<font color='#D45D63'>若未他评</font>，未他评的周得分=自评得分100%";
			tvScoreContent01.setText(Html.fromHtml(scoreHtml));

		}
		//1 功能说明  2周得分说明
		public Builder setType(int type){
			// A value other than 1 or 2 is stored but changes no view, and tvSure then does
			// nothing when clicked.
			mType = type;
			if (type ==1){
				sc_score.setVisibility(View.GONE);
				sc_des.setVisibility(View.VISIBLE);
				tvTitle.setText("功能说明");
				tvTitleEn.setText("Function description");
			}else if (type ==2){
				sc_score.setVisibility(View.VISIBLE);
				sc_des.setVisibility(View.GONE);
				tvTitle.setText("周得分说明");
				tvTitleEn.setText("Weekly score");
			}
			return this;
		}

		@Override
		public void onClick(View v) {

			// The question icon opens the score panel without changing mType, so confirm can still
			// lead back to the description.
			if (v == img_q){
				sc_score.setVisibility(View.VISIBLE);
				sc_des.setVisibility(View.GONE);
				tvTitle.setText("周得分说明");
				tvTitleEn.setText("Weekly score");
			}else if (v == tvSure){
				// With mType 1, confirm first returns from the score panel and dismisses only once
				// the description is showing. Opening as type 1 and tapping img_q means tvSure
				// must be tapped twice to close.
				if (mType ==1){
					if (sc_des.getVisibility() ==View.VISIBLE){
						dismiss();
					}else {
						sc_score.setVisibility(View.GONE);
						sc_des.setVisibility(View.VISIBLE);
						tvTitle.setText("功能说明");
						tvTitleEn.setText("Function description");
					}
				}else if (mType ==2){
					// Type 2 starts on the score panel, so confirm dismisses at once.
					dismiss();
				}
			}

		}
	}
}
