/*
 * Carries one folder's name and the image paths found in it across Android components by writing
 * both into a Parcel and rebuilding them through CREATOR, which must read the fields in the same
 * order they were written.
 */
package com.dalsarex.welvenia_student.Model.Photo;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ParcelCreator")
public class FileTraversal implements Parcelable {

     //文件上一级目录名
     public String filename;
     //文件夹下的图片
     public List<String> filecontent = new ArrayList<String>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filename);
        // The name is written before the list, and createFromParcel reads in this exact order, so
        // reordering either side misaligns the data.
        dest.writeList(filecontent);

    }

    public static final Parcelable.Creator<FileTraversal> CREATOR=new Parcelable.Creator<FileTraversal>() {

        @Override
        public FileTraversal createFromParcel(Parcel source) {
            FileTraversal fileTraversal=new FileTraversal();
            fileTraversal.filename = source.readString();
            fileTraversal.filecontent = source.readArrayList(FileTraversal.class.getClassLoader());
            return fileTraversal;
        }

        @Override
        public FileTraversal[] newArray(int size) {
            return null;
        }
    };
}
