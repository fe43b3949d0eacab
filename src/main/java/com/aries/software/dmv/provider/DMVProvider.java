package com.aries.software.dmv.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;

import com.aries.software.dmv.provider.DatabaseHelper.BaseTable;

import android.database.DatabaseUtils;

/**
 * Dmv provider.
 */
public final class DMVProvider extends ContentProvider {
    static final String TAG = "DMVProvider";
    private DatabaseHelper mOpenHelper;

    /**
     * Deletes the rows of the table named by the Uri that match the caller's selection; a null
     * selection removes every row. An item Uri limits this to its own row. Observers of the request
     * Uri are notified even when nothing was deleted.
     */
    @Override
    public int delete(final Uri uri, final String selection,
            final String[] selectionArgs) {
        BaseTable table = BaseTable.createTableClass(uri);
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        String sel = selection;
        String[] args = selectionArgs;
        // The id's clause comes first, so its argument does too.
        if (table.isItem) {
            sel = DatabaseUtils.concatenateWhere(BaseColumns._ID + "=?", selection);
            args = DatabaseUtils.appendSelectionArgs(new String [] {uri.getLastPathSegment()}, selectionArgs != null ? selectionArgs : new String[0]);
        }
        int deleteCount = db
                .delete(table.getTableName(), sel, args);

        final ContentResolver resolver = getContext().getContentResolver();
        resolver.notifyChange(uri, null);
        return deleteCount;
    }

    @Override
    public String getType(final Uri uri) {
        BaseTable table = BaseTable.createTableClass(uri);
        return table.getContentType();
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues cv) {

        // Inserts go only to directory Uris. The new row's item Uri is built from the returned row
        // id.
        BaseTable table = BaseTable.createTableClass(uri);
        if (table.isItem()) {
            throw new IllegalArgumentException("can not insert into item Uri "
                    + uri);
        }

        // The caller's ContentValues is changed in place, so every inserted row carries a
        // timestamp in milliseconds.
        if (!cv.containsKey(BaseTable.TIMESTAMP)) {
            cv.put(BaseTable.TIMESTAMP, System.currentTimeMillis());
          }
        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // replace overwrites an existing row with the same _id instead of failing. It returns -1
        // on error, which gives null here and sends no notification.
        final long rowId = db.replace(table.getTableName(), null, cv);
        if (0 < rowId) {
            Uri retUri = ContentUris.withAppendedId(table.getContentIdUriBase(), rowId);
            getContext().getContentResolver().notifyChange(retUri, null);
            return retUri;
        }
        return null;

    }

    /**
     * The helper does not open the database here. It is opened on the first read or write call.
     */
    @Override
    public boolean onCreate() {
        mOpenHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection,
            final String selection, final String[] selectionArgs,
            final String sortOrder) {

        final SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        BaseTable table = BaseTable.createTableClass(uri);
        String[] args = selectionArgs;
        // For "/#" Uris the id in the last path segment is bound as a parameter. appendWhere
        // combines it with the caller's selection by AND, the id's clause first, so its argument
        // comes first too.
        if (table.isItem) {
            builder.appendWhere(BaseColumns._ID + "=?");
            args = DatabaseUtils.appendSelectionArgs(new String [] {uri.getLastPathSegment()}, selectionArgs != null ? selectionArgs : new String[0]);
        }
        builder.setTables(table.getTableName());

        final SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        final Cursor cursor = builder.query(db, projection, selection, args, null, null, sortOrder);


        // Tell the cursor what uri to watch, so it knows when its source data changes
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int update(final Uri uri, final ContentValues cv,
            final String selection, final String[] selectionArgs) {


        final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        BaseTable table = BaseTable.createTableClass(uri);

        String sel = selection;
        // The Uri matched "/#", so parseId reads a numeric segment and the id can be written into
        // the clause as a literal.
        if (table.isItem) {
            sel = DatabaseUtils.concatenateWhere(BaseColumns._ID +" = " + ContentUris.parseId(uri), selection);
        }

        final int updatedCount = db.update(table.getTableName(), cv, sel, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return updatedCount;
    }


}
