/*
 * Full-screen viewer of one picture, with a static saver that other code can call. onCreate builds
 * a black, fit-centre ImageView as the whole content and reads "pic" from the "bundle" extra,
 * loading it only when present. A tap finishes the activity. A long press hands the view and the
 * same pic to saveBitmap, which snapshots the view as drawn instead of reloading the source.
 */
package com.welvenia.basic.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.welvenia.basic.Utils.ImageLoadUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows one picture (bundle "pic": a url or file path) full screen; a tap closes it, a long press
 * saves it to the album.
 */
public class BigImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ImageView imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        // A missing bundle or pic leaves the view empty; both listeners still work, and a long
        // press then saves under a time-based name.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        final String pic = bundle == null ? null : bundle.getString("pic");
        if (!TextUtils.isEmpty(pic)) {
            ImageLoadUtils.load(this, imageView, pic);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveBitmap(imageView, pic, BigImageActivity.this);
                // Returning true consumes the long press, so no click (and no finish) follows it.
                return true;
            }
        });
    }

    /**
     * Saves what the view shows as a JPEG in the pictures folder (named after the url's last part,
     * else the time), tells the media scanner, and says where it went.
     */
    public static void saveBitmap(View view, String url, Context context) {
        // A view not yet laid out has zero size, and createBitmap rejects a zero width or height,
        // so failure is reported before trying.
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG keeps no alpha, so transparent pixels are filled white first; the view then draws
        // its background and image over it at view size.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // For "/pics/photo.png" the last segment "photo.png" lacks .jpg or .jpeg, so it becomes
        // "photo.png.jpg"; "b.JPG" is kept because the check lowercases; no url or segment gives
        // the current millis plus ".jpg". An existing file of that name is overwritten.
        String name = TextUtils.isEmpty(url) ? "" : Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        } else if (!name.toLowerCase().endsWith(".jpg") && !name.toLowerCase().endsWith(".jpeg")) {
            name = name + ".jpg";
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name);
        try {
            // The result of mkdirs is not checked; if the folder is missing, opening the stream
            // throws and the catch shows the failure toast.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            // The scan broadcast makes the file show in the gallery; it and the success toast
            // happen only after compress and close returned without an exception.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(context, "已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
