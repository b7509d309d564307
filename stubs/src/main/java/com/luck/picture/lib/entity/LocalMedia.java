// Stand-in for PictureSelector (com.luck.picture.lib), which no registry here serves:
// one chosen file: its path and, when the picker compressed it, the compressed copy's path.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String path;
    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        this.compressed = compressPath != null;
    }

    /** The file to use: the compressed copy when there is one, else the original. */
    public String getFinalPath() {
        return compressed ? compressPath : path;
    }
}
