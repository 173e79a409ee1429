/*
 * Draws a chart marker for MPAndroidChart that shows three text lines taken from the highlighted
 * entry's data object, which is expected to be a LineMarkdata, LineMarkdata1 or LineMarkdata2.
 * refreshContent fills the texts before the library measures the view, and getOffset places the
 * marker above the point.
 */
package com.dalsarex.welvenia_student.mvp.old_class.views;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata1;
import com.dalsarex.welvenia_student.mvp.main.Model.LineMarkdata2;

/**
 * Custom implementation of the MarkerView.
 */
public class MyMarkerView extends MarkerView {

	private final TextView textView_1;
	private final TextView textView_2;
	private final TextView textView_3;


	public MyMarkerView(Context context, int layoutResource) {
		super (context, layoutResource);
		textView_1 = findViewById (R.id.text_1);
		textView_2 = findViewById (R.id.text_2);
		textView_3 = findViewById (R.id.text_3);
	}

	// callbacks every time the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {
		// Each of the three model types fills the same three lines from getTotle, getText2 and
		// getText1. Any other data object, including null, leaves the previous text in place.
		if (e.getData () instanceof LineMarkdata){
			LineMarkdata bean= (LineMarkdata) e.getData ();
			textView_1.setText("质量"+bean.getTotle ()+"分");
			textView_2.setText("同比"+bean.getText2 ()+"%");
			textView_3.setText("环比"+bean.getText1 ()+"%");
		}else if (e.getData () instanceof LineMarkdata1){
			LineMarkdata1 bean= (LineMarkdata1) e.getData ();
			textView_1.setText("质量"+bean.getTotle ()+"分");
			textView_2.setText("同比"+bean.getText2 ()+"%");
			textView_3.setText("环比"+bean.getText1 ()+"%");
		}else if (e.getData () instanceof LineMarkdata2){
			LineMarkdata2 bean= (LineMarkdata2) e.getData ();
			textView_1.setText("质量"+bean.getTotle ()+"分");
			textView_2.setText("同比"+bean.getText2 ()+"%");
			textView_3.setText("环比"+bean.getText1 ()+"%");
		}

		// Called after the texts change, since the library's MarkerView.refreshContent measures
		// and lays out the view for its new content.
		super.refreshContent (e, highlight);
	}

	@Override
	public MPPointF getOffset() {
		// Centres the marker horizontally on the point and puts its bottom edge on it; a 200 by 80
		// px marker gets the offset (-100, -80).
		return new MPPointF(-(getWidth() / 2), -getHeight());
	}
}
