/*
 * Applies one of two ready-made styles to a SeekBarWithFloatText. Each sets a color-specific
 * progress drawable and label color, a shared thumb, a bold 10 sp label, an 8 dp gap above the
 * bar, an 18 dp bar height and progress 0. The maximum is then set to 100 for the first style and
 * 120 for the second. Each also installs a listener that forwards every event to the caller's
 * listener only when it isn't null, so null may be passed. Neither style sets the label text; the
 * caller does that from onFloatProgressChanged.
 */
package com.welvenia.basic.Widget.CustormSeekBar;

import android.widget.SeekBar;

import com.welvenia.basic.R;

public class SeekBarWithFloatTextUtils {
    /**
     * 蓝
     * @param floatSeekBar
     * @param onFloatSeekBarChangeListener
     */
    public static void createSeekBarType1(SeekBarWithFloatText floatSeekBar, SeekBarWithFloatText.OnFloatSeekBarChangeListener onFloatSeekBarChangeListener) {
        // setThumDrawable runs next and clears the bar's background; the progress drawable set
        // here is unaffected.
        floatSeekBar.setProgressDrawable(R.drawable.seekbar_progress_bg_00ccff);
        floatSeekBar.setThumDrawable(R.drawable.seekbar_thum);
        floatSeekBar.setProgressTextSize(10);
        floatSeekBar.setProgressTextwColor("#00C7FF");
        floatSeekBar.setProgressTextBottomMargin(8);
        floatSeekBar.setSeekBarHeight(18);
        floatSeekBar.setProgressTextStyle(true);
        floatSeekBar.setProgress(0);
        // Comes after setProgress(0), which fits any maximum; the label's step width picks up 100
        // at its next pre-draw.
        floatSeekBar.setSeekBarMax(100);
        // Replaces any listener already set on floatSeekBar, so only one caller can listen at a
        // time.
        floatSeekBar.setFloatSeekBarChangeListener(new SeekBarWithFloatText.OnFloatSeekBarChangeListener() {
            @Override
            public void onFloatProgressChanged(SeekBar seekBar, int progress, boolean fromUser, SeekBarWithFloatText.ProgressTextView textView) {
                if(onFloatSeekBarChangeListener!=null){
                    onFloatSeekBarChangeListener.onFloatProgressChanged(seekBar,progress,fromUser,textView);
                }
            }

            @Override
            public void onFloatStartTrackingTouch(SeekBar seekBar) {
                if(onFloatSeekBarChangeListener!=null){
                    onFloatSeekBarChangeListener.onFloatStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onFloatStopTrackingTouch(SeekBar seekBar) {
                if(onFloatSeekBarChangeListener!=null){
                    onFloatSeekBarChangeListener.onFloatStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /**
     * 黄
     * @param floatSeekBar
     * @param onFloatSeekBarChangeListener
     */
    public static void createSeekBarType2(SeekBarWithFloatText floatSeekBar, SeekBarWithFloatText.OnFloatSeekBarChangeListener onFloatSeekBarChangeListener) {
        // Same sequence as the first style, except for the drawable, the label color and the
        // maximum.
        floatSeekBar.setProgressDrawable(R.drawable.seekbar_progress_bg_ffce38);
        floatSeekBar.setThumDrawable(R.drawable.seekbar_thum);
        floatSeekBar.setProgressTextSize(10);
        floatSeekBar.setProgressTextwColor("#FF9638");
        floatSeekBar.setProgressTextBottomMargin(8);
        floatSeekBar.setSeekBarHeight(18);
        floatSeekBar.setProgressTextStyle(true);
        floatSeekBar.setProgress(0);
        // 120 steps means a 300 px wide label moves 2.5 px per step.
        floatSeekBar.setSeekBarMax(120);
        floatSeekBar.setFloatSeekBarChangeListener(new SeekBarWithFloatText.OnFloatSeekBarChangeListener() {
            @Override
            public void onFloatProgressChanged(SeekBar seekBar, int progress, boolean fromUser, SeekBarWithFloatText.ProgressTextView textView) {
                if(onFloatSeekBarChangeListener!=null){
                    onFloatSeekBarChangeListener.onFloatProgressChanged(seekBar,progress,fromUser,textView);
                }
            }

            @Override
            public void onFloatStartTrackingTouch(SeekBar seekBar) {
                if(onFloatSeekBarChangeListener!=null){
                    onFloatSeekBarChangeListener.onFloatStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onFloatStopTrackingTouch(SeekBar seekBar) {
                if(onFloatSeekBarChangeListener!=null){
                    onFloatSeekBarChangeListener.onFloatStopTrackingTouch(seekBar);
                }
            }
        });
    }
}
