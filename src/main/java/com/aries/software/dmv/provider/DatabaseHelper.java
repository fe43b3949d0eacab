/*
 * Maps this provider's content Uris to table descriptors and creates the SQLite schema behind
 * them. BaseTable.createTableClass matches an incoming Uri against one shared UriMatcher. It
 * returns a new subclass instance for the matched table and marks whether the Uri named a single
 * row. DMVProvider then asks that instance for the table name, MIME type and id Uri base. The
 * helper's onCreate builds the tables the first time the database file is opened, and the provider
 * fills the timestamp column each table declares when an insert leaves it out.
 */
package com.aries.software.dmv.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriMatcher;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Database helper for SQLite.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TAG = "DatabaseHelper";

    /**
     * The matcher recognises only Uris with this authority, and every CONTENT_URI and MIME type
     * below is built from it.
     */
    public static final String AUTHORITY = "com.aries.software.dmv";


    /** Abstract base table provide some basic information for specific table. */
    public abstract static class BaseTable implements BaseColumns {

        /**
         * Codes come in pairs: the odd one matches the whole table and the even one matches its
         * "/#" single-row Uri. createTableClass derives isItem from this parity, so any new table
         * must keep the pattern.
         */
        private static final int dmvTestTable = 1;
        private static final int dmvTestTableIndex = 2;
        private static final int dmvTestCompleteTable = 3;
        private static final int dmvTestCompleteTableIndex = 4;
        private static final int dmvTestCompleteStatusTable = 5;
        private static final int dmvTestCompleteStatusTableIndex = 6;
        private static final int dmvTestFavoriteTable = 7;
        private static final int dmvTestFavoriteIndex = 8;

        /**
         * Static and filled once by the initializer below when the class loads, then only read by
         * match; every descriptor shares it.
         */
        static UriMatcher mUriMatcher;

        /**
         * Set only by createTableClass; an instance made with new directly keeps false and reports
         * the directory MIME type.
         */
        protected boolean isItem = false;

        static {
            // With NO_MATCH as the root code, an unregistered Uri matches as -1, which
            // createTableClass rejects in its default branch.
            mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            mUriMatcher.addURI(AUTHORITY, DmvTestAllStatesTable.TABLE_NAME, dmvTestTable);
            // "#" matches only a numeric segment, so ".../dmv_test_allstates/abc" is no match and
            // createTableClass throws IllegalArgumentException.
            mUriMatcher.addURI(AUTHORITY, DmvTestAllStatesTable.TABLE_NAME + "/#", dmvTestTableIndex);
            mUriMatcher.addURI(AUTHORITY, DmvCompletedTestTable.TABLE_NAME,
                    dmvTestCompleteTable);
            mUriMatcher.addURI(AUTHORITY, DmvCompletedTestTable.TABLE_NAME + "/#",
                    dmvTestCompleteTableIndex);
            mUriMatcher.addURI(AUTHORITY, DmvCompletedTestStatusTable.TABLE_NAME,
                    dmvTestCompleteStatusTable);
            mUriMatcher.addURI(AUTHORITY, DmvCompletedTestStatusTable.TABLE_NAME + "/#",
                    dmvTestCompleteStatusTableIndex);
            mUriMatcher.addURI(AUTHORITY, DmvTestFavoriateTable.TABLE_NAME,
                    dmvTestFavoriteTable);
            mUriMatcher.addURI(AUTHORITY, DmvTestFavoriateTable.TABLE_NAME + "/#",
                    dmvTestFavoriteIndex);
        }

        /**
         * timestamp in mills for database.
         */
        public static final String TIMESTAMP = "timestamp";
        public abstract Uri getContentUri();
        /**
         * Each subclass here returns CONFLICT_REPLACE, which agrees with the replace call the
         * provider's insert makes.
         */
        public abstract int conflictAlgorithm();
        public abstract String getTableName();
        public abstract String getContentType();
        /**
         * The provider's insert appends the new row id to this base to build the Uri it returns
         * and notifies.
         */
        public abstract Uri getContentIdUriBase();

        public boolean isItem() {
            return isItem;
        }

        /**
         * Example: ".../dmv_completed_test/5" matches code 4, and 4 % 2 == 0 gives isItem true;
         * ".../dmv_completed_test" matches code 3, which is odd, so isItem is false. Both select
         * DmvCompletedTestTable.
         */
        public static BaseTable createTableClass(Uri uri) {
            BaseTable table;
            int code = mUriMatcher.match(uri);
            // A new descriptor is built for every call, so the isItem flag belongs to that one
            // request and is not shared between callers.
            switch (code) {
            case dmvTestTable:
            case dmvTestTableIndex:
                table = new DmvTestAllStatesTable();
                break;
            case dmvTestCompleteTable:
            case dmvTestCompleteTableIndex:
                table = new DmvCompletedTestTable();
                break;
            case dmvTestCompleteStatusTable:
            case dmvTestCompleteStatusTableIndex:
                table = new DmvCompletedTestStatusTable();
                break;
            case dmvTestFavoriteTable:
            case dmvTestFavoriteIndex:
                table = new DmvTestFavoriateTable();
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
            // Even match codes are the "/#" item Uris
            table.isItem = ((code % 2) == 0);
            return table;
        }

    }

    /**
     * Descriptor for the question table. Its column names are also reused by the favorites table
     * in onCreate.
     */
    public static final class DmvTestAllStatesTable extends BaseTable {

        /** table. */
        public static final String TABLE_NAME = "dmv_test_allstates";
        /** Uri for content. */
        public static final Uri CONTENT_URI = Uri
                .parse("content://" + AUTHORITY + "/" + TABLE_NAME);

        /**
         * The trailing slash gives a base path to which ContentUris.withAppendedId adds a row id.
         */
        public static final Uri CONTENT_ID_URI_BASE = Uri
                .parse("content://" + AUTHORITY + "/" + TABLE_NAME
                        + "/");


        /** type for CONTENT_TYPE. */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;
        /** type for CONTENT_ITEM_TYPE. */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;

        /**
         * String type column name of question.
         */
        public static final String COL_QUESTION = "question";
        /**
         * Text of the four answer choices; COL_CORRECT_ANSWER holds the index of the right one.
         */
        public static final String COL_ANSWER_A = "answerA";
        public static final String COL_ANSWER_B = "answerB";
        public static final String COL_ANSWER_C = "answerC";
        public static final String COL_ANSWER_D = "answerD";
        /**
         * int type column name for index of correct answer.
         */
        public static final String COL_CORRECT_ANSWER = "correctanswer";
        /**
         * boolean type column name for if a question has been attempted.
         */
        public static final String COL_NOT_ATTEMPTED = "notattempted";
        /**
         * column name for image url.
         */
        public static final String COL_IMAGE_NAME = "imageurl";
        /**
         * column name for section.
         */
        public static final String COL_SECTION = "section";
        /**
         * column name for state.
         */
        public static final String COL_STATE = "province";

        /**
         * All the column of current table.
         */
        public static final String[] projects = { _ID, COL_QUESTION, COL_ANSWER_A,
            COL_ANSWER_B, COL_ANSWER_C, COL_ANSWER_D, COL_CORRECT_ANSWER,
            COL_NOT_ATTEMPTED, COL_IMAGE_NAME, COL_SECTION, COL_STATE };

        /**
         * REPLACE resolves a primary-key or unique conflict by deleting the existing row before
         * the new one is inserted.
         */
        @Override
        public int conflictAlgorithm() {
            return SQLiteDatabase.CONFLICT_REPLACE;
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        /**
         * The provider's getType returns this, so ".../dmv_test_allstates/7" yields the
         * CURSOR_ITEM_BASE_TYPE form and ".../dmv_test_allstates" the CURSOR_DIR_BASE_TYPE form.
         */
        @Override
        public String getContentType() {
            return isItem? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }
    }

    /**
     * The favorites table has _ID, a timestamp and the same question columns as
     * DmvTestAllStatesTable, so that class's projects array and column constants apply to it as
     * well.
     */
    public static final class DmvTestFavoriateTable extends BaseTable {

        /** table. */
        public static final String TABLE_NAME = "dmv_test_favorite_table";

        /** Uri for content. */
        public static final Uri CONTENT_URI = Uri
                .parse("content://" + AUTHORITY + "/" + TABLE_NAME);

        public static final Uri CONTENT_ID_URI_BASE = Uri
                .parse("content://" + AUTHORITY + "/" + TABLE_NAME
                        + "/");

        /** type for CONTENT_TYPE. */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;
        /** type for CONTENT_ITEM_TYPE. */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;

        @Override
        public int conflictAlgorithm() {
            return SQLiteDatabase.CONFLICT_REPLACE;
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public String getContentType() {
            return isItem? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }
    }

    /**
     * Rows pair a test id and title with a selected and a correct answer index, plus the timestamp
     * column created in onCreate.
     */
    public static final class DmvCompletedTestTable extends BaseTable {

        /** table. */
        public static final String TABLE_NAME = "dmv_completed_test";

        /** Uri for content. */
        public static final Uri CONTENT_URI = Uri
                .parse("content://" + AUTHORITY + "/" + TABLE_NAME);

        public static final Uri CONTENT_ID_URI_BASE = Uri
                .parse("content://" + AUTHORITY + "/" + TABLE_NAME
                        + "/");


        /** type for CONTENT_TYPE. */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;
        /** type for CONTENT_ITEM_TYPE. */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;

        /**
         * int type column for test ID.
         */
        public static final String COL_TEST_ID = "test_id";
        /**
         * String type column name for title.
         */
        public static final String COL_TITLE = "title";
        /**
         * int type column name for index of selected item.
         */
        public static final String COL_SELECTED_ANSWER = "seleted_answer";
        /**
         * int type column name for index of correct answer.
         */
        public static final String COL_CORRECT_ANSWER = "correct_answer";

        @Override
        public int conflictAlgorithm() {
            return SQLiteDatabase.CONFLICT_REPLACE;
        }

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public String getContentType() {
            return isItem? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        /**
         * The "DISTINCT " prefix on the first entry means that passing this array as a projection
         * makes SQLiteQueryBuilder emit "SELECT DISTINCT test_id, title, ...". Duplicate rows are
         * then collapsed. The keyword must stay on the first element to land right after SELECT.
         */
        public static final String[] projects = {"DISTINCT " + COL_TEST_ID, COL_TITLE,
            COL_SELECTED_ANSWER, COL_CORRECT_ANSWER };
        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }
    }
    /**
     * Holds per-title counts (total, complete, correct) together with a timestamp.
     */
    public static final class DmvCompletedTestStatusTable extends BaseTable {

        /** table. */
        public static final String TABLE_NAME = "dmv_completed_test_status";

        /** Uri for content. */
        public static final Uri CONTENT_URI = Uri.parse("content://"
                + AUTHORITY + "/" + TABLE_NAME);

        public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://"
                + AUTHORITY + "/" + TABLE_NAME + "/");

        /** type for CONTENT_TYPE. */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;
        /** type for CONTENT_ITEM_TYPE. */
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
                + "/" + AUTHORITY + "-" + TABLE_NAME;

        /**
         * String type column name for title.
         */
        public static final String COL_TITLE = "title";
        /**
         * int type column name for total.
         */
        public static final String COL_TOTAL = "total";
        /**
         * int type column name for complete.
         */
        public static final String COL_COMPLETE = "complete";

        /**
         * int type column name for the number of correct answers.
         */
        public static final String COL_CORRECT = "correct";

        /**
         * Same REPLACE policy as the other tables; conflicts can arise only on _id here, since no
         * other column is declared unique.
         */
        @Override
        public int conflictAlgorithm() {
            return SQLiteDatabase.CONFLICT_REPLACE;
        }

        /**
         * All the columns of TABLE_NAME.
         */
        public static final String[] projects = { COL_TITLE, COL_TOTAL,
            COL_COMPLETE, COL_CORRECT, BaseTable.TIMESTAMP };

        @Override
        public String getTableName() {
            return TABLE_NAME;
        }

        @Override
        public Uri getContentUri() {
            return CONTENT_URI;
        }

        @Override
        public String getContentType() {
            return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
        }

        @Override
        public Uri getContentIdUriBase() {
            return CONTENT_ID_URI_BASE;
        }
    }

    /**
     * version. */
    private static final int DATABASE_VERSION = 1;
    /**
     * name.
     */
    private static final String DATABASE_NAME = "dmv_test_allstates.db";

    /**
     * SQLiteOpenHelper opens nothing here; the file is created or opened on the first
     * getReadableDatabase or getWritableDatabase call from the provider. The null factory means
     * the default cursor is used.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, when the database file does not yet exist, and creates the completed-test,
     * completed-test-status and favorites tables in that order. "IF NOT EXISTS" keeps a repeated
     * run from failing on a table already present.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append(DmvCompletedTestTable.TABLE_NAME);
        sb.append("(");

        // INTEGER PRIMARY KEY makes _id an alias of the SQLite rowid, so the rowId returned by the
        // provider's replace call equals _id, and the "/#" item Uris built from it select this
        // same row.
        sb.append(DmvCompletedTestTable._ID);
        sb.append(" INTEGER PRIMARY KEY,");

        // Filled with System.currentTimeMillis() by the provider's insert when the caller supplies
        // none.
        sb.append(DmvCompletedTestTable.TIMESTAMP);
        sb.append(" INTEGER ,");
        sb.append(DmvCompletedTestTable.COL_TITLE);
        sb.append(" TEXT, ");
        sb.append(DmvCompletedTestTable.COL_TEST_ID);
        sb.append(" INTEGER, ");
        sb.append(DmvCompletedTestTable.COL_SELECTED_ANSWER);
        sb.append(" INTEGER, ");
        sb.append(DmvCompletedTestTable.COL_CORRECT_ANSWER);
        // The full statement reads "CREATE TABLE IF NOT EXISTS dmv_completed_test(_id INTEGER
        // PRIMARY KEY,timestamp INTEGER ,title TEXT, test_id INTEGER, ..." and the separators
        // appended with each type keep the column list valid.
        sb.append(" INTEGER );");
        db.execSQL(sb.toString());

        // A fresh builder per table, so no text from the previous statement is carried into the
        // next execSQL.
        sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append(DmvCompletedTestStatusTable.TABLE_NAME);
        sb.append("(");

        sb.append(DmvCompletedTestStatusTable._ID);
        sb.append(" INTEGER PRIMARY KEY,");

        sb.append(DmvCompletedTestStatusTable.TIMESTAMP);
        // SQLite gives BIGINT integer affinity, storing up to 64-bit values, which holds a
        // millisecond timestamp.
        sb.append(" BIGINT ,");
        sb.append(DmvCompletedTestStatusTable.COL_TITLE);
        sb.append(" TEXT, ");
        sb.append(DmvCompletedTestStatusTable.COL_TOTAL);
        sb.append(" INTEGER, ");
        sb.append(DmvCompletedTestStatusTable.COL_COMPLETE);
        sb.append(" INTEGER, ");
        sb.append(DmvCompletedTestStatusTable.COL_CORRECT);
        sb.append(" INTEGER );");
        db.execSQL(sb.toString());

        // Same layout rule as above: _id as rowid alias, then the timestamp, then the question
        // columns.
        sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append(DmvTestFavoriateTable.TABLE_NAME);
        sb.append("(");
        sb.append(DmvTestFavoriateTable._ID);
        sb.append(" INTEGER PRIMARY KEY,");
        sb.append(DmvTestFavoriateTable.TIMESTAMP);
        sb.append(" BIGINT ,");
        // These names are taken from DmvTestAllStatesTable, so a favorite row uses the same keys
        // and cursor columns as a question row.
        sb.append(DmvTestAllStatesTable.COL_QUESTION);
        sb.append(" TEXT, ");
        sb.append(DmvTestAllStatesTable.COL_ANSWER_A);
        sb.append(" TEXT, ");
        sb.append(DmvTestAllStatesTable.COL_ANSWER_B);
        sb.append(" TEXT, ");
        sb.append(DmvTestAllStatesTable.COL_ANSWER_C);
        sb.append(" TEXT, ");
        sb.append(DmvTestAllStatesTable.COL_ANSWER_D);
        sb.append(" TEXT, ");
        sb.append(DmvTestAllStatesTable.COL_CORRECT_ANSWER);
        sb.append(" INTEGER, ");
        sb.append(DmvTestAllStatesTable.COL_NOT_ATTEMPTED);
        sb.append(" INTEGER, ");
        sb.append(DmvTestAllStatesTable.COL_IMAGE_NAME);
        sb.append(" TEXT, ");
        sb.append(DmvTestAllStatesTable.COL_SECTION);
        sb.append(" TEXT, ");
        sb.append(DmvTestAllStatesTable.COL_STATE);
        // The last column closes the list with " );", and there is no trailing comma before it.
        sb.append(" TEXT );");
        db.execSQL(sb.toString());

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}
