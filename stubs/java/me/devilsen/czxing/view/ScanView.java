/*
 * Stand-in for the CZXing scanner library's ScanView (me.devilsen.czxing, a camera device). Its "camera" is a
 * folder of image files named by the system property czxing.camera.dir (see README). While it scans, a reading
 * thread looks at the folder's files in name order and reads each file it has not seen before (by path and
 * modification time, once per process; put a file in place whole, e.g. by renaming) with ZXing core; the first
 * code read stops scanning and goes to the ScanListener on that thread. Without the CAMERA permission
 * openCamera does nothing; without the folder it reports onOpenCameraError. There is no torch, no preview and
 * no zoom.
 */
package me.devilsen.czxing.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.zxing.Result;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.BarcodeReader;

public class ScanView extends FrameLayout {

    public static final String CAMERA_DIR = "czxing.camera.dir";

    private static final Set<String> SEEN = Collections.synchronizedSet(new HashSet<>());

    private final ScanBoxView scanBox;
    private ScanListener scanListener;
    private volatile File camera;
    private volatile boolean scanning;
    private volatile Thread reader;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBox = new ScanBoxView(context);
        addView(scanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ScanBoxView getScanBox() {
        return scanBox;
    }

    public void setScanListener(ScanListener listener) {
        scanListener = listener;
    }

    public void openCamera() {
        if (camera != null || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        String dir = System.getProperty(CAMERA_DIR);
        if (dir == null || !new File(dir).isDirectory()) {
            if (scanListener != null) {
                scanListener.onOpenCameraError();
            }
            return;
        }
        camera = new File(dir);
    }

    public synchronized void startScan() {
        if (camera == null) {
            return;
        }
        scanning = true;
        if (reader == null) {
            reader = new Thread(this::read, "czxing-reader");
            reader.setDaemon(true);
            reader.start();
        }
    }

    public void stopScan() {
        scanning = false;
    }

    public void closeCamera() {
        scanning = false;
        camera = null;
    }

    public void resetZoom() {
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        closeCamera();
        Thread thread = reader;
        reader = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private void read() {
        while (reader == Thread.currentThread()) {
            File folder = camera;
            File[] files = scanning && folder != null ? folder.listFiles(File::isFile) : null;
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    String key = file.getPath() + '@' + file.lastModified();
                    if (!scanning || !SEEN.add(key)) {
                        continue;
                    }
                    Result result = BarcodeReader.getInstance().read(file);
                    if (result != null && handOn(key, result)) {
                        break;
                    }
                }
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Hands the code on if scanning is still on; a code read after stopScan is left to be read again.
     */
    private boolean handOn(String key, Result result) {
        synchronized (this) {
            if (!scanning) {
                SEEN.remove(key);
                return false;
            }
            scanning = false;
        }
        ScanListener listener = scanListener;
        if (listener != null) {
            listener.onScanSuccess(result.getText(), BarcodeFormat.valueOf(result.getBarcodeFormat().name()));
        }
        return true;
    }
}
