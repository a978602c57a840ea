/*
 * Writes a bitmap as a JPEG into the shared Pictures collection through MediaStore and reports
 * success as a boolean. A file path is first decoded to a bitmap.
 */
package com.ixvera.base.common;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * 保存图片到系统相册（MediaStore Pictures）
 */
public class SaveToAlbum {

    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return false;
        ContentValues values = new ContentValues();
        // The display name comes from the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH is a MediaStore column available from Android 10 (API 29).
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri from insert means no entry was created.
            if (uri == null) return false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // JPEG at quality 100; try-with-resources closes the stream, and a null stream or
                // failed compress returns false.
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean saveImgFileToAlbum(Context context, String path) {
        // decodeFile gives null for a path it cannot read or decode, which saveBitmapToAlbum turns
        // into false.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return saveBitmapToAlbum(context, bitmap);
    }
}
