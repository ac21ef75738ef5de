/*
 * Stores and reads app preferences in the private file share_data. Every method except remove
 * reaches that file through the application instance; remove takes a Context. put and get pick the
 * typed accessor from the runtime class of the value or of the default, so a key must be read with
 * a default of the same type it was written with. Serializable objects are kept in the same file
 * as Base64 text of their Java serialization.
 */
package com.ixvemex.parents.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * SharedPreferences of the app. get returns a value of the default's type.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return MyApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Anything other than the four boxed types, a String included, is stored as its
            // toString text; a null value is passed to putString as null.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background, so
        // reads through sp() see the new value immediately.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null default, or any default that is not one of the four boxed types, lands here; a
        // non-String default such as a Double throws ClassCastException at this cast.
        return sp.getString(key, (String) defaultObject);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /**
     * Stores the object serialized as Base64; null removes it.
     */
    public static void putSerializableEntity(String key, Serializable entity) {
        if (entity == null) {
            sp().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(entity);
            // Closing the stream flushes its buffered bytes into bos before they are read.
            oos.close();
            sp().edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getSerializableEntity(String key) {
        String encoded = sp().getString(key, null);
        if (encoded == null) {
            return null;
        }
        try {
            // Reverses putSerializableEntity: the Base64 text goes back to bytes, then one object
            // is read from them, and the caller casts it.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
