/*
 * Static helpers that read and write single values in the app-private SharedPreferences file named
 * data, so keys of every type share one namespace. Each save opens the file, puts one key and
 * calls apply, which updates the in-memory copy at once and writes to disk in the background. Each
 * get returns the given default when the key is absent.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Save {
    /**
     * Reading a key with a getter of a different type than it was saved with throws
     * ClassCastException, so each key must keep one type.
     */
    public static void saveFloat(Context context, String key, float value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        return sharedPreferences.getFloat(key, defValue);
    }

    /**
     * The Boolean parameter is unboxed by putBoolean, so passing null throws NullPointerException.
     */
    public static void saveBoolean(Context context, String key, Boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Returns a boxed Boolean that is never null, since SharedPreferences.getBoolean yields a
     * primitive.
     */
    public static Boolean getBoolean(Context context, String key, boolean defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }


    public static void saveInt(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defValue);
    }

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        return sharedPreferences.getLong(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * The default may be null, in which case an absent key returns null.
     */
    public static String getString(Context context, String key, String defValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", Activity.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }
}
