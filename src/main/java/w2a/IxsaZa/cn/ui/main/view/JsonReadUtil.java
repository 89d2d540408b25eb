/*
 * Reads JSON text from the app's assets or from a string and turns a top-level JSON array into a
 * list of objects with Gson, one object per element. getJsonStr returns the asset's text, which
 * fromJsonFile then parses and lets parse errors propagate. fromJsonArray parses a given string,
 * catches any exception and returns the elements converted so far.
 */
package w2a.IxsaZa.cn.ui.main.view;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Josn文件读取util
 */
public class JsonReadUtil {

    public static String getJsonStr(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine strips line breaks and none are added back, so the lines are joined
                // directly; the JSON stays valid because breaks outside strings are only
                // whitespace.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                }
            }
        }
        // When opening or reading fails, the text read up to that point is returned, which may be
        // empty.
        return stringBuilder.toString();
    }

    public static <T> List<T> fromJsonFile(Context context, String fileName, Class<T> tClass) {
        String jsonStr = getJsonStr(context, fileName);
        List<T> mList = new ArrayList<>();
        JsonElement elements = new JsonParser().parse(jsonStr);
        // The top-level value must be an array; getAsJsonArray throws for anything else.
        JsonArray jsonArray = elements.getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            mList.add(new Gson().fromJson(jsonElement, tClass));
        }
        return mList;
    }

    public static <T> List<T> fromJsonArray(String jsonStr, Class<T> tClass) {
        List<T> mList = new ArrayList<>();
        try {
            JsonElement elements = new JsonParser().parse(jsonStr);
            JsonArray jsonArray = elements.getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                mList.add(new Gson().fromJson(jsonElement, tClass));
            }
        } catch (Exception e) {

        }

        return mList;
    }
}
