package com.IxsaZa.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.IxsaZa.baselibrary.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's key-value store, one SharedPreferences file. Values keep their type: get returns
 * the stored value when it has the type of the default, else the default.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    private SPUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * String, Integer, Boolean, Float, Long and Set<String> are stored as such; anything else as
     * its String.valueOf.
     */
    @SuppressWarnings("unchecked")
    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            editor.putStringSet(key, (Set<String>) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * A missing key gives the default. A stored value of another type gives the default too,
     * except that a String default gets the value's text. A stored set comes back as a new
     * HashSet.
     */
    public static Object get(String key, Object defaultObject) {
        Object value = sp().getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        if (value instanceof Set) {
            return defaultObject == null || defaultObject instanceof Set ? new HashSet<>((Set<?>) value) : defaultObject;
        }
        if (defaultObject == null || defaultObject.getClass().isInstance(value)) {
            return value;
        }
        if (defaultObject instanceof String) {
            return String.valueOf(value);
        }
        return defaultObject;
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Stores the list as JSON.
     */
    public static <T> void putDataList(String tag, List<T> datalist) {
        if (datalist == null) {
            return;
        }
        put(tag, new Gson().toJson(datalist));
    }

    /**
     * The list stored by putDataList with its elements as Gson reads them without a type (text
     * stays String), or an empty list. The list may be changed by the caller.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getDataList(String tag) {
        return getDataList2(BaseApplication.getInstance(), tag, (Class<T>) Object.class);
    }

    /**
     * As getDataList, with each element read into cls.
     */
    public static <T> List<T> getDataList2(Context context, String tag, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(tag, "");
        if (json.isEmpty()) {
            return list;
        }
        Gson gson = new Gson();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    /**
     * Stores the object by Java serialization, Base64-encoded.
     */
    public static void putSerializableObject(String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            put(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            L.e("putSerializableObject " + key + ": " + e);
        }
    }

    /**
     * The object stored by putSerializableObject, or null if none or unreadable.
     */
    public static Object getSerializableObject(String key) {
        String text = (String) get(key, "");
        if (text.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            L.e("getSerializableObject " + key + ": " + e);
            return null;
        }
    }
}
