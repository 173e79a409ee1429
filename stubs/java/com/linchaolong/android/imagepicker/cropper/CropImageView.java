// Stand-in for ImagePicker (com.linchaolong.android.imagepicker.cropper) CropImageView: crop options.
package com.linchaolong.android.imagepicker.cropper;

public class CropImageView {
    /** When the crop window shows its grid lines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private CropImageView() {
    }
}
