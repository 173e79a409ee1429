/*
 * Copies objects and lists in two ways. One is a Gson round trip that turns each value into JSON
 * and parses it back into that value's runtime class. The other uses Java serialization through
 * in-memory byte streams. Both return new instances rather than shared references, so each copied
 * type must survive the format chosen.
 */
package com.dalsarex.welvenia.Utils;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
* Object的拷贝，注意，是拷贝，意味着整个类都能够进行序列化，所属的内容，都能进行递归序列化
* */

@SuppressWarnings("unchecked")
public class CloneObjectUtil {

    //拷贝list
    public static <T> List<T> cloneList(List<T> srcList) {
        // When this check fails, the argument itself is returned, not a new list.
        if (StringUtils.isNotNull(srcList)) {//集合不为空
            List<T> resultList = new ArrayList<>();
            for (T t : srcList) {
                Gson gson = new Gson();
                String json = gson.toJson(t);
                // Parsing into t.getClass() rather than T keeps each element's own runtime class,
                // so a list that mixes subclasses copies each element as its own type.
                T tmp = (T) gson.fromJson(json, t.getClass());
                resultList.add(tmp);
            }
            srcList = resultList;
        }
        return srcList;
    }
    //拷贝对象

    public static <T> T cloneObject(T srcObject) {
        T tmp;
        // A null argument is returned as null.
        if (srcObject != null) {
            Gson gson = new Gson();
            String json = gson.toJson(srcObject);
            tmp = (T) gson.fromJson(json, srcObject.getClass());
            srcObject = tmp;
        }
        return srcObject;
    }


    @SuppressWarnings("unchecked")
    public static <T> T cloneObject2(T obj) {
        // 深度拷贝，是指源对象与拷贝对象互相独立，其中任何一个对象的改动都不会对另外一个对象造成影响。
        T cloneObj = null;
        ByteArrayOutputStream bout = null;
        ObjectOutputStream oos = null;
        ByteArrayInputStream bin = null;
        ObjectInputStream ois = null;
        // An IOException or ClassNotFoundException is only printed and leaves cloneObj null, so
        // callers get null whenever the object cannot be written or read back.
        try {
            // 写入字节流
            bout = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bout);
            oos.writeObject(obj);
            // 分配内存，写入原始对象，生成新对象
            bin = new ByteArrayInputStream(bout.toByteArray());
            ois = new ObjectInputStream(bin);
            // 返回生成的新对象
            cloneObj = (T) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
                if (ois != null) {
                    ois.close();
                }
                if (bout != null) {
                    bout.close();
                }
                if (bin != null) {
                    bin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return cloneObj;
    }

}
