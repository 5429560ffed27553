/*
 * Stand-in for the photo picker (PictureSelector, com.luck.picture.lib): a device stand-in for the
 * album and the camera. The album is the folder that the system property "picker.dir" names
 * (default: the device's Pictures folder); it hands back its image files in name order, as many
 * as the caller allows. The camera hands back the newest image file of that folder, as if it had
 * just been taken. An empty or missing folder is a cancelled pick.
 */
package com.luck.picture.lib;

import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class PictureSelector {

    public interface OnResultCallbackListener {
        void onResult(List<LocalMedia> result);

        void onCancel();
    }

    private PictureSelector() {
    }

    public static void openGallery(int maxSelectNum, OnResultCallbackListener listener) {
        File[] images = images();
        Arrays.sort(images, Comparator.comparing(File::getName));
        deliver(Arrays.copyOf(images, Math.min(images.length, Math.max(maxSelectNum, 1))), listener);
    }

    public static void openCamera(OnResultCallbackListener listener) {
        File[] images = images();
        Arrays.sort(images, Comparator.comparingLong(File::lastModified).reversed());
        deliver(Arrays.copyOf(images, Math.min(images.length, 1)), listener);
    }

    private static File[] images() {
        String dir = System.getProperty("picker.dir");
        File folder = dir != null ? new File(dir)
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = folder.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)"));
        return files != null ? files : new File[0];
    }

    private static void deliver(File[] files, OnResultCallbackListener listener) {
        if (files.length == 0) {
            listener.onCancel();
            return;
        }
        List<LocalMedia> result = new ArrayList<>();
        for (File file : files) {
            result.add(new LocalMedia(file.getAbsolutePath(), file.getAbsolutePath()));
        }
        listener.onResult(result);
    }
}
