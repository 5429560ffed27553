/*
 * Stand-in for the photo picker's LocalMedia (PictureSelector, com.luck.picture.lib): one picked
 * image file. See PictureSelector in this package.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }
}
