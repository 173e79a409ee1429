/*
 * Shows answer-analysis rows for TestMainData items: the numbered question title, the analysis,
 * the correct answer, and the user's choice followed by a tick or a cross depending on isCorrect.
 * The constructor loads both icons and wraps them in ImageSpans once, and every row reuses those
 * spans.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.TestMainData;

public class AnswerAnlysisAdp<T> extends BaseAdapter {
    private Drawable no, yes;
    private ImageSpan spanNo,spanYes;

    public AnswerAnlysisAdp(Context context) {
        super(context);
        no = ContextCompat.getDrawable(context,R.drawable.ic_close_cha_ff6060);
        yes = ContextCompat.getDrawable(context,R.mipmap.correct_answer_icon);
        no.setBounds(0, 0, no.getIntrinsicWidth(), no.getIntrinsicHeight());//必须设置图片大小，否则不显示
        yes.setBounds(0, 0, no.getIntrinsicWidth(), no.getIntrinsicHeight());
        // ALIGN_BASELINE places the icon on the text baseline of the answer line.
        spanNo = new ImageSpan(no, ImageSpan.ALIGN_BASELINE);
        spanYes = new ImageSpan(yes, ImageSpan.ALIGN_BASELINE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TestMainData item= (TestMainData) getItem(position);
        ViewHolder holder;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_lv_answer_anlysis,null);
            holder=new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Titles are numbered from 1, so position 0 shows "1、" before its title.
        holder.tvTitle.setText((position+1)+"、"+item.getTitle());
        holder.tvAnswerAnalysis.setText(item.getAnalysis());
        holder.tvCorrectAnswer.setText(item.getCorrectStr());
        // A missing selection shows "未选择". Four spaces are added so the last one can carry the
        // icon: "A" becomes "A    ", which has length 5, and the span covers index 4.
        String meSelStr= TextUtils.isEmpty(item.getMeSelStr())?"未选择":item.getMeSelStr();
        SpannableString msp = new SpannableString(meSelStr+"    ");
        int len=msp.length();
        if (item.isCorrect()){
            msp.setSpan(spanYes, len-1, len, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvMeAnswer.setText(msp);
        }else {
            msp.setSpan(spanNo, len-1, len, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);//参数依次为ImageSpan对象、起始位置、结束位置和模式
            holder.tvMeAnswer.setText(msp);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvAnswerAnalysis)
        TextView tvAnswerAnalysis;
        @BindView(R.id.tvMeAnswer)
        TextView tvMeAnswer;
        @BindView(R.id.tvCorrectAnswer)
        TextView tvCorrectAnswer;
        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
