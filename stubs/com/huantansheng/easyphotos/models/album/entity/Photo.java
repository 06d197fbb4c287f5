// Stand-in for the EasyPhotos library (not served): one image on the device.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {
    public final String name;
    public final Uri uri;
    public final String path;

    public Photo(String name, Uri uri, String path) {
        this.name = name;
        this.uri = uri;
        this.path = path;
    }
}
