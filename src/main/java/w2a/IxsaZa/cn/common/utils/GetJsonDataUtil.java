/*
 * Reads a text file from the app's assets into one string, line by line.
 */
package w2a.IxsaZa.cn.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public static String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getResources().getAssets();
            InputStream inputStream = assetManager.open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String line;
            // readLine strips line endings and nothing is added between lines, so a file with the
            // lines "{" and "}" yields "{}".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
        }
        // If an IOException occurs, the text read so far is returned, which is empty if the file
        // could not be opened.
        return stringBuilder.toString();
    }


}
