/*
 * A GridView that measures to its full content height so an enclosing scroll container shows every
 * row; drawing is left to GridView, since onDraw only calls super. It declares a RectF, a Path and
 * a radius value of 14 as fields.
 */
package com.welvenia.basic.Widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.GridView;

@SuppressLint("NewApi")
public class ScrolRoundGridView extends GridView{

	private RectF rectF;
	private Path roundPath;
	private float roundLayoutRadius = 14f;

	public ScrolRoundGridView(Context context) {
		super(context);
	}

	public ScrolRoundGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrolRoundGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The height size is shifted by two so it fits beside the MeasureSpec mode bits.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		//重写onMeasure方法,高度设为AT_MOST的最大值，让内容全部展开显示
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
}
