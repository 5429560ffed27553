/*
 * Stand-in for the LitePal ORM (org.litepal), over Android's SQLite: one table a model class, named after
 * the class, with a column for each of its fields (lists are stored as JSON text). initialize() must run
 * before any model is saved or found.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {

    private static final String DB_NAME = "litepal.db";
    private static final Gson GSON = new Gson();

    private static Context sContext;
    private static SQLiteDatabase sDatabase;
    private static final Set<Class<?>> sTables = new HashSet<>();

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        sContext = context.getApplicationContext();
        if (sDatabase != null) sDatabase.close();
        sDatabase = null;
        sTables.clear();
    }

    public static synchronized <T> T findFirst(Class<T> modelClass) {
        try (Cursor cursor = database(modelClass).query(table(modelClass), null, null, null, null, null, "id", "1")) {
            if (!cursor.moveToFirst()) return null;
            T model = modelClass.getDeclaredConstructor().newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName().toLowerCase());
                if (index >= 0 && !cursor.isNull(index)) field.set(model, read(cursor, index, field));
            }
            Field id = org.litepal.crud.LitePalSupport.class.getDeclaredField("baseObjId");
            id.setAccessible(true);
            id.setLong(model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Inserts the model when id is 0, else updates its row; returns the row id. */
    public static synchronized long save(Object model, long id) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) write(values, field.getName().toLowerCase(), field, field.get(model));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        SQLiteDatabase db = database(model.getClass());
        if (id > 0 && db.update(table(model.getClass()), values, "id = ?", new String[]{String.valueOf(id)}) > 0) return id;
        return db.insert(table(model.getClass()), null, values);
    }

    public static synchronized int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    private static SQLiteDatabase database(Class<?> modelClass) {
        if (sContext == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        if (sDatabase == null) sDatabase = sContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        // Each model class gets its table on first use here, with no litepal.xml mapping list or
        // database version, unlike LitePal, which builds its tables from that file and upgrades
        // them when the version rises.
        if (sTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(modelClass))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) sql.append(", ").append(field.getName().toLowerCase()).append(' ').append(type(field));
            sDatabase.execSQL(sql.append(')').toString());
        }
        return sDatabase;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != org.litepal.crud.LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String type(Field field) {
        Class<?> t = field.getType();
        if (t == int.class || t == long.class || t == boolean.class || t == short.class
                || t == Integer.class || t == Long.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == float.class || t == Double.class || t == Float.class) return "REAL";
        return "TEXT";
    }

    private static void write(ContentValues values, String column, Field field, Object value) {
        if (value == null) values.putNull(column);
        else if (value instanceof Boolean) values.put(column, (Boolean) value ? 1 : 0);
        else if (value instanceof Number) values.put(column, value.toString());
        else if (value instanceof String) values.put(column, (String) value);
        else values.put(column, GSON.toJson(value));
    }

    private static Object read(Cursor cursor, int index, Field field) {
        Class<?> t = field.getType();
        if (t == int.class || t == Integer.class) return cursor.getInt(index);
        if (t == long.class || t == Long.class) return cursor.getLong(index);
        if (t == short.class) return cursor.getShort(index);
        if (t == boolean.class || t == Boolean.class) return cursor.getInt(index) != 0;
        if (t == double.class || t == Double.class) return cursor.getDouble(index);
        if (t == float.class || t == Float.class) return cursor.getFloat(index);
        if (t == String.class) return cursor.getString(index);
        // Any other field type, lists included, is read back from one JSON text column, unlike
        // LitePal, which keeps a generic collection field in a table of its own.
        return GSON.fromJson(cursor.getString(index), field.getGenericType());
    }
}
