/*
 * Declares the entry points that turn an image input into a compression engine. Each input kind
 * (path, File, FileDescriptor, InputStream, drawable resource id, byte array and Bitmap) has a
 * single overload that returns a SingleCompressEngine of that type. Each also has a varargs
 * overload that returns a BatchCompressEngine over a List of it, and a generic overload accepts an
 * existing List.
 */
package com.dalsarex.welvenia.Base.imagecompress.spec;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;

import com.dalsarex.welvenia.Base.imagecompress.core.BatchCompressEngine;
import com.dalsarex.welvenia.Base.imagecompress.core.SingleCompressEngine;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.util.List;

public interface Loader {

    /**
     * Java prefers the non-varargs overload, so a call with one argument of any kind selects the
     * single engine, not a one-item batch.
     */
    SingleCompressEngine<String> load(String path);

    BatchCompressEngine<List<String>, String> load(String... path);

    SingleCompressEngine<File> load(File file);

    BatchCompressEngine<List<File>, File> load(File... files);

    SingleCompressEngine<FileDescriptor> load(FileDescriptor fd);

    BatchCompressEngine<List<FileDescriptor>, FileDescriptor> load(FileDescriptor... fd);

    SingleCompressEngine<InputStream> load(InputStream is);

    BatchCompressEngine<List<InputStream>, InputStream> load(InputStream... is);

    SingleCompressEngine<Integer> load(@DrawableRes int id);

    BatchCompressEngine<List<Integer>, Integer> load(@DrawableRes int... ids);

    SingleCompressEngine<byte[]> load(byte[] bytes);

    BatchCompressEngine<List<byte[]>, byte[]> load(byte[]... bytes);

    SingleCompressEngine<Bitmap> load(Bitmap bitmap);

    BatchCompressEngine<List<Bitmap>, Bitmap> load(Bitmap... bitmaps);

    <T extends List<I>, I> BatchCompressEngine<T, I> load(T source);

}
