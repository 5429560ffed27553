package com.elvefen.merchant.util.download;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File helpers.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The file-system path behind a uri: a file uri or a bare path gives its path, a content uri
     * the file the media store keeps for it (null when it knows none).
     */
    public static String getFilePathFromContentUri(Uri uri, ContentResolver contentResolver) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] column = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = contentResolver.query(uri, column, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
