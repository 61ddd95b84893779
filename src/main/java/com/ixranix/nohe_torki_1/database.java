/*
 * SQLite helper for the poem database: on first creation it runs the SQL script in assets, and its
 * methods read poems, mark favourites and move state '8' rows to '0'. open() must be called before
 * any query method, since they all use the handle it stores in sql.
 */
package com.ixranix.nohe_torki_1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class database extends SQLiteOpenHelper {
    private Context context;
    private SQLiteDatabase sql;

    public database(Context context) {
        super(context, "nohe_torki.db", null, 1);
        this.context = context;
    }

    // the schema and the poems ship in assets/nohe.sql
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("nohe.sql")) {
            // The \A delimiter makes next() return the whole file, which is then split on ";" plus
            // newline; so each statement must end that way, and blank pieces are skipped.
            for (String query : new Scanner(in, "UTF-8").useDelimiter("\\A").next().split(";\n"))
                if (query.trim().length() > 0) db.execSQL(query);
        } catch (IOException e) {
            // A missing script aborts creation with an unchecked exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void useable() {
        getReadableDatabase();
    }

    public void writable() {
        getWritableDatabase();
    }

    public void open() {
        sql = getWritableDatabase();
    }

    /**
     * Cursors returned by these three are left open for the caller to close.
     */
    public Cursor get_poem() {
        return sql.rawQuery("select * from content", null);
    }

    public Cursor get_poem_free() {
        return sql.rawQuery("select * from content where state<>'8'", null);
    }

    public Cursor get_poem_fav() {
        return sql.rawQuery("select id,title,sabk,state from content where fav='1'", null);
    }

    public String get_poem_text(String id) {
        return namayesh_query("select text from content where id=?", new String[]{id}, 0, 0);
    }

    public void add_fav(String id) {
        sql.execSQL("update content set fav='1' where id=?", new Object[]{id});
    }

    public String namayesh(int row, int column, String table) {
        return namayesh_query("select * from " + table, null, row, column);
    }

    /**
     * Reads one cell, so row must lie inside the result set for getString to succeed; e.g.
     * namayesh(0, 8, "version") returns column 8 of the first version row.
     */
    private String namayesh_query(String query, String[] args, int row, int column) {
        Cursor cursor = sql.rawQuery(query, args);
        cursor.moveToPosition(row);
        String value = cursor.getString(column);
        cursor.close();
        return value;
    }

    /**
     * Rows with state '8', which get_poem_free leaves out, become '0', and the key and mobile go
     * into every version row.
     */
    public void activate_contents(String key, String mobile) {
        sql.execSQL("update content set state='0' where state='8'");
        sql.execSQL("update version set key=?, mobile=?", new Object[]{key, mobile});
    }
}
