/*
 * Turns JPEG bytes into a smaller, rotated JPEG written to a given file. It decodes the bytes into
 * a Bitmap and shrinks it to a fixed 1080x720 or 720x1080 only when its area is larger. It then
 * rotates it, re-encodes it at quality 75 and writes the result to dist. The finally block closes
 * both streams and recycles whichever bitmap is current on every path.
 */
package com.didi.safety.shannon.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.didichuxing.dfbasesdk.utils.BitmapUtils;
import com.didichuxing.dfbasesdk.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    /**
     * Both sides together set the pixel-area limit (1080 * 720 = 777600) and the exact size a
     * larger image is scaled to.
     */
    public static final int LONG_SIDE = 1080;
    public static final int SHORT_SIDE = 720;

    /**
     * Any failure is logged and null is returned in place of dist.
     */
    public static File compressToFile(Context context, byte[] jpegData, int rotation, File dist) {
        Bitmap bitmap = null;
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = null;
        try {
            // The output stream is opened before decoding, so dist is created or truncated even
            // when decoding later fails. A null bitmap from bad data throws in getWidth, and the
            // catch turns that into a null return.
            fos = new FileOutputStream(dist);
            bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);

            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // The check compares area, not sides, and scaling ignores aspect ratio. For example,
            // 1600x1200 has 1920000 pixels, more than 777600, so it becomes exactly 1080x720.
            // 1000x700 has 700000 pixels and is left unscaled.
            if (w * h > LONG_SIDE * SHORT_SIDE) {
                int dstW, dstH;
                if (w >= h) {
                    dstW = LONG_SIDE;
                    dstH = SHORT_SIDE;
                } else {
                    dstW = SHORT_SIDE;
                    dstH = LONG_SIDE;
                }
                Bitmap tmpBitmap = Bitmap.createScaledBitmap(bitmap, dstW, dstH, false);
                LogUtils.log("create scaled bitmap...");
                // createScaledBitmap may return the same instance, so the source is recycled only
                // when a distinct new bitmap came back.
                if (tmpBitmap != bitmap && tmpBitmap != null) {
                    bitmap.recycle();
                    bitmap = tmpBitmap;
                }
            }
            // Rotation runs after scaling, so the rotate call works on the smaller bitmap.
            bitmap = BitmapUtils.rotate(bitmap, rotation);

            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            fos.write(baos.toByteArray());

        } catch (Exception e) {
            e.printStackTrace();
            // The finally block still runs before this null is returned, so streams are closed and
            // the bitmap is recycled.
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // The isRecycled guard avoids a second recycle of a bitmap that has already been
            // released.
            if (bitmap != null && !bitmap.isRecycled()) {
                try {
                    bitmap.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return dist;
    }

}
