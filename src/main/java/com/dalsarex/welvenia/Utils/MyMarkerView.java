/*
 * Draws an MPAndroidChart marker above a highlighted point. It fills three TextViews with a score,
 * a year-on-year percentage and a period-on-period percentage, taken from the entry's attached
 * data object.
 */
package com.dalsarex.welvenia.Utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata1;
import com.dalsarex.welvenia.UI.Main.Model.LineMarkdata2;

/**
 * Custom implementation of the MarkerView.
 * 自定义markerview
 */
public class MyMarkerView extends MarkerView {
	private final TextView textView_1, textView_2,textView_3;

	public MyMarkerView(Context context, int layoutResource) {

		super(context, layoutResource);
		textView_1 =  findViewById(R.id.text_1);
		textView_2 =  findViewById(R.id.text_2);
		textView_3 = findViewById(R.id.text_3);

	}

	// callbacks everytime the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {

		// All three data types fill the same lines, with getText2 on the year-on-year line and
		// getText1 on the period-on-period line. Data of any other type leaves the previous text
		// in place.
		if (e.getData() instanceof LineMarkdata){
			LineMarkdata measure = (LineMarkdata) e.getData();
			textView_1.setText("质量"+measure.getTotle()+"分");
			textView_2.setText("同比"+measure.getText2()+"%");
			textView_3.setText("环比"+measure.getText1()+"%");
		}else if(e.getData() instanceof LineMarkdata1){
			LineMarkdata1 measure = (LineMarkdata1) e.getData();
			textView_1.setText("质量"+measure.getTotle()+"分");
			textView_2.setText("同比"+measure.getText2()+"%");
			textView_3.setText("环比"+measure.getText1()+"%");
		}else if(e.getData() instanceof LineMarkdata2){
			LineMarkdata2 measure = (LineMarkdata2) e.getData();
			textView_1.setText("质量"+measure.getTotle()+"分");
			textView_2.setText("同比"+measure.getText2()+"%");
			textView_3.setText("环比"+measure.getText1()+"%");

		}

		// Called after setting the text so the library measures and lays out the marker with the
		// new content.
		super.refreshContent(e, highlight);
	}

	@Override
	public MPPointF getOffset() {
		// Centres the marker horizontally and places it above the point. Example: a 120x60 view
		// gets offset (-60, -60).
		return new MPPointF(-(getWidth() / 2), -getHeight());
	}
}
