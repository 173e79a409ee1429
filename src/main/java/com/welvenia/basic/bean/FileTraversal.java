/*
 * Parcelable that pairs a file name with a list of strings so it can travel inside a Parcel.
 * writeToParcel writes the name and then the list, and CREATOR reads them back in that same order.
 * The two methods must therefore change together, or fields will be read into the wrong slots.
 */
package com.welvenia.basic.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class FileTraversal implements Parcelable {
    public String filename;
    /**
     * Starts empty rather than null; createFromParcel replaces it with the list read from the
     * parcel.
     */
    public List<String> filecontent = new ArrayList<>();
    public static final Creator<FileTraversal> CREATOR = new Creator<FileTraversal>() {
        @Override
        public FileTraversal createFromParcel(Parcel in) {
            FileTraversal data = new FileTraversal();
            data.filename = in.readString();
            // The list is read with this class's loader, after the name, matching the write order.
            data.filecontent = in.readArrayList(FileTraversal.class.getClassLoader());
            return data;
        }

        @Override
        public FileTraversal[] newArray(int size) {
            return null;
        }
    };

    public FileTraversal() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filename);
        dest.writeList(filecontent);
    }

}
