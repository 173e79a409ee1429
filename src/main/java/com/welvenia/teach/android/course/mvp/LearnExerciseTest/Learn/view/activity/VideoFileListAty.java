/*
 * Lets the user pick local videos from a three-column grid and returns the chosen ones to the
 * caller. onCreate reads the optional maxSize (default 9) and selected_file_size (default 0) from
 * the "bundle" extra and wires the back and finish buttons. It loads the videos at once below API
 * 23, otherwise after the storage permission is granted. The finish button gathers checked videos
 * from videolist, capped at maxSize, and returns them as the "selectedData" extra with RESULT_OK,
 * while back returns result code 2 with no data.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.VideosUtil;
import com.welvenia.basic.bean.Video;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.VideoGridAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地视频
 */
public class VideoFileListAty extends Activity {

    private View iv_back_action;
    private TextView tv_finish;
    private RecyclerView reclerview;
    private List<Video> videolist = new ArrayList<>();
    private List<Video> selectedList = new ArrayList<>();
    /**
     * Upper bound on returned videos; with maxSize 3 and five checked, only the first three in
     * list order are returned.
     */
    private int maxSize = 9;
    /**
     * Number of files the caller already has, passed on to the grid adapter.
     */
    private int mSelectedFileSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_list);
        if(getIntent() != null && getIntent().getBundleExtra("bundle") != null){
            maxSize = getIntent().getBundleExtra("bundle").getInt("maxSize",9);
            mSelectedFileSize=getIntent().getBundleExtra("bundle").getInt("selected_file_size",0);
        }
        iv_back_action = findViewById(R.id.iv_back_action);
        tv_finish = (TextView) this.findViewById(R.id.tv_finish);
        reclerview = (RecyclerView) this.findViewById(R.id.reclerview);

        iv_back_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(2);
                finish();
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is rebuilt from the check flags on every tap, so repeated taps
                // never add duplicates.
                selectedList.clear();
                for (int i = 0; i < videolist.size(); i++) {
                    Video video = videolist.get(i);
                    if (video.isCheck() && selectedList.size() < maxSize) {
                        selectedList.add(video);
                    }
                }

                Intent i = new Intent();
                //可以直接塞list集合
                i.putExtra("selectedData", (Serializable) selectedList);
                setResult(RESULT_OK, i);
                finish();
            }
        });

        int currentapiVersion = Build.VERSION.SDK_INT;
        // Below API 23 storage access is granted at install, so the list loads at once; from 23 on
        // it waits for onRequestPermissionsResult.
        if (currentapiVersion < 23) {
            showVideoList();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, EXTERNAL_STORAGE);
        }
    }


    private void showVideoList() {
        // Replaces the empty initial list; if permission is denied this never runs and finish
        // returns an empty selection.
        videolist = VideosUtil.getVideos(this);
        YLWLog.d(videolist.toString());
        reclerview.setLayoutManager(new GridLayoutManager(this, 3));
        VideoGridAdapter adapter = new VideoGridAdapter(this, videolist);
        adapter.setSelectedFileSize(mSelectedFileSize);
        reclerview.setAdapter(adapter);
    }

    /**
     * Request code matched in onRequestPermissionsResult; as an instance field it already holds 11
     * when onCreate uses it.
     */
    private final int EXTERNAL_STORAGE = 11;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            case EXTERNAL_STORAGE:
                // Only the first result, read access, is checked, and an empty result array, as on
                // an interrupted request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showVideoList();
                } else {
                    MyApp.getInstance().ShowToast("读写权限禁用了,请务必开启应用读写权限!");
                }
                break;
            default:
                // Any other request code goes to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
}
