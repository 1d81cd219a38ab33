/*
 * Stores history, library and subscription entries in one SQLite table and tells them apart by a
 * list column holding one of the three public names. Each static method opens its own helper and
 * database, uses it and closes it, so callers only need a Context. Items are written field by
 * field from a PlayQueueItem and read back into new ones, with the link type kept as its enum
 * name.
 */
package com.sysalio.cartoon.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sysalio.cartoon.player.playqueue.PlayQueueItem;

import org.schabi.newpipe.extractor.StreamingService;

import java.util.ArrayList;
import java.util.List;

/** The lists kept on the device: history, library and subscriptions, newest first. */
public final class LocalDatabase extends SQLiteOpenHelper {
    public static final String HISTORY = "history";
    public static final String LIBRARY = "library";
    public static final String SUBSCRIPTIONS = "subscriptions";
    /**
     * All three lists share this one table.
     */
    private static final String TABLE = "items";

    private LocalDatabase(final Context context) {
        // Version 1 has no upgrade steps; onCreate builds the schema the first time the file is
        // opened.
        super(context, "local.db", null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " list TEXT NOT NULL, service_id INTEGER, url TEXT, title TEXT,"
                + " link_type TEXT, uploader TEXT, uploader_url TEXT)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }

    public static void add(final Context context, final String list, final PlayQueueItem item) {
        final ContentValues values = new ContentValues();
        values.put("list", list);
        values.put("service_id", item.serviceId);
        values.put("url", item.url);
        values.put("title", item.title);
        // The link type is stored as its enum name so that getItems can restore it with valueOf. A
        // null linkType would throw here.
        values.put("link_type", item.linkType.name());
        values.put("uploader", item.uploader);
        values.put("uploader_url", item.uploaderUrl);
        // No duplicate check is made: adding the same url to a list twice stores two rows.
        try (SQLiteDatabase db = new LocalDatabase(context).getWritableDatabase()) {
            db.insert(TABLE, null, values);
        }
    }

    public static boolean contains(final Context context, final String list, final String url) {
        try (SQLiteDatabase db = new LocalDatabase(context).getReadableDatabase()) {
            // A row counts only when both the list and the url match, so the same url in another
            // list does not count.
            return DatabaseUtils.queryNumEntries(db, TABLE, "list = ? AND url = ?",
                    new String[]{list, url}) > 0;
        }
    }

    public static List<PlayQueueItem> getItems(final Context context, final String list) {
        final List<PlayQueueItem> items = new ArrayList<>();
        // Sorting by the autoincrement id in descending order returns the most recently added row
        // first.
        try (SQLiteDatabase db = new LocalDatabase(context).getReadableDatabase();
             Cursor cursor = db.query(TABLE, new String[]{"service_id", "url", "title",
                     "link_type", "uploader", "uploader_url"}, "list = ?", new String[]{list},
                     null, null, "_id DESC")) {
            while (cursor.moveToNext()) {
                // Columns are read by their position in the projection above, so the two orders
                // must stay the same.
                items.add(new PlayQueueItem(cursor.getInt(0), cursor.getString(1),
                        cursor.getString(2), StreamingService.LinkType.valueOf(cursor.getString(3)),
                        cursor.getString(4), cursor.getString(5)));
            }
        }
        return items;
    }
}
