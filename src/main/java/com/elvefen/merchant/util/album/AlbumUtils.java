/*
 * Opens the photo picker's camera or gallery and routes the result to one of two callback styles.
 * Each open call builds a PictureSelector listener tagged CAMERA or ALBUM and passes it the
 * AlbumCallBack. The OnResultCallBack overloads wrap their callback with toAlbumCallBack, which
 * turns the LocalMedia list into file paths, so both styles share the same picker path.
 */
package com.elvefen.merchant.util.album;

import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the camera or the album through the photo picker for up to maxCount images and hands the
 * picked files back as LocalMedia and as file-system paths.
 */
public final class AlbumUtils {

    public enum AlbumBackType {
        CAMERA, ALBUM
    }

    public interface AlbumCallBack {
        void onResult(List<LocalMedia> result, AlbumBackType type);

        void onCancel();
    }

    public interface OnResultCallBack {
        void success(List<String> paths);

        void successDetail(List<LocalMedia> medias);
    }

    private AlbumUtils() {
    }

    public static void openCameraAndCut(Context context, int maxCount, AlbumCallBack callBack) {
        PictureSelector.openCamera(listener(AlbumBackType.CAMERA, callBack));
    }

    public static void openAlbumAndCut(Context context, int maxCount, AlbumCallBack callBack) {
        PictureSelector.openGallery(maxCount, listener(AlbumBackType.ALBUM, callBack));
    }

    public static void openCameraAndCut(Context context, int maxCount, OnResultCallBack callBack) {
        openCameraAndCut(context, maxCount, toAlbumCallBack(callBack));
    }

    public static void openAlbumAndCut(Context context, int maxCount, OnResultCallBack callBack) {
        openAlbumAndCut(context, maxCount, toAlbumCallBack(callBack));
    }

    /**
     * Tags the picker's result with its source, so one AlbumCallBack can tell a camera shot from
     * an album pick.
     */
    private static PictureSelector.OnResultCallbackListener listener(AlbumBackType type, AlbumCallBack callBack) {
        return new PictureSelector.OnResultCallbackListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                callBack.onResult(result, type);
            }

            @Override
            public void onCancel() {
                callBack.onCancel();
            }
        };
    }

    /**
     * Adapts the path style to AlbumCallBack. Paths keep the order of result, with one getRealPath
     * per item. successDetail runs before success. OnResultCallBack has no cancel method, so a
     * cancel stops here.
     */
    private static AlbumCallBack toAlbumCallBack(OnResultCallBack callBack) {
        return new AlbumCallBack() {
            @Override
            public void onResult(List<LocalMedia> result, AlbumBackType type) {
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : result) {
                    paths.add(media.getRealPath());
                }
                callBack.successDetail(result);
                callBack.success(paths);
            }

            @Override
            public void onCancel() {
            }
        };
    }
}
