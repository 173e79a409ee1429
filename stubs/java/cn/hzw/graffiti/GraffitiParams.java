// Stand-in for Graffiti (cn.hzw.graffiti) GraffitiParams: what GraffitiActivity is started with (Parcelable).
package cn.hzw.graffiti;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only four of the library's settings; its others, such as full-screen and eraser options,
 * are neither kept nor parcelled.
 */
public class GraffitiParams implements Parcelable {
    public String mImagePath;
    /** null: DCIM/Doodle */
    public String mSavePath;
    public boolean mSavePathIsDir;
    /** brush size in picture pixels; used when > 0 */
    public float mPaintSize = -1;

    public GraffitiParams() {
    }

    protected GraffitiParams(Parcel in) {
        mImagePath = in.readString();
        mSavePath = in.readString();
        mSavePathIsDir = in.readInt() == 1;
        mPaintSize = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mImagePath);
        dest.writeString(mSavePath);
        dest.writeInt(mSavePathIsDir ? 1 : 0);
        dest.writeFloat(mPaintSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GraffitiParams> CREATOR = new Creator<GraffitiParams>() {
        @Override
        public GraffitiParams createFromParcel(Parcel in) {
            return new GraffitiParams(in);
        }

        @Override
        public GraffitiParams[] newArray(int size) {
            return new GraffitiParams[size];
        }
    };
}
