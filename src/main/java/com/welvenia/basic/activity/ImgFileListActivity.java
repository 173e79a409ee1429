/*
 * Lists the device's local image folders, one row per folder, showing a cover thumbnail, a file
 * count and the folder name. Tapping a row opens ImgsActivity with request code 677 and passes on
 * the folder and the selection limits. The chosen "files" list that comes back is relayed to this
 * activity's own caller. On Android 6 and above, the list is built only after the storage
 * permission is granted.
 */
package com.welvenia.basic.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Interface.ImgCallBack;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImgUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.bean.FileTraversal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImgFileListActivity extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * ListView
	 */
	ListView listView;

	/**
	 * ListAdapter
	 */
	ImgFileListAdapter listAdapter;

	List<FileTraversal> locallist;

	ImgUtil util;

	/**
	 * This default applies when the launching intent has no "bundle" extra or the bundle lacks
	 * "maxSize". The value is forwarded to ImgsActivity without being used here.
	 */
	private int maxSize = 400;
	/**
	 * The number of files the caller has already selected, forwarded to ImgsActivity unchanged.
	 */
	private int mSelectedFileSize;

	private final int EXTERNAL_STORAGE=11;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imgfilelist);
		if (getIntent()!=null&&getIntent().getBundleExtra("bundle")!=null)
		{
			maxSize = getIntent().getBundleExtra("bundle").getInt("maxSize",400);
			mSelectedFileSize=getIntent().getBundleExtra("bundle").getInt("selected_file_size",0);
		}
		listView = (ListView) findViewById(R.id.listView1);

		// Below API 23 permissions are granted at install, so the list is built at once. Otherwise
		// showPicList runs only from onRequestPermissionsResult when the grant succeeds.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			showPicList();
		}
		else
		{
			/********检测读写权限是否开启 **********/
			ActivityCompat.requestPermissions(ImgFileListActivity.this,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
					EXTERNAL_STORAGE);
		}
	}

	private void showPicList()
	{
       /*********************展示图片列表*********************/
		util = new ImgUtil(ImgFileListActivity.this);
		locallist = util.LocalImgFileList();
		List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

		if (locallist != null) {
			Bitmap bit[] = new Bitmap[locallist.size()];
			int size = locallist.size();
			for (int i = 0; i < size; i++) {
				HashMap<String, String> maps = new HashMap<String, String>();
				// The count label is the folder's file count plus the "张" suffix; 12 files gives
				// "12张".
				maps.put("filecount", locallist.get(i).filecontent.size() + "张");
				// The folder's first path becomes the cover, so each folder's filecontent needs at
				// least one entry.
				maps.put("imgpath", (locallist.get(i).filecontent.get(0) == null) ? null
						: locallist.get(i).filecontent.get(0));
				maps.put("filename", locallist.get(i).filename);
				list.add(maps);

			}

		}
		// If no folders were found (locallist is null), the adapter gets an empty list and shows
		// no rows.
		listAdapter = new ImgFileListAdapter(ImgFileListActivity.this, list);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(this);
	}


	private class ImgFileListAdapter extends BaseAdapter {

		Context context;
		List<HashMap<String, String>> listdata;
		/**
		 * A per-position thumbnail cache that is filled by the load callback. A row scrolled back
		 * into view reuses its bitmap instead of loading it again.
		 */
		Bitmap bitmaps[];
		ImgUtil util;
		/**
		 * Rows are stored in the order they are created and read back by position.
		 */
		List<View> holderlist;
		private int  index=-1;  //getView优化处理

		String filecount = "filecount";

		String imgpath = "imgpath";

		String filename = "filename";

		public ImgFileListAdapter(final Context ctx,
								  final List<HashMap<String, String>> data) {
			this.context = ctx;

			this.listdata = data;
			bitmaps = new Bitmap[data.size()];
			util = new ImgUtil(context);

			holderlist = new ArrayList<View>();

		}

		@Override
		public int getCount() {
			return listdata.size();
		}

		@Override
		public Object getItem(int position) {
			return listdata.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			Holder holder = null;
			View view = null;
            if (position!=index&&position>index ) {
				// Inflates a fresh row, ignoring convertView, and records it in holderlist with
				// its Holder as the tag.
				holder = new Holder();
				view = LayoutInflater.from(context).inflate(
						R.layout.item_imgfilelist, null);
				holder.photo_imgview = (ImageView) view
						.findViewById(R.id.filephoto_imgview);
				holder.filecount_textview = (TextView) view
						.findViewById(R.id.filecount_textview);
				holder.filename_textView = (TextView) view
						.findViewById(R.id.filename_textview);
				view.setTag(holder);
				holderlist.add(view);
			}
			else {

				holder = (Holder) holderlist.get(position).getTag();
				view = holderlist.get(position);

			}

			holder.filename_textView.setText(listdata.get(position).get(
					filename));
			holder.filecount_textview.setText(listdata.get(position).get(
					filecount));
			if (bitmaps[position] == null) {

				// The load completes through the callback, which both caches the bitmap for this
				// position and sets it on the ImageView passed back.
				util.imgExcute(holder.photo_imgview, new ImgCallBack() {

					@Override
					public void resultImgCall(ImageView img, Bitmap bitmap) {

						bitmaps[position] = bitmap;
						img.setImageBitmap(bitmap);

					}
				}, listdata.get(position).get(imgpath));

			} else {
				holder.photo_imgview.setImageBitmap(bitmaps[position]);
			}

			return view;
		}


		class Holder {
			public ImageView photo_imgview;
			public TextView filecount_textview;
			public TextView filename_textView;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 2 from the picker closes this screen without setting a result of its own.
		if (2 == resultCode)
		{
            finish();
		}


		// A 677 result from ImgsActivity is forwarded to this activity's caller with the same code
		// and "files" list, and then this screen closes.
		if (677 == resultCode && data != null)
		{
			ArrayList<String> files = data.getStringArrayListExtra("files");
			Intent intent = new Intent();
			intent.putStringArrayListExtra("files", files);
			setResult(677, intent);
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		Bundle bundle=new Bundle();
		// arg2 is the row position. It matches the locallist index because the rows were built
		// from locallist in the same order.
		bundle.putParcelable("data",locallist.get(arg2));
		bundle.putInt("maxSize",maxSize);
		bundle.putInt("selected_file_size", mSelectedFileSize);
		NewIntentUtil.haveResultNewActivity(ImgFileListActivity.this,ImgsActivity.class,677,bundle);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case EXTERNAL_STORAGE:
				// Only the first result is checked; it belongs to READ_EXTERNAL_STORAGE, the first
				// permission requested.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
				{
					showPicList();
				} else {
					// When permission is denied, only a toast is shown. The list stays empty and
					// the request is not repeated.
					MyApp.getInstance().ShowToast("读写权限禁用了,请务必开启应用读写权限!");
				}
				break;

			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	protected void onDestroy() {
		// locallist is null if showPicList never ran, for example when permission was denied, so
		// it is checked first.
		if (locallist != null)
		{
			locallist.clear();
			locallist = null;
		}
		super.onDestroy();
	}
}
