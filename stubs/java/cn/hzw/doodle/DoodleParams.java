// Stand-in for Doodle (cn.hzw.doodle) DoodleParams: what DoodleActivityNew is started with (Parcelable).
package cn.hzw.doodle;

import android.app.Activity;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import cn.hzw.doodle.core.IDoodle;

public class DoodleParams implements Parcelable {
    public enum DialogType {
        SAVE, CLEAR_ALL, COLOR_PICKER
    }

    /** Lets the app show its own dialog; return true when it did. */
    public interface DialogInterceptor {
        boolean onShow(Activity activity, IDoodle doodle, DialogType dialogType);
    }

    private static DialogInterceptor sDialogInterceptor;

    public boolean mIsFullScreen = false;
    public String mImagePath;
    /** null: DCIM/Doodle */
    public String mSavePath;
    public boolean mSavePathIsDir;
    public boolean isFromCamera;
    public boolean isEnableCrop;
    /** brush size in units of IDoodle.getUnitSize(); used when > 0 */
    public float mPaintUnitSize;
    /** brush size in picture pixels; used when > 0 and no unit size */
    public float mPaintPixelSize = -1;
    public int mPaintColor = Color.RED;
    public float mZoomerScale = 2.5f;
    public boolean mOptimizeDrawing = true;
    public boolean mSupportScaleItem = true;
    public boolean mIsDrawableOutside;
    public float mMinScale = 0.25f;
    public float mMaxScale = 5f;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mIsFullScreen = in.readInt() == 1;
        mImagePath = in.readString();
        mSavePath = in.readString();
        mSavePathIsDir = in.readInt() == 1;
        isFromCamera = in.readInt() == 1;
        isEnableCrop = in.readInt() == 1;
        mPaintUnitSize = in.readFloat();
        mPaintPixelSize = in.readFloat();
        mPaintColor = in.readInt();
        mZoomerScale = in.readFloat();
        mOptimizeDrawing = in.readInt() == 1;
        mSupportScaleItem = in.readInt() == 1;
        mIsDrawableOutside = in.readInt() == 1;
        mMinScale = in.readFloat();
        mMaxScale = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeString(mImagePath);
        dest.writeString(mSavePath);
        dest.writeInt(mSavePathIsDir ? 1 : 0);
        dest.writeInt(isFromCamera ? 1 : 0);
        dest.writeInt(isEnableCrop ? 1 : 0);
        dest.writeFloat(mPaintUnitSize);
        dest.writeFloat(mPaintPixelSize);
        dest.writeInt(mPaintColor);
        dest.writeFloat(mZoomerScale);
        dest.writeInt(mOptimizeDrawing ? 1 : 0);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
        dest.writeInt(mIsDrawableOutside ? 1 : 0);
        dest.writeFloat(mMinScale);
        dest.writeFloat(mMaxScale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };

    /**
     * Nothing in this stub sets the interceptor, so this always gives null and the built-in
     * dialogs show. Doodle offers a static setter for it.
     */
    public static DialogInterceptor getDialogInterceptor() {
        return sDialogInterceptor;
    }
}
