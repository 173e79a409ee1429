/*
 * Manages a list of attachment entries shown in a RecyclerView and launches a file picker to add
 * more. SelAccessoryPopShow checks the current count, sets the picker's limit and starts
 * FilePickerActivity for a result with the request code given at construction; the hosting
 * activity then reads the picked files through the static getPathForData, which converts
 * PickerManager's shared file list into CallSelectData items, and passes them to setData or
 * addAccessory. setData clears the backing list, refills it and refreshes the adapter, which was
 * built over that same list instance.
 */
package com.dalsarex.welvenia.Widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Filepicker.FilePickerActivity;
import com.dalsarex.welvenia.Filepicker.PickerManager;
import com.dalsarex.welvenia.Filepicker.model.FileEntity;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.WorDocadp;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 附加页面功能封装
 */
public class AccessoryView extends View
{
    private static final String DOC = "application/msword";
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String PPT = "application/vnd.ms-powerpoint";
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private static final String XLS = "application/vnd.ms-excel";
    private static final String XLS1 = "application/x-excel";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private static final String PDF = "application/pdf";
    private static final String TXT = "text/plain";
    private static final String IMG = "image/png";
    private static final String JPG = "image/jpeg";
    private static final String[] fileSuffix = new String[]{".pptx", ".ppt", ".xlsx", ".docx", ".xls", ".doc", ".pdf", ".txt", ".png", ".jpeg","jpg"};

    private Context context;
    private RecyclerView accessory;
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    private WorDocadp worDocadp;
    /**
     * Both constructors overwrite this default, so the activity result must be matched against the
     * code passed in.
     */
    private int REQUEST_CODE_FILE = 10001;//传递过来的code

    public AccessoryView(Context context,int select_accessory_request_code)
    {
        super(context);
        this.context = context;
        REQUEST_CODE_FILE = select_accessory_request_code;
    }

    public AccessoryView(Context context, RecyclerView accessory,int select_accessory_request_code)
    {
        super(context);
        this.context = context;
        this.accessory = accessory;
        REQUEST_CODE_FILE = select_accessory_request_code;
        // With vertical scrolling turned off, the list does not scroll on its own and moves only
        // with its parent.
        accessory.setLayoutManager(new LinearLayoutManager(context)
        {
            @Override
            public boolean canScrollVertically()
            {
                return false;
            }
        });
        accessory.setAdapter(worDocadp);
        // The adapter wraps callSelectDatas itself, so adding to or clearing that list changes
        // what it shows once notifyDataSetChanged runs.
        worDocadp = new WorDocadp(context, callSelectDatas);
        accessory.setAdapter(worDocadp);
    }


    public void SelAccessoryPopShow(int maxSelect)
    {
        // When maxSelect is 1 the count check is skipped and the picker always opens; otherwise,
        // with maxSelect 3 and three attachments already held, the toast shows and nothing is
        // launched.
        if (maxSelect != 1)
        if (getAccessoryList().size() > maxSelect -1 ){
            MyApp.getInstance().ShowToast("附件个数不能超过"+maxSelect+"个");
            return;
        }
        PickerManager.getInstance().setMaxCount(maxSelect); //设置选择最大数量
        Intent intent = new Intent(context,FilePickerActivity.class);
        ((Activity) getContext()).startActivityForResult(intent,REQUEST_CODE_FILE);
    }

    //获取选择文件数据
    public static List<CallSelectData> getPathForData()
    {
        // Reads the picker's singleton state, so the result reflects the most recent selection
        // stored in PickerManager.
        ArrayList<FileEntity> fileList = PickerManager.getInstance().files;
        List<CallSelectData> callList = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++)
        {
            CallSelectData call = new CallSelectData();
            FileEntity entity = fileList.get(i);
            File file = entity.getFile();
            call.setContent("附件");
            call.setImg("");
            // Entries without a File object fall back to their stored name and path.
            if (file == null)
            {
                call.setTitle(entity.getName());
                call.setFilepath(entity.getPath());
            }else
            {
                call.setTitle(file.getName());
                call.setFilepath(file.getPath());
            }

            callList.add(call);
        }
        return callList;
    }

    /**
     * 1.获取附件原始数据
     * 2.添加附件
     * 3.清空附件
     * 4.更新附件
     */

    public List<CallSelectData> getAccessoryList()
    {
        return callSelectDatas;
    }

    /**
     * Appends without removing duplicates and without refreshing the adapter; call
     * notifyDataSetChanged afterwards.
     */
    public void addAccessory(List<CallSelectData> callSelectDatas)
    {
        this.callSelectDatas.addAll(callSelectDatas);
    }

    public void cleanAccessory()
    {
        if (!ToolsUtil.isListNull(callSelectDatas)) {
            callSelectDatas.clear();
        }
    }
    //刷新
    public void notifyDataSetChanged()
    {
        // Relies on the adapter that only the RecyclerView constructor creates.
        worDocadp.notifyDataSetChanged();
    }

    public void setData(List<CallSelectData> fileInfo)
    {
        cleanAccessory();
        // When ToolsUtil.isListNull reports fileInfo as empty, the list stays cleared and the view
        // shows no attachments.
        if (!ToolsUtil.isListNull(fileInfo))
            addAccessory(fileInfo);
        notifyDataSetChanged();
    }

}
