/*
 * Lets the user pick video files from device storage in a three-column grid and returns the chosen
 * ones to the caller. The bundle extra sets maxSize, default 9, and the count of already-selected
 * files, which is passed to the adapter. Before Android M the list is shown directly; from M on it
 * waits for storage permission. The finish button collects checked videos from videolist, and back
 * returns result code 2.
 */
package com.welvenia.basic.activity;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.VideosUtil;
import com.welvenia.basic.adapter.VideoGridAdapter;
import com.welvenia.basic.bean.Video;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *自定义Video 视频文件选择
 */
public class VideoFileListAty extends Activity {

    private View iv_back_action;
    private TextView tv_finish;

    private RecyclerView reclerview;
    private List<Video> videolist = new ArrayList<>();
    private List<Video> selectedList = new ArrayList<>();

    /**
     * Cap on the number of returned videos; overridden by the bundle's "maxSize".
     */
    private int maxSize = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        if(getIntent()!=null&&getIntent().getBundleExtra("bundle")!=null){
            maxSize = getIntent().getBundleExtra("bundle").getInt("maxSize",9);
            mSelectedFileSize = getIntent().getBundleExtra("bundle").getInt("selected_file_size",0);
        }

        iv_back_action = findViewById(R.id.iv_back_action);
        tv_finish = (TextView)findViewById(R.id.tv_finish);
        reclerview = (RecyclerView)findViewById(R.id.reclerview);

        iv_back_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns result code 2 with no data.
                setResult(2);
                finish();
            }
        });

        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on each tap from videolist's check flags, keeping the first
                // maxSize checked items in list order. For example, with 12 checked and maxSize 9,
                // the first 9 are returned.
                selectedList.clear();
                for(int i =0;i<videolist.size();i++){
                    Video video = videolist.get(i);
                    if(video.isCheck() && selectedList.size() < maxSize){
                        selectedList.add(video);
                    }
                }
                Intent it = new Intent();
                // The ArrayList goes under "selectedData" as a Serializable extra.
                it.putExtra("selectedData",(Serializable) selectedList);
                setResult(RESULT_OK,it);
                finish();
            }
        });

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showVideoList();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE);
        }
    }

    /**
     *展示列表
     */
    private void showVideoList(){
        // Replaces videolist with the same list object handed to the adapter, so finish reads the
        // flags the grid shows.
        videolist = VideosUtil.getVideos(this);
        YLWLog.d(videolist.toString());
        reclerview.setLayoutManager(new GridLayoutManager(this, 3));
        VideoGridAdapter photoGridAdapter = new VideoGridAdapter(this, videolist);
        // The adapter is told how many files were selected before this screen opened.
        photoGridAdapter.setSelectedFileSize(mSelectedFileSize);
        reclerview.setAdapter(photoGridAdapter);
    }

    /**
     * Count taken from the bundle's "selected_file_size", default 0.
     */
    private int mSelectedFileSize;
    //读写权限请求码
    private final int EXTERNAL_STORAGE = 11;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case EXTERNAL_STORAGE:
                //如果请求被取消，那么结果数组为空
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showVideoList();
                } else {
                    MyApp.getInstance().ShowToast("读写权限禁用了,请务必开启应用读写权限!");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


}
