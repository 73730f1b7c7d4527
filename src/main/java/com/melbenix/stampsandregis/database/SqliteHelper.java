/*
 * Stores language strings in a single-table SQLite database, opened through SQLiteOpenHelper,
 * which calls onCreate or onUpgrade the first time the database is opened. add_language appends a
 * row, get_count_language and get_language read the table, and delete_language empties a table
 * named by the caller. Each method fetches the writable database itself, so they can be called in
 * any order once the helper is built.
 */
package com.melbenix.stampsandregis.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SqliteHelper extends SQLiteOpenHelper {

    private final String TAG=getClass().getName();

    /**
     * Raising DATABASE_VERSION makes SQLiteOpenHelper call onUpgrade with the stored and the new
     * version, but onUpgrade acts only on the step from 1 to 2.
     */
    private static final String DATABASE_NAME="stamreg";
    private static final int DATABASE_VERSION=2;

    private static final String KEY_ID="id";

    public static final String Table_language="stampandreg_lan";

    //table column
    public static final String LANGUAGE="language";

    public SqliteHelper(Context context){
        super(context, DATABASE_NAME, null,DATABASE_VERSION);
    }

    /**
     * IF NOT EXISTS lets this one statement run from both onCreate and onUpgrade without failing
     * when the table already exists.
     */
    private String query="CREATE TABLE IF NOT EXISTS stampandreg_lan("+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+LANGUAGE+" VARCHAR);";

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate: ");
        // If the database reports version 1 here, creation goes through onUpgrade, which sets
        // version 2 and runs the same CREATE statement. Any other version runs the statement
        // directly.
        if(db.getVersion()==1){
            onUpgrade(db,db.getVersion(),DATABASE_VERSION);
            Log.d("upgrade", "onUpgrade:111 ");
        }else{
            db.execSQL(query);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any other pair of versions, such as 2 to 3, does nothing, so a later version bump needs
        // its own branch here.
        if (oldVersion == 1 && newVersion==2) {
            Log.d("upgrad1e", "onUpgrade:111");
            db.setVersion(2);
            db.execSQL(query);
        }
    }

    /**
     * Appends a row instead of replacing one, so two calls leave two rows and get_count_language
     * then returns 2. The ContentValues must use LANGUAGE as its key to fill the language column.
     */
    public void add_language(ContentValues contentValues){
        Log.d(TAG, "add_language: ");
        SQLiteDatabase db=this.getWritableDatabase();
        db.insert(Table_language,null,contentValues);
        db.close();
    }

    /**
     * Counts rows by loading them all into a cursor. It returns 0 when the table is empty or when
     * rawQuery gives no cursor.
     */
    public int get_count_language(){
        Log.d(TAG, "get_count_language: ");
        int count = 0;
        SQLiteDatabase db=this.getWritableDatabase();
        String getquery = "SELECT * FROM " + Table_language + " ;";
        Log.d("cursor_query",getquery);
        Cursor cursor = db.rawQuery(getquery,null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        db.close();
        return count;
    }

    /**
     * Returns the language from the first row the cursor yields, or null when the table is empty;
     * if there are several rows, the rest are ignored.
     */
    public String get_language(){
        Log.d(TAG, "get_language: ");
        String language=null;
        SQLiteDatabase db =this.getWritableDatabase();
        String getquery="SELECT * FROM "+Table_language+" ;";
        Log.d("cursor_query",getquery);
        Cursor cursor=db.rawQuery(getquery,null);
        if(cursor!=null){
            if(cursor.getCount()!=0){
                cursor.moveToFirst();
                language=cursor.getString(cursor.getColumnIndex(LANGUAGE));
                Log.d("language",language);
            }
            cursor.close();
        }
        db.close();
        return language;
    }

    /* Delete all rows of the given table */
    public void delete_language(String tablename) {
        // tablename goes into the SQL exactly as given. Passing Table_language clears every stored
        // language, after which get_language returns null and get_count_language returns 0.
        SQLiteDatabase db = this.getWritableDatabase();
        Log.d(TAG, "get_sync_count: ");
        String del_qry = "DELETE FROM " + tablename + ";";
        Log.d("ss", del_qry);
        db.execSQL(del_qry);
    }


}
