/*
 * Binds each IfConfirmMeetingBean from the base adapter's data to a row that shows the person's
 * real name and avatar, with the avatar loaded through ImageLoadUtils. Tapping the avatar can open
 * a one-button dialog that shows the bean's reason. That dialog uses the title stored by
 * setNoAttendDialogUserDefinedTitle, so the title has to be set before any tap for the dialog to
 * appear.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class MeetingPersonNumsAdapter extends BaseAdapter {

	 /**
	  * Written only by setType; getView declares its own local type from each bean, so the avatar
	  * tap checks the bean's value and not this field.
	  */
	 int  type ;
	 /**
	  * Starts empty, and an empty title makes showNoAttendDialog return without showing anything.
	  */
	 private String noAttendDialogUserDefinedTitle  = "";
	 private Context context;
	 public MeetingPersonNumsAdapter( Context context) {
		 super(context);
		 this.context = context ;
	 }

	 public void setNoAttendDialogUserDefinedTitle(String noAttendDialogUserDefinedTitle) {
		 this.noAttendDialogUserDefinedTitle = noAttendDialogUserDefinedTitle;
	 }

	 public void setType(int type){
		 this.type = type ;
	 }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// The base adapter's list is read as IfConfirmMeetingBean items, and position must be
		// below its size or get throws.
		List<IfConfirmMeetingBean> data = getData();
		final IfConfirmMeetingBean ifConfirmMeetingBean = data.get(position) ;
		Log.d("SIZE", data.size() + " ::: position = " + position);

		ViewHolder viewHolder = null ;
		// Inflates once per new row and caches the two child views in the tag; a recycled row
		// reuses them and is rebound below.
		if (convertView == null){
			viewHolder = new ViewHolder() ;
			convertView = LayoutInflater.from(context).inflate(R.layout.item_count_meeting_num, null);
			viewHolder.ivImg = (RImageView) convertView.findViewById(R.id.head_img);
			viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(viewHolder);
		}else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.tvName.setText(ifConfirmMeetingBean.getRealname());
		final String img = ifConfirmMeetingBean.getImg();
		final int type = ifConfirmMeetingBean.getType();
		ImageLoadUtils.load(context, viewHolder.ivImg, img);

		// A new listener is set on every bind, so a recycled row's tap always reads the bean now
		// at this position.
		viewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final String reason = ifConfirmMeetingBean.getReason();
				String stateStr = ifConfirmMeetingBean.getStateStr();
				Log.d("type", type + " ::: position = " + position + " >>> reasonType = " + stateStr + " >>> reason" + reason);
				// Opens when the bean's type is 1, or when the custom title contains the project's
				// not-attending button text; for example a type 0 bean still opens it under such a
				// title. showNoAttendDialog still needs a non-empty title and reason.
				if (type == 1 || (!TextUtils.isEmpty(noAttendDialogUserDefinedTitle) &&
						noAttendDialogUserDefinedTitle.contains(context.getResources().getString(R.string.str_school_meeting_notice_detail_btn_no_attend)))) {
					showNoAttendDialog(noAttendDialogUserDefinedTitle, reason);
				}
			}
		});

		return convertView;
	}

	/**
	 * Returns with no dialog when either the title or the reason is empty; for example a type 1
	 * bean with reason "" shows nothing. Of the three callbacks, only leftActionCallback dismisses
	 * the dialog.
	 */
	public void showNoAttendDialog(String noAttendDialogUserDefinedTitle, final String reason) {
		if (TextUtils.isEmpty(noAttendDialogUserDefinedTitle) || TextUtils.isEmpty(reason))
			return;

		final TextDialog textDialog = new TextDialog(context);
		textDialog.simeleTextOneButtonDialog(noAttendDialogUserDefinedTitle,
				reason, "我知道了", new DialogActionCallBack() {
					@Override
					public void leftActionCallback() {
						textDialog.dismiss();
					}

					@Override
					public void buttonActionCallback() {

					}

					@Override
					public void rightActionCallback() {

					}
				});
		textDialog.show();
	}


	 /**
	  * Caches the name and avatar views that getView writes on every bind.
	  */
	 class ViewHolder{
		 private TextView tvName ;
		 private RImageView ivImg ;

	 }
 }
