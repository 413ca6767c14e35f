/*
 * Pairs an object with a Class value and offers static helpers that turn a Serializable into bytes
 * through Java serialization and back. ObjectToByte and ByteToObject are inverses for serializable
 * object graphs; the pair holder itself is not used by them.
 */
package com.normero.pdk.module.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 针对对象类    实例化本类     包含对象内容   以及对象的class值
 */
public class ObjectAndClass {
    public Object object;
    public Class objectClass;


    public ObjectAndClass(Object object, Class objectCLass) {
        this.object = object;
        this.objectClass = objectCLass;
    }

    /**
     * 将对象转换成 byte数组类型
     */
    public static byte[] ObjectToByte(Serializable object) {
        // Failures are logged and swallowed, so a null result means serialization failed, for
        // example when some object in the graph is not serializable.
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            bytes = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            objectOutputStream.close();
        } catch (Exception e) {
            System.out.println("translation" + e.getMessage());
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 将 byte数组类型 转换为 对象类型
     */
    public static Serializable ByteToObject(byte[] bytes) throws Exception {
        Object returnObject = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;
        // A null array skips everything and returns null, the same value returned when reading
        // fails.
        if (bytes != null) {
            try {
                byteArrayInputStream = new ByteArrayInputStream(bytes);
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                returnObject = objectInputStream.readObject();
            } catch (Exception e) {
                System.out.println("translation" + e.getMessage());
                e.printStackTrace();
            } finally {
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            }
        }
        return (Serializable) returnObject;
    }
}
