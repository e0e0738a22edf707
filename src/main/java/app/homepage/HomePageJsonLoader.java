/*
 * Reads the bundled preset/home_page.json asset as UTF-8 text and parses it with Gson into a
 * HomeNavWebEntity. Read or parse failures are printed rather than thrown.
 */
package app.homepage;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.calvatec.homepage.web.HomeNavWebEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.bookmark.IoUtils;

public class HomePageJsonLoader {
    /**
     * Joins the lines with no separator and stops at the first empty line, so any content after a
     * blank line is dropped. On IOException it returns whatever text was read up to that point,
     * possibly "".
     */
    private String readAssetJson(Context context) {
        StringBuilder content = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStreamReader =
                    new InputStreamReader(context.getAssets().open("preset/home_page.json"),
                            StandardCharsets.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            // reading stops at the first empty line or end of stream
            while (!TextUtils.isEmpty(line = bufferedReader.readLine())) {
                content.append(line);
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(bufferedReader);
        }

        return content.toString();
    }

    /**
     * Returns null if parsing throws, and Gson also yields null for empty input, so a missing or
     * unreadable asset gives null.
     */
    @Nullable
    public HomeNavWebEntity loadHomeNav(Context context) {

        Gson gson = new Gson();
        try {
            return gson.fromJson(readAssetJson(context), HomeNavWebEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
