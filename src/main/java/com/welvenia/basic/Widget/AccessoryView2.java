/*
 * A simpler attachment list: a RecyclerView with a WordDocAdp2 adapter over callSelectDatas, plus
 * a launcher for FilePickerActivity. Unlike AccessoryView, it sends no extras to the picker, and
 * getPathForData converts only the PickerManager files. Deletions in the adapter are passed to an
 * OnItemDeleteListener, which may be set at any time after construction.
 */
package com.welvenia.basic.Widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Filepicker.FilePickerActivity;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.adapter.WordDocAdp2;
import com.welvenia.basic.bean.CallSelectData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：附件核心处理类2
 */

public class AccessoryView2 extends View {
    private Context context;
    private RecyclerView accessory;
    private WordDocAdp2 worDocadp;
    private List<CallSelectData> callSelectDatas = new ArrayList<>();

    //文件选择回调
    private int REQUEST_CODE_FILE = 10001;

    /**
     * Without a RecyclerView worDocadp stays null, so hideAdpDelIco, notifyDataSetChanged and
     * setData throw NullPointerException on this instance.
     */
    public AccessoryView2(Context context, int FileCode) {
        super(context);
        this.context = context;
        REQUEST_CODE_FILE = FileCode;

    }
    public AccessoryView2(Context context, RecyclerView recyclerView, int FileCode) {
        super(context);
        this.context = context;
        accessory = recyclerView;
        REQUEST_CODE_FILE = FileCode;
        accessory.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        worDocadp = new WordDocAdp2(context, callSelectDatas);
        accessory.setAdapter(worDocadp);
        // The field is read when a delete happens, so setOnItemDeleteListener can be called later;
        // with no listener set, the position is dropped.
        worDocadp.setOnDeleteListener(new WordDocAdp2.OnImgDeleteListener() {
            @Override
            public void onDelete(int position) {
                if (onItemDeleteListener != null){
                    onItemDeleteListener.onDelete(position);
                }
            }
        });

    }

    public void hideAdpDelIco(){
        worDocadp.isShowDelete(false);
    }

    /**
     * Same limit as AccessoryView: with selectMaxCount 2 and 2 entries, 2 > 1 shows a toast and
     * returns. A limit of 1 always opens the picker, and the context must be an Activity for the
     * cast below.
     */
    public void SelAccessoryPopShow(int selectMaxCount) {

        int numCurrent = getAccessoryList().size();

        if (selectMaxCount != 1 && numCurrent > selectMaxCount-1) {
            MyApp.getInstance().ShowToast("附件个数不能超过" + selectMaxCount + "个");
            return;
        }

        PickerManager.getInstance().setMaxCount(selectMaxCount);
        Intent intent = new Intent(context, FilePickerActivity.class);
        ((Activity) getContext()).startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    public static List<CallSelectData> getPathForData() {
        // Reads PickerManager's files field directly. Each FileEntity becomes an entry titled with
        // its File's name and path, or with its own name and path when it has no File.
        ArrayList<FileEntity> picturePaths = PickerManager.getInstance().files;
        List<CallSelectData> callSDatas = new ArrayList<>();
        for (int i = 0; i < picturePaths.size(); i++) {
            CallSelectData callSData = new CallSelectData();
            FileEntity file = picturePaths.get(i);
            File fileCurr = file.getFile();

            callSData.setContent("附件");
            callSData.setImg("");

            if(fileCurr == null){
                callSData.setTitle(file.getName());
                callSData.setFilepath(file.getPath());
            }else{
                callSData.setTitle(fileCurr.getName());
                callSData.setFilepath(fileCurr.getPath());
            }

            callSDatas.add(callSData);
        }
        return callSDatas;
    }

    public List<CallSelectData> getAccessoryList() {
        return callSelectDatas;
    }

    public void addAccessory(List<CallSelectData> callSData) {
        // Appends to the list the adapter holds; call notifyDataSetChanged to redraw.
        this.callSelectDatas.addAll(callSData);
    }

    public OnItemDeleteListener onItemDeleteListener;

    public interface OnItemDeleteListener{
        void onDelete(int postion);
    }

    /**
     * Clears in place so the adapter keeps its reference to the same list.
     */
    public void cleanAccessory() {
        if (!ToolsUtil.isListNull(callSelectDatas))
            callSelectDatas.clear();

    }

    public void notifyDataSetChanged() {
        worDocadp.notifyDataSetChanged();
    }

    public void setData(List<CallSelectData> group) {
        cleanAccessory();  //清除原有数据
        if (!ToolsUtil.isListNull(group))
            addAccessory(group);
        notifyDataSetChanged();
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener){
        this.onItemDeleteListener = listener;
    }

}
