/*
 * Shows a list of FilterTypeBean options in a popup that dims the host activity while open and
 * reports the chosen option through OnConfirmListener. The context must be an Activity, because
 * dimming changes that activity's window attributes.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.FilterAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.dalsarex.welvenia.Utils.Configure;

import java.util.List;

public class CourseFilterWindow <T>extends PopupWindow {
	private   Activity aty;
	private Context context;

	public CourseFilterWindow(Context context, List<FilterTypeBean> datas, final OnConfirmListener onConfirmListener) {

		this.context = context;
		this.aty = (Activity) context;

		View view = View.inflate(context, R.layout.view_filter_list, null);

		RecyclerView reclerview = (RecyclerView) view.findViewById(R.id.reclerview);
		reclerview.setLayoutManager(new LinearLayoutManager(context));
		FilterAdapter filterAdapter = new FilterAdapter(context, datas);
		reclerview.setAdapter(filterAdapter);

		filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(FilterTypeBean bean, int position) {
				// Dismisses before notifying, so the dim is already cleared when the listener
				// runs.
				CourseFilterWindow.this.dismiss();

				if(onConfirmListener!=null)
					onConfirmListener.onItemClick(bean);
			}
		});



		// Density is truncated to an int before use: width = screenWidth − 32 × density, e.g. 1080
		// − 32 × 3 = 984; a density of 2.75 counts as 2.
		int scaledDensity = (int) context.getResources().getDisplayMetrics().scaledDensity;
        this.setWidth(Configure.screenWidth-scaledDensity*32);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setTouchable(true);
        this.setFocusable(true);
        // Together with focusable and the background drawable, this lets taps outside the popup
        // close it.
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new PopDismissListener());
        this.setContentView(view);
	}


	/**
	 * Shows the popup below the anchor with no offset and dims the activity window to 0.6 alpha;
	 * PopDismissListener restores it to 1 on every dismissal.
	 */
	public void showPopWindow(View view) {
        this.showAsDropDown(view,0,0);
		backgroundAlpha(0.6f);
	}


	public void backgroundAlpha(float bgAlpha)
	{
		WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		aty.getWindow().setAttributes(lp);
	}

	public interface OnConfirmListener {
		void onItemClick(FilterTypeBean bean);
	}

	class PopDismissListener implements PopupWindow.OnDismissListener
	{

		@Override
		public void onDismiss() {
			backgroundAlpha(1f);
		}

	}

}
