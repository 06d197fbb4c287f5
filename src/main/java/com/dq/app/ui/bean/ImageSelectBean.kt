package com.dq.app.ui.bean

import android.net.Uri

/**
 * One image of the album: its file path, its MediaStore uri and whether it is ticked.
 */
class ImageSelectBean(var path: String, var uri: Uri, var isSelector: Boolean)
