/*
 * Draws the popup marker for MPAndroidChart line charts. When an entry is highlighted,
 * refreshContent copies a score and two percentage changes from the entry's attached data into
 * three labels, and getOffset places the marker above the point. All three accepted data classes
 * use the same text format.
 */
package com.welvenia.teach.android.teachmanage.Utils;

import android.content.Context;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata1;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.LineMarkdata2;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MyMarkerView extends MarkerView {

    private final TextView textView_1;
    private final TextView textView_2;
    private final TextView textView_3;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        textView_1 = findViewById(R.id.text_1);
        textView_2 = findViewById(R.id.text_2);
        textView_3 = findViewById(R.id.text_3);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if(e.getData() instanceof LineMarkdata){
            LineMarkdata lineMarkdata = (LineMarkdata) e.getData();
            // Label 1 gets the total as a score, label 2 gets getText2 after the year-on-year
            // prefix and label 3 gets getText1 after the period-on-period prefix; for example, a
            // total of 85 shows as 质量85分.
            textView_1.setText("质量"+lineMarkdata.getTotle()+"分");
            textView_2.setText("同比"+lineMarkdata.getText2()+"%");
            textView_3.setText("环比"+lineMarkdata.getText1()+"%");
        }else if(e.getData() instanceof LineMarkdata1){
            LineMarkdata1 lineMarkdata1 = (LineMarkdata1) e.getData();
            textView_1.setText("质量"+lineMarkdata1.getTotle()+"分");
            textView_2.setText("同比"+lineMarkdata1.getText2()+"%");
            textView_3.setText("环比"+lineMarkdata1.getText1()+"%");
        }else if(e.getData() instanceof LineMarkdata2){
            LineMarkdata2 lineMarkdata2 = (LineMarkdata2) e.getData();
            textView_1.setText("质量"+lineMarkdata2.getTotle()+"分");
            textView_2.setText("同比"+lineMarkdata2.getText2()+"%");
            textView_3.setText("环比"+lineMarkdata2.getText1()+"%");
        }
        // Entries with other data or none keep the texts of the previous highlight; the super call
        // must come after the texts are set so the marker is measured with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height, so it sits centered
        // above the point: width 200 and height 80 give (-100, -80). The halving uses integer
        // division.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
