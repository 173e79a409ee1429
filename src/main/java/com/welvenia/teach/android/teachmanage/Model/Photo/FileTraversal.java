/*
 * Carries a name and a list of strings between Android components through a Parcel. writeToParcel
 * puts the name first and the list second, and the CREATOR reads them back in that same order.
 */
package com.welvenia.teach.android.teachmanage.Model.Photo;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class FileTraversal implements Parcelable {
    public String filename;
    public List<String> filecontent = new ArrayList<String>();

    public void writeToParcel(Parcel arg0, int arg1) {
        arg0.writeString(filename);
        arg0.writeList(filecontent);
    }

    public static final Creator<FileTraversal> CREATOR = new Creator<FileTraversal>(){
        public FileTraversal createFromParcel(Parcel source) {
            FileTraversal filetraversal = new FileTraversal();
            filetraversal.filename = source.readString();
            // Read after the name to match the write order. The list comes back as a new ArrayList
            // that replaces the empty one the field starts with.
            filetraversal.filecontent = source.readArrayList(FileTraversal.class.getClassLoader());
            return filetraversal;
        }

        @Override
        public FileTraversal[] newArray(int size) {
            return null;
        }
    };

    public int describeContents() {
        return 0;
    }

}
