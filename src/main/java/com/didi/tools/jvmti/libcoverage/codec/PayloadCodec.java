/*
 * Compresses and decompresses byte arrays with zlib-format deflate, and turns a HashSet of strings
 * into Java-serialized bytes, either raw or as one Base64 string. All data stays in memory, built
 * up in a ByteArrayOutputStream.
 */
package com.didi.tools.jvmti.libcoverage.codec;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class PayloadCodec {
    /**
     * 对字节数组进行 deflate 压缩
     */
    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DeflaterOutputStream dos = new DeflaterOutputStream(bos);
        dos.write(data);
        // Closing finishes the deflate stream and writes its last block; reading bos before this
        // would give truncated output.
        dos.close();
        return bos.toByteArray();
    }

    /**
     * 对字节数组进行 deflate 解压
     */
    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads 4096 bytes at a time until the inflater returns -1, so input of any size is
        // rebuilt in bos. The try block closes the inflater even when a read throws.
        byte[] buffer = new byte[4096];
        int len;
        try (InflaterInputStream iis = new InflaterInputStream(bis)) {
            while ((len = iis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
        }
        return bos.toByteArray();
    }

    /**
     * 序列化 HashSet --> byte[]
     */
    public static byte[] serialize(HashSet<String> set) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(set);
        oos.flush();  // 确保所有数据写入
        return bos.toByteArray();
    }

    public static String serializeToBase64(HashSet<String> set) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(set);
        oos.flush();  // 确保所有数据写入
        // Same bytes as serialize, but NO_WRAP keeps the Base64 text on one line with no line
        // breaks.
        return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
    }
}
