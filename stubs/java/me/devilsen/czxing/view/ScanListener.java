/*
 * Stand-in for the CZXing scanner library (me.devilsen.czxing, a camera device): what the scan view reports.
 */
package me.devilsen.czxing.view;

import me.devilsen.czxing.code.BarcodeFormat;

public interface ScanListener {

    /**
     * A code was read; scanning has stopped until startScan. Called on the reading thread.
     */
    void onScanSuccess(String result, BarcodeFormat format);

    void onOpenCameraError();
}
