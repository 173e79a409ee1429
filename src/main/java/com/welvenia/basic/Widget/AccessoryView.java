/*
 * Keeps a list of attachment entries (CallSelectData) that a RecyclerView shows through a
 * WorDocadp adapter, and launches FilePickerActivity so the user can choose more files. The
 * adapter is built on the same list object that addAccessory, cleanAccessory and setData change in
 * place, so changes appear once notifyDataSetChanged runs. Picked files come back through the
 * PickerManager singleton. The static getPathForData turns them into entries, placing the
 * class-wide outFileRes entries first.
 */
package com.welvenia.basic.Widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.hzw.doodle.util.FormActivityResultUtil;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Filepicker.FilePickerActivity;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.adapter.WorDocadp;
import com.welvenia.basic.bean.CallSelectData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：附件核心处理类
 */

public class AccessoryView extends View {
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private static final String PPT = "application/vnd.ms-powerpoint";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private static final String XLS = "application/vnd.ms-excel";
    private static final String XLS1 = "application/x-excel";
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String DOC = "application/msword";
    private static final String PDF = "application/pdf";
    private static final String IMG = "image/png";
    private static final String JPG = "image/jpeg";
    private static final String TXT = "text/plain";
    private static final String[] fileSuffix = new String[]{".pptx",".ppt", ".xlsx",".docx",".xls", ".doc", ".pdf", ".txt", ".png", ".jpeg", "jpg"};
    private Context context;
    private RecyclerView accessory;
    private WorDocadp worDocadp;
    /**
     * Backing list shared with the adapter; replace its contents, never the reference, or the
     * adapter keeps showing the old list.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    private List<CallSelectData> cacheSelectDatas = new ArrayList<>();
    /**
     * Only the four-argument constructor sets this; otherwise a null array is sent as the
     * "file_type_xls_xlsx" extra.
     */
    private String[] mfile_type_xls_xlsx;

    //文件选择回调
    private int REQUEST_CODE_FILE = 10001;
    /**
     * Shared across all instances; setOutFileRes replaces it with a copy of the caller's list.
     */
    public static List<CallSelectData> outFileRes = new ArrayList<>();

    /**
     * Sent to the picker as "formActivityResultType", together with groupKey as
     * "formActivityResultGroupKey"; set both before calling SelAccessoryPopShow for them to reach
     * the intent.
     */
    private int formActivityResultType = FormActivityResultUtil.FormActivityResultType.NONE.getType();
    private int groupKey = 0;

    /**
     * No RecyclerView here, so worDocadp stays null and any method that reaches the adapter
     * (hideAdpDelIco, showAdpDelIco, notifyDataSetChanged, both setData overloads, setOutFileRes)
     * throws NullPointerException on this instance.
     */
    public AccessoryView(Context context, int FileCode) {
        super(context);
        this.context = context;
        REQUEST_CODE_FILE = FileCode;

    }
    public AccessoryView(Context context, RecyclerView recyclerView, int FileCode) {
        super(context);
        this.context = context;
        accessory = recyclerView;
        REQUEST_CODE_FILE = FileCode;
        // Vertical scrolling is turned off on the layout manager, so the list itself never scrolls
        // vertically.
        accessory.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        worDocadp = new WorDocadp(context, callSelectDatas);
        accessory.setAdapter(worDocadp);

    }

    public AccessoryView(Context context, RecyclerView recyclerView, int FileCode, String[] mfile_type_xls_xlsx) {
        super(context);
        this.context = context;
        accessory = recyclerView;
        REQUEST_CODE_FILE = FileCode;
        this.mfile_type_xls_xlsx = mfile_type_xls_xlsx;
        accessory.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        worDocadp = new WorDocadp(context, callSelectDatas);
        accessory.setAdapter(worDocadp);

    }

    public void hideAdpDelIco(){
        worDocadp.isShowDelete(false);
    }

    public void showAdpDelIco(){
        worDocadp.isShowDelete(true);
    }

    /**
     * Refuses when the list is already full: with selectMaxCount 3 and 3 entries, 3 > 2 shows a
     * toast and returns, while 2 entries pass. A limit of 1 always opens the picker. The picker is
     * given the total limit, not the remaining room.
     */
    public void SelAccessoryPopShow(int selectMaxCount) {
        int numCurrent = getAccessoryList().size();

        if (selectMaxCount != 1 && numCurrent > selectMaxCount-1) {
            MyApp.getInstance().ShowToast("附件个数不能超过" + selectMaxCount + "个");
            return;
        }

        PickerManager.getInstance().setMaxCount(selectMaxCount);
        // The view's context must be an Activity or the cast below throws ClassCastException; the
        // result arrives in that Activity's onActivityResult under REQUEST_CODE_FILE.
        Intent intent = new Intent(context, FilePickerActivity.class);
        intent.putExtra("formActivityResultType",formActivityResultType);
        intent.putExtra("formActivityResultGroupKey",groupKey);
        intent.putExtra("file_type_xls_xlsx",mfile_type_xls_xlsx);
        ((Activity) getContext()).startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    /**
     * Builds a fresh list: every entry of the static outFileRes first, then one entry per file
     * held by PickerManager, in the picker's order. Being static, it neither reads nor changes any
     * instance's displayed list.
     */
    public static List<CallSelectData> getPathForData() {
        ArrayList<FileEntity> picturePaths = PickerManager.getInstance().getFiles();
        List<CallSelectData> callSDatas = new ArrayList<>();

        if (!ToolsUtil.isListNull(outFileRes)){
            callSDatas.addAll(outFileRes);
        }

        for (int i = 0; i < picturePaths.size(); i++) {
            CallSelectData callSData = new CallSelectData();
            FileEntity file = picturePaths.get(i);
            File fileCurr = file.getFile();

            callSData.setContent("附件");
            callSData.setImg("");
            // A FileEntity without a File falls back to its own name and path; otherwise the
            // File's name and path are used.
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

    /**
     * Appends without checking for duplicates; the adapter only redraws after
     * notifyDataSetChanged.
     */
    public void addAccessory(List<CallSelectData> callSData) {
        callSelectDatas.addAll(callSData);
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


    /**
     * The list must be an ArrayList or the cast throws ClassCastException; when
     * ToolsUtil.isListNull is true the picker keeps its previous files.
     */
    public void setPickManagerFile(List<FileEntity> pathForData) {
        if (!ToolsUtil.isListNull(pathForData))
            PickerManager.getInstance().setFiles((ArrayList<FileEntity>) pathForData);
    }

    /**
     * Same conversion as getPathForData, but only from the given files and without the outFileRes
     * entries.
     */
    public List<CallSelectData> getFileData(List<FileEntity> files) {
        List<CallSelectData> callSDatas = new ArrayList<>();
        if (!ToolsUtil.isListNull(files)) {
            for (int i = 0; i < files.size(); i++) {
                CallSelectData callSData = new CallSelectData();

                FileEntity file = files.get(i);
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
        }
        return callSDatas;
    }

    public void setData(List<CallSelectData> group) {
        cleanAccessory();  //清除原有数据
        if (!ToolsUtil.isListNull(group))
            addAccessory(group);
        notifyDataSetChanged();
    }

    /**
     * Clears the static list, then replaces it with a copy of the input, so a list obtained
     * earlier from getOutFileRes is left empty rather than updated. Empty input leaves both lists
     * empty. Because outFileRes is static, this changes what getPathForData prepends for every
     * instance.
     */
    public void setOutFileRes(List<CallSelectData> outFileResData) {
        outFileRes.clear();
        cleanAccessory();
        if (!ToolsUtil.isListNull(outFileResData)) {
            outFileRes = new ArrayList<>(outFileResData);
            addAccessory(outFileResData);
        }
        notifyDataSetChanged();
    }


    public List<CallSelectData> getOutFileRes() {
        return outFileRes;
    }

    /**
     * With isClean false, group is appended after the current entries instead of replacing them.
     */
    public void setData(List<CallSelectData> group,boolean isClean) {
        if (isClean)
            cleanAccessory();  //清除原有数据
        if (!ToolsUtil.isListNull(group))
            addAccessory(group);
        notifyDataSetChanged();
    }

    public interface OndeleteListener{
        void onDelete(int delitem);
    }

    /**
     * Has no effect on an instance built without a RecyclerView, since worDocadp is null there;
     * the wrapper forwards the adapter's deleted position and expects a non-null listener.
     */
    public void setOndeleteListener(OndeleteListener ondeleteListener) {
        //adp删除附件回调
        if (worDocadp != null){
            worDocadp.setOndeleteListener(new WorDocadp.OndeleteListener() {
                @Override
                public void onDelete(int delitem) {
                    ondeleteListener.onDelete(delitem);
                }
            });
        }

    }


    public int getFormActivityResultType() {
        return formActivityResultType;
    }

    public void setFormActivityResultType(int formActivityResultType) {
        this.formActivityResultType = formActivityResultType;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }
}
