/*
 * Adapter for an answer-analysis list of TestMainData. Each row shows a numbered title, the
 * analysis, the correct answer, and the user's answer followed by a correct or wrong icon. The two
 * icons and their ImageSpans are built once in the constructor and shared by every row. The icon
 * is drawn by an ImageSpan laid over the last of four spaces appended to the answer text.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.TestMainData;

public class AnswerAnlysisAdp<T> extends BaseAdapter {
    /**
     * Icon drawables loaded once; their bounds are fixed in the constructor before the spans are
     * made.
     */
    private Drawable yes,no;
    private ImageSpan spanNo,spanYes;
    public AnswerAnlysisAdp(Context context) {
        super(context);
        no= ContextCompat.getDrawable(context,R.mipmap.error_answer_icon);
        yes= ContextCompat.getDrawable(context,R.mipmap.correct_answer_icon);
        no.setBounds(0,0,no.getIntrinsicWidth(),no.getIntrinsicHeight());
        // Both icons are sized from the wrong-answer icon's intrinsic width and height, so they
        // draw at the same size.
        yes.setBounds(0,0,no.getIntrinsicWidth(),no.getIntrinsicHeight());
        // ALIGN_BASELINE lines the icon's bottom up with the text baseline.
        spanNo= new ImageSpan(no, ImageSpan.ALIGN_BASELINE);
        spanYes= new ImageSpan(yes, ImageSpan.ALIGN_BASELINE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      final   TestMainData item= (TestMainData) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_answer_anlysis, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The + runs left to right, so position 0 becomes 1 before the concatenation and the first
        // row reads "1、" plus its title.
        holder.tvTitle.setText(position+1+"、"+item.getTitle());
        holder.tvAnswerAnalysis.setText(item.getAnalysis());
        holder.tvCorrectAnswer.setText(item.getCorrectStr());
        String showText=item.getMeSelStr();
        // An empty selection shows "未选择", still followed by an icon.
        if(TextUtils.isEmpty(showText))showText="未选择";
        // Four spaces are appended and only the last is replaced: "A" gives length 5, span 4 to 5,
        // leaving three spaces as a gap before the icon.
        SpannableString ss=new SpannableString(showText+"    ");
        int len=ss.length();
        // isCorrect picks the correct or wrong span; both are the same shared instances for every
        // row.
        if(item.isCorrect()){
            ss.setSpan(spanYes,len-1,len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvMeAnswer.setText(ss);
        }else{
            ss.setSpan(spanNo,len-1,len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvMeAnswer.setText(ss);
        }
        return convertView;
    }
    class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvMeAnswer)
        TextView tvMeAnswer;
        @ViewInject(R.id.tvCorrectAnswer)
        TextView tvCorrectAnswer;
        @ViewInject(R.id.tvAnswerAnalysis)
        TextView tvAnswerAnalysis;
    }
}
