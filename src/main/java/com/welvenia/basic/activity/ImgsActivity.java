/*
 * Grid picker over one folder's pictures. onCreate reads the folder and the remaining allowance,
 * then builds a confirm button above a three-column grid. A tap toggles a path in selected and is
 * refused once the allowance is reached. The adapter marks chosen cells and caches thumbnails per
 * position as ImgUtil delivers them. Confirm returns the paths in the order they were picked.
 */
package com.welvenia.basic.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welvenia.basic.Interface.ImgCallBack;
import com.welvenia.basic.Utils.ImgUtil;
import com.welvenia.basic.bean.FileTraversal;

import java.util.ArrayList;

/**
 * The pictures of one folder (the FileTraversal "data" in the "bundle" extra) to pick from: at
 * most maxSize minus selected_file_size. "确定" returns result code 677 with the paths as "files".
 */
public class ImgsActivity extends Activity {
    /**
     * Picked paths in pick order; contains and remove compare strings, so a second tap on the same
     * path unpicks it.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private FileTraversal folder;
    /**
     * How many more may be picked: maxSize (400 if absent) minus those already chosen, e.g. 9 - 3
     * = 6; zero or less blocks every new pick.
     */
    private int limit;
    private ImgUtil util;
    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Neither the bundle nor folder is null-checked, and the Adapter sizes its array from
        // folder when built below, so both must be set first.
        folder = bundle.getParcelable("data");
        limit = bundle.getInt("maxSize", 400) - bundle.getInt("selected_file_size", 0);
        util = new ImgUtil(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        confirm = new Button(this);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putStringArrayListExtra("files", selected);
                // The caller must look for result code 677 rather than RESULT_OK; leaving with
                // back sends no "files" at all.
                setResult(677, data);
                finish();
            }
        });
        // confirm must exist before this call, which shows the count, e.g. "确定(0)" at start.
        updateConfirm();
        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        final Adapter adapter = new Adapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = folder.filecontent.get(position);
                if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= limit) {
                    Toast.makeText(ImgsActivity.this, "最多选择" + limit + "张", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    selected.add(path);
                }
                updateConfirm();
                adapter.notifyDataSetChanged();
            }
        });
        root.addView(confirm);
        // Height 0 with weight 1 lets the grid fill whatever height the button leaves.
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + ")");
    }

    private class Adapter extends BaseAdapter {
        /**
         * One slot per position, filled by the load callbacks so scrolling back reuses a bitmap;
         * its length is fixed at construction, so the folder list must not grow afterwards.
         */
        private final Bitmap[] thumbs = new Bitmap[folder.filecontent.size()];

        @Override
        public int getCount() {
            return folder.filecontent.size();
        }

        @Override
        public Object getItem(int position) {
            return folder.filecontent.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImgsActivity.this);
            // A third of the grid width, e.g. 1080 gives 360; before the grid is measured the
            // width is 0 and 300 is used.
            int size = parent.getWidth() / 3;
            view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 300));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding(4, 4, 4, 4);
            // A chosen cell gets a coloured background that shows through the 4px padding as a
            // frame.
            view.setBackgroundColor(selected.contains(folder.filecontent.get(position)) ? Color.parseColor("#002FA7") : Color.TRANSPARENT);
            // The tag records which position a recycled view now shows, for the callback to
            // compare.
            view.setTag(position);
            if (thumbs[position] != null) {
                view.setImageBitmap(thumbs[position]);
            } else {
                // Clears a recycled view's old bitmap so it shows no other picture while this one
                // loads.
                view.setImageBitmap(null);
                util.imgExcute(view, new ImgCallBack() {
                    @Override
                    public void resultImgCall(ImageView imageView, Bitmap bitmap) {
                        thumbs[position] = bitmap;
                        // The view may have been recycled before the load ends; the bitmap is
                        // cached anyway but drawn only if the tag still matches, and
                        // Integer.equals compares values, not identity.
                        if (Integer.valueOf(position).equals(imageView.getTag())) imageView.setImageBitmap(bitmap);
                    }
                }, folder.filecontent.get(position));
            }
            return view;
        }
    }
}
