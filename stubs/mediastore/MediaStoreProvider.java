// Stand-in for the device's media store (the system's "media" content provider, absent under Robolectric): image rows in SQLite, files on external storage.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Holds the images the app and the tests add; the run registers it under the authority "media"
 * (AppDriver does), so that MediaStore.Images.Media.EXTERNAL_CONTENT_URI answers.
 */
public class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // Rows are held in an in-memory database and are lost when the provider is created again,
        // unlike the device's media store, which keeps them on disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table images (_id integer primary key autoincrement, _data text, _display_name text,"
                + " mime_type text, relative_path text, date_added integer, date_modified integer, _size integer)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long now = System.currentTimeMillis() / 1000;
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            String relative = row.containsKey(MediaStore.Images.Media.RELATIVE_PATH)
                    ? row.getAsString(MediaStore.Images.Media.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
            File dir = new File(Environment.getExternalStorageDirectory(), relative);
            row.put(MediaStore.Images.Media.DATA, new File(dir, row.getAsString(MediaStore.Images.Media.DISPLAY_NAME)).getPath());
        }
        if (!row.containsKey(MediaStore.Images.Media.MIME_TYPE)) {
            String data = row.getAsString(MediaStore.Images.Media.DATA);
            row.put(MediaStore.Images.Media.MIME_TYPE, data.endsWith(".png") ? "image/png" : "image/jpeg");
        }
        row.put(MediaStore.Images.Media.DATE_ADDED, now);
        row.put(MediaStore.Images.Media.DATE_MODIFIED, now);
        // The passed URI plays no part: every row goes to the one images table and comes back
        // under the external images URI, whereas the real provider goes by the URI.
        long id = db.insert("images", null, row);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String where = selection;
        String[] args = selectionArgs;
        if (isRow(uri)) {
            where = "_id=?";
            args = new String[]{uri.getLastPathSegment()};
        }
        return db.query("images", projection, where, args, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor cursor = query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return isRow(uri) ? db.update("images", values, "_id=?", new String[]{uri.getLastPathSegment()})
                : db.update("images", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return isRow(uri) ? db.delete("images", "_id=?", new String[]{uri.getLastPathSegment()})
                : db.delete("images", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // This is always image/jpeg, even for PNG rows, while the real provider reports each row's
        // own MIME type.
        return "image/jpeg";
    }

    private static boolean isRow(Uri uri) {
        return uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+");
    }
}
