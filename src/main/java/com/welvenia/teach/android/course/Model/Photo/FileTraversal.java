/*
 * Parcelable pairing a file name with a list of strings. writeToParcel and
 * CREATOR.createFromParcel must write and read filename, then filecontent, in the same order,
 * because Parcel values are read back by position rather than by name.
 */
package com.welvenia.teach.android.course.Model.Photo;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class FileTraversal implements Parcelable {
    public String filename;
    public List<String> filecontent;
    /**
     * Gives every new instance an empty list, so filecontent is non-null until replaced;
     * createFromParcel then swaps in the list read from the parcel.
     */
    public FileTraversal(){
        filecontent=new ArrayList<>();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filename);
        dest.writeList(filecontent);
    }
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<FileTraversal> CREATOR=new Parcelable.Creator<FileTraversal>(){
        @Override
        public FileTraversal createFromParcel(Parcel source) {
            FileTraversal p=new FileTraversal();
            p.filename=source.readString();
            // The class loader passed here is used to resolve the types of the list elements as
            // they are read back.
            p.filecontent=source.readArrayList(FileTraversal.class.getClassLoader());
            return p;
        }

        @Override
        public FileTraversal[] newArray(int size) {
            return null;
        }
    };
}
