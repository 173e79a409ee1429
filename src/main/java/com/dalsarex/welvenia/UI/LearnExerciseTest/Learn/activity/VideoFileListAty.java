/*
 * Lets the user pick local video files from a three-column grid and returns the picked ones to the
 * calling activity. On create it reads an optional maxSize from the "bundle" extra and wires the
 * back and finish buttons. It fills the grid either at once or after the storage permission
 * callback. The finish button collects every Video whose check flag is set from the same list
 * handed to the grid adapter, and returns them as a serializable extra.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.VideoGridAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.Video;
import com.dalsarex.welvenia.Utils.VideosUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoFileListAty extends Activity{

	private View iv_back_action;
	private TextView tv_finish;
	private RecyclerView reclerview;

	/**
	 * Starts empty and is replaced only in showVideoList, so finishing before the grid loads
	 * returns an empty selection.
	 */
	private List<Video> videolist = new ArrayList<>();	//所有视频列表
	private List<Video> selectedList = new ArrayList<>();//已选择的视频列表

	private int maxSize = 9;	//已选择的视频最大值
	private final int EXTERNAL_STORAGE = 11;  //读写手机内存


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_list);

		if( this.getIntent() != null && this.getIntent().getBundleExtra("bundle") != null ){
            // Falls back to 9 when the bundle lacks the key.
            maxSize = this.getIntent().getBundleExtra("bundle").getInt("maxSize", 9);
		}


		iv_back_action = findViewById(R.id.iv_back_action);
		tv_finish = findViewById(R.id.tv_finish);

		reclerview = findViewById(R.id.reclerview);

		iv_back_action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Result code 2 is sent with no data when leaving by the back button.
				setResult(2);
				finish();
			}
		});

		tv_finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {//选择已选择的视频完成
				// Cleared first so a repeated tap does not add the same videos twice.
				selectedList.clear();
				for ( int i = 0; i < videolist.size(); i++ ){
					Video video = videolist.get(i);
					if( video.isCheck() ) {
						selectedList.add(video);
					}
				}


				Intent intent = new Intent();
				intent.putExtra("selectedData",(Serializable) selectedList);
				// -1 equals Activity.RESULT_OK, and the receiver reads the list back from the
				// "selectedData" extra.
				setResult(-1,intent);
				finish();
			}
		});


		/**
		 * 	6.0版本申请权限
		 */
		if( Build.VERSION.SDK_INT < 23){
			showVideoList();
		}else{
			// On API 23 and above the grid is filled only from onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE }, EXTERNAL_STORAGE );
		}

	}


	private void showVideoList(){
		videolist = VideosUtil.getVideos(this);
		YLWLog.d( videolist.toString() );
		reclerview.setLayoutManager(new GridLayoutManager(this, 3));


		// The adapter gets the very list instance that the finish handler later scans for checked
		// videos.
		VideoGridAdapter adapter = new VideoGridAdapter( this, videolist );
		reclerview.setAdapter( adapter );
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode){
			case EXTERNAL_STORAGE:
				// Only the first result, the read permission, decides here, and on denial the grid
				// stays empty.
				if( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ){
					showVideoList();
				}else{
					MyApp.getInstance().ShowToast("读写权限禁用了,请务必开启应用读写权限!");
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

}
