// Stand-in for the EasyPhotos library (not served): receives the finished collage.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

public interface PuzzleCallback {
    void onResult(Photo photo, String path);
}
