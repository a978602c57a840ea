package com.ixvera.base.common.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 文件大小（字节）；path 可以是文件路径或 content:// 地址
     */
    public long getFileSizeL(Context context, String path) {
        if (TextUtils.isEmpty(path)) return 0;
        if (path.startsWith("content://")) {
            // Only the SIZE column is requested, so index 0 is that column; try-with-resources
            // closes the cursor.
            try (Cursor cursor = context.getContentResolver().query(Uri.parse(path), new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } catch (Exception e) {
                return 0;
            }
            // A null or empty cursor also gives 0.
            return 0;
        }
        File file = new File(path);
        // A missing file gives 0 instead of throwing.
        return file.exists() ? file.length() : 0;
    }
}
