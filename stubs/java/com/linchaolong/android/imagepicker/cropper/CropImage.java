// Stand-in for ImagePicker (com.linchaolong.android.imagepicker.cropper) CropImage: crops a picture with uCrop
// (served) and reads the outcome back in onActivityResult.
package com.linchaolong.android.imagepicker.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Crops through uCrop rather than the library's own crop screen, and a failed crop uses uCrop's
 * result code instead of the library's 204.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** result code of a failed crop (uCrop's) */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = UCrop.RESULT_ERROR;
    /** the picture of the crop in progress: a cancelled crop hands it back unchanged */
    private static Uri lastSource;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The cropped picture (or, when cancelled, the original) and any error. */
    public static ActivityResult getActivityResult(Intent data) {
        // A null Intent still gives a result here, holding the last started source, whereas the
        // library returns null.
        Uri output = data == null ? null : UCrop.getOutput(data);
        Throwable error = data == null ? null : UCrop.getError(data);
        return new ActivityResult(output != null ? output : lastSource, error);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public void start(Activity activity) {
            lastSource = source;
            UCrop.Options options = new UCrop.Options();
            options.setShowCropGrid(guidelines != CropImageView.Guidelines.OFF);
            options.setFreeStyleCropEnabled(true);
            Uri dest = Uri.fromFile(new File(activity.getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
            activity.startActivityForResult(UCrop.of(source, dest).withOptions(options).getIntent(activity),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Throwable error) {
            this.uri = uri;
            this.error = error == null ? null : error instanceof Exception ? (Exception) error : new Exception(error);
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
