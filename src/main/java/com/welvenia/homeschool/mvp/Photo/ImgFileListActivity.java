/*
 * Lists the device's local image folders, showing each folder's name, its image count and a
 * thumbnail of its first image. On Android M and later the list is built only after storage
 * permission is granted; on earlier versions it is built at once. Tapping a row opens ImgsActivity
 * for that folder and passes along the selection limits received from the caller. A result code of
 * 677 from that screen is relayed back to this activity's caller with the chosen file paths.
 */
package com.welvenia.homeschool.mvp.Photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvenia.basic.Interface.ImgCallBack;
import com.welvenia.basic.activity.ImgsActivity;
import com.welvenia.basic.Utils.ImgUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.bean.FileTraversal;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImgFileListActivity extends Activity implements AdapterView.OnItemClickListener {
    ListView listView;
    ImgFileListAdapter listAdapter;
    List<FileTraversal> locallist;
    ImgUtil util;
    private final int EXTERNAL_STORAGE = 11;
    /**
     * Limit forwarded to ImgsActivity; it stays 400 unless the launching bundle supplies maxSize.
     */
    private int maxSize = 400;
    /**
     * Count of files the caller has already selected, defaulting to 0, forwarded unchanged to
     * ImgsActivity.
     */
    private int mSelectedFileSize;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imgfilelist);

        if (getIntent() != null && getIntent().getBundleExtra("bundle") != null) {
            maxSize = getIntent().getBundleExtra("bundle").getInt("maxSize", 400);
            mSelectedFileSize = getIntent().getBundleExtra("bundle").getInt("selected_file_size", 0);
        }

        listView = (ListView) findViewById(R.id.listView1);
        // Below API 23 permissions are granted at install, so the list is shown directly;
        // otherwise showPicList waits for onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) showPicList();
        else ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, EXTERNAL_STORAGE);


    }

    private void showPicList() {
        util = new ImgUtil(this);
        // Rows are built in the same order as locallist, and onItemClick relies on that order to
        // map a row position back to its folder.
        locallist = util.LocalImgFileList();


        List<HashMap<String, String>> listdata = new ArrayList<>();
        if (locallist != null) {
            Bitmap[] bitmaps = new Bitmap[locallist.size()];
            for (int i = 0, imax = locallist.size(); i < imax; i++) {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("filecount", locallist.get(i).filecontent.size() + "张");
                // The thumbnail path is the folder's first file, so each folder is expected to
                // hold at least one entry.
                hashMap.put("imgpath", locallist.get(i).filecontent.get(0) == null ? null : locallist.get(i).filecontent.get(0));
                hashMap.put("filename", locallist.get(i).filename);
                listdata.add(hashMap);
            }
        }
        listAdapter = new ImgFileListAdapter(this, listdata);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case EXTERNAL_STORAGE:

                // Only grantResults[0], the answer for the read permission, decides the outcome;
                // on denial a toast asks for storage access and the list gets no adapter.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showPicList();
                } else {
                    MyApplication.getInstance().ShowToast("读写权限禁用了,请务必开启应用读写权限!");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 closes this screen as well, without setting a result.
        if (resultCode == 2) finish();
        // On 677 the files list is put into a new intent and returned under the same code, so the
        // caller receives the selection as if it came from here.
        if (resultCode == 677 && data != null) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("files");
            Intent intent = new Intent();
            intent.putStringArrayListExtra("files", stringArrayListExtra);
            setResult(677, intent);
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int positioning, long arg3) {

        int position = positioning;
        Bundle bundle = new Bundle();
        // The folder is passed as a Parcelable under data; tapping the third row sends
        // locallist.get(2).
        bundle.putParcelable("data", locallist.get(position));
        bundle.putInt("maxSize", maxSize);
        bundle.putInt("selected_file_size", mSelectedFileSize);
        NewIntentUtil.haveResultNewActivity(ImgFileListActivity.this, ImgsActivity.class, 677,bundle);
    }

    private class ImgFileListAdapter extends BaseAdapter {
        Context context;
        List<HashMap<String, String>> listdata;

        public ImgFileListAdapter(Context context, List<HashMap<String, String>> listdata) {
            super();
            this.context = context;
            this.listdata = listdata;
            // One cached bitmap slot per row, filled lazily by the loader callback in getView.
            this.bitmaps = new Bitmap[listdata.size()];
            util = new ImgUtil(context);
            holderlist = new ArrayList<View>();


        }

        Bitmap[] bitmaps;
        ImgUtil util;
        String filecount = "filecount", filename = "filename", imgpath = "imgpath";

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

        /**
         * Rows at or below this position are taken from holderlist instead of being inflated;
         * holderlist is indexed by position, so it must hold a view for each such row.
         */
        private int index = -1;

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View view = null;
            Holder holder = null;
            if (position == index || position < index) {
                holder = (Holder) holderlist.get(position).getTag();
                view = holderlist.get(position);
            } else {
                // New rows are inflated without a parent and appended to holderlist, with the
                // Holder stored as the view's tag.
                holder = new Holder();
                view = LayoutInflater.from(context).inflate(R.layout.item_imgfilelist, null);
                holder.photo_imgview = (ImageView) view
                        .findViewById(R.id.filephoto_imgview);
                holder.filecount_textview = (TextView) view
                        .findViewById(R.id.filecount_textview);
                holder.filename_textView = (TextView) view
                        .findViewById(R.id.filename_textview);
                view.setTag(holder);
                holderlist.add(view);
            }
            holder.filename_textView.setText(listdata.get(position).get(filename));
            holder.filecount_textview.setText(listdata.get(position).get(filecount));
            // The first display of a row passes its path to imgExcute; the callback caches the
            // bitmap under the captured position and sets it on the ImageView, so later calls for
            // that row skip loading.
            if (bitmaps[position] == null) {
                util.imgExcute(holder.photo_imgview, new ImgCallBack() {
                    @Override
                    public void resultImgCall(ImageView imageview, Bitmap bitmap) {
                        bitmaps[position] = bitmap;
                        imageview.setImageBitmap(bitmap);
                    }
                }, listdata.get(position).get(imgpath));
            } else {
                holder.photo_imgview.setImageBitmap(bitmaps[position]);
            }

            return view;
        }

        List<View> holderlist;

        class Holder {
            public TextView filecount_textview;
            public TextView filename_textView;
            public ImageView photo_imgview;
        }

    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where showPicList never ran, for example when permission
        // was denied.
        if(locallist!=null){
            locallist.clear();
            locallist = null;
        }
        super.onDestroy();
    }
}
