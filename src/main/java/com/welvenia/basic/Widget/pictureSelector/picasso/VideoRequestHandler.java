/*
 * Lets Picasso load thumbnails for video files: canHandleRequest accepts only URIs whose scheme is
 * exactly video, and load builds a mini-kind thumbnail from the URI path and reports it as read
 * from disk.
 */
package com.welvenia.basic.Widget.pictureSelector.picasso;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

public class VideoRequestHandler extends RequestHandler {
    public String SCHEME_VIDEO = "video";

    @Override
    public boolean canHandleRequest(Request data) {
        String scheme = data.uri.getScheme();
        return (SCHEME_VIDEO.equals(scheme));
    }

    @Nullable
    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        String path = request.uri.getPath();

        if (!TextUtils.isEmpty(path)) {
            Bitmap videoBitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
            return new Result(videoBitmap, Picasso.LoadedFrom.DISK);
        }
        // With an empty or null path no thumbnail is attempted and null is returned.
        return null;
    }

}
