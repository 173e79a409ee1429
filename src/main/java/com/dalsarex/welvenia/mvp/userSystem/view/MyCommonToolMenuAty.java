/*
 * Shows a list of menu entries handed over in the starting intent, under a title with a back
 * button, and routes taps. The app-cache entry empties the cache directory in place, and every
 * other entry goes to MyToolMenuUtils. The cache size shown in the list is measured by sizeOf when
 * the screen opens and measured again after each clearing. Both sizeOf and delete walk the
 * directory tree recursively.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.main.adapter.MyToolMenuAdapter;
import com.dalsarex.welvenia.mvp.main.bean.MyToolMenuBean;
import com.dalsarex.welvenia.mvp.main.utils.MyToolMenuUtils;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


/**
 * “我的”里一组功能的下级菜单（extra "bundle" 里的 title、my_tool_menu_list，NewIntentUtil 这样传）。点一项按 MyToolMenuUtils 打开；
 * type 404 是“应用缓存”：显示缓存大小，点击清除。
 */
public class MyCommonToolMenuAty extends BaseActivity<BaseContract.BasePresenter> {

    private static final int TYPE_APP_CACHE = 404;

    private MyToolMenuAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.host_aty_my_common_tool_menu;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        // The intent must carry the "bundle" extra; it is used on the next line without a null
        // check.
        Bundle extras = getIntent().getBundleExtra("bundle");
        ((TextView) findViewById(R.id.tv_title)).setText(extras.getString("title"));
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView mRvMyTool = findViewById(R.id.rv_my_tool);
        // getSerializable returns a plain Serializable, hence the unchecked cast; a missing list
        // becomes an empty one, so the adapter always gets a list.
        List<MyToolMenuBean> list = (List<MyToolMenuBean>) extras.getSerializable("my_tool_menu_list");
        mAdapter = new MyToolMenuAdapter(R.layout.host_item_me_tool, list == null ? new ArrayList<MyToolMenuBean>() : list);
        // Example: a cache holding files of 1000 and 500 bytes plus an empty folder measures 1500
        // bytes, which Formatter turns into a readable size string.
        mAdapter.setAppLocalCache(Formatter.formatFileSize(this, sizeOf(getCacheDir())));
        mRvMyTool.setLayoutManager(new LinearLayoutManager(this));
        mRvMyTool.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter, so it indexes the adapter's current data list.
                MyToolMenuBean bean = mAdapter.getData().get(position);
                if (bean.type == TYPE_APP_CACHE) {
                    delete(getCacheDir());
                    // The size is measured again rather than set to zero, so anything delete could
                    // not remove still shows; notifyItemChanged then redraws only the tapped row.
                    mAdapter.setAppLocalCache(Formatter.formatFileSize(MyCommonToolMenuAty.this, sizeOf(getCacheDir())));
                    mAdapter.notifyItemChanged(position);
                    MyApp.getInstance().ShowToast("缓存已清除");
                } else {
                    MyToolMenuUtils.getInstance().clickItem(MyCommonToolMenuAty.this, bean);
                }
            }
        });
    }

    /**
     * Returns 0 for a null or missing path, the length for a file, and for a directory the sum
     * over its children; a directory whose listing fails counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** 删除目录下的内容（目录本身保留） */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        // Subdirectories are emptied first because File.delete only removes an empty directory; an
        // entry that fails to delete stays in place and the loop carries on.
        for (File child : children) {
            if (child.isDirectory()) {
                delete(child);
            }
            child.delete();
        }
    }
}
