/*
 * Builds the identity and resolution values sent with wallpaper requests. Project id, union, user
 * id and version are derived lazily from device seeds and cached per instance in volatile fields.
 * The resolution is chosen by setResolutions from a list of name and id pairs and kept in static
 * fields, so every instance shares it. getResolutionId fixes the chosen id the first time it is
 * read, and shouldUpdateResolution reports whether that fixed value is still empty.
 */
package com.telletra.wallpaper.web.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.collection.ArrayMap;

import app.bookmark.ScreenUtils;
import com.calvatec.utils.EncryptUtil;

import device.DeviceFeature;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

class TelletraWallpaperRequestHelper {

    private static final String TAG = "CWRequestHelper";

    /**
     * Cut-off for the summed width and height difference, in pixels; a candidate at or beyond it
     * is never chosen.
     */
    private static final int FACTOR = 1000;

    /**
     * Matches any non-digit character; parseResolution turns each one into an X separator.
     */
    private static final String REGEX = "[^0-9]";
    private static final Pattern PATTERN = Pattern.compile(REGEX);
    private int mScreenWidth;
    private int mScreenHeight;

    private volatile String mUserId;
    private volatile String mProjectId;
    private volatile String mVersionCode;
    private volatile String mUnion;
    /**
     * Best match as a (name, id) pair; null until setResolutions finds a candidate within the
     * cut-off.
     */
    private static volatile Pair<String, String> mResolution;

    /**
     * Id fixed by the first getResolutionId call; null means it has not been read yet.
     */
    private static volatile String mResolutionInUse = null;

    TelletraWallpaperRequestHelper(Context context) {
        mScreenWidth = ScreenUtils.getScreenWidth(context);
        mScreenHeight = ScreenUtils.getScreenHeight(context);
    }

    /**
     * Keeps only entries whose name holds exactly two positive integers, stored as (smaller,
     * larger). For example "1920x1080" becomes "1920X1080", splits into 1920 and 1080, and is
     * stored as (1080, 1920); "720P" becomes "720X", gives one number and is skipped.
     */
    private void parseResolution(List<Pair<String, String>> resolutions,
                                 Map<Pair<String, String>, Pair<Integer, Integer>> map) {
        for (Pair<String, String> s : resolutions) {
            String str = PATTERN.matcher(s.first).replaceAll("X");
            if (TextUtils.isEmpty(str)) {
                continue;
            }
            // Leading or repeated separators produce empty pieces, which the loop below drops
            // before counting.
            String[] split = str.split("X");
            if (split.length <= 0) {
                continue;
            }
            List<String> items = new LinkedList<>();
            for (String s1 : split) {
                if (!TextUtils.isEmpty(s1)) {
                    items.add(s1);
                }
            }
            if (items.size() != 2) {
                continue;
            }
            // A number too large for int throws NumberFormatException, which is caught so that
            // only this entry is skipped.
            try {
                int width = Integer.parseInt(items.get(0));
                int height = Integer.parseInt(items.get(1));
                if (width <= 0 || height <= 0) {
                    continue;
                }
                if (height < width) {
                    // for exchange
                    int t = width;
                    width = height;
                    height = t;
                }
                map.put(s, new Pair<>(width, height));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 将value的sha值逐位按十六进制数求和
     *
     * @param value 需要散列的字符串
     */
    private String shaShortValue(String value) {
        // Each character is read as one hex digit and added, so a digest starting "a3" contributes
        // 10 + 3 = 13; a character that is not a hex digit makes Short.valueOf throw.
        String shaValue = EncryptUtil.sha256Encrypt(value);
        char[] chars = shaValue.toCharArray();
        short sum = 0;
        for (char aChar : chars) {
            sum += Short.valueOf(String.valueOf(aChar), 16);
        }
        return String.valueOf(sum);
    }

    String getProjectId() {
        // The sum string is never empty, so the first call fixes the value for this instance.
        if (TextUtils.isEmpty(mProjectId)) {
            String projectSeed = DeviceFeature.getProjectSeed();
            mProjectId = shaShortValue(projectSeed);
        }
        return mProjectId;
    }

    String getResolutionId() {
        // Once set, even to the empty string, this value is returned unchanged, and a later
        // setResolutions does not alter it.
        if (mResolutionInUse != null) {
            return mResolutionInUse;
        }
        if (mResolution == null) {
            mResolutionInUse = "";
        } else {
            mResolutionInUse = mResolution.second;
        }
        return mResolutionInUse;
    }

    /**
     * Reads mResolution directly, so unlike getResolutionId it reflects the latest setResolutions
     * result.
     */
    String getResolutionName() {
        if (mResolution == null) {
            return "";
        } else {
            return mResolution.first;
        }
    }

    String getUnion() {
        if (TextUtils.isEmpty(mUnion)) {
            String unionSeed = DeviceFeature.getUnionSeed();
            mUnion = shaShortValue(unionSeed);
        }
        return mUnion;
    }

    /**
     * 确保用户ID的长度永远为32
     */
    String getUserId() {
        // A seed of 32 or more characters is cut to its first 32 as it is. A shorter seed is
        // padded with the project seed until it reaches 32, then hashed, and the hash is cut to
        // 32. For example, a 20-character seed plus an 8-character project seed added twice gives
        // 36 characters before hashing.
        if (TextUtils.isEmpty(mUserId)) {
            String projectInfo = DeviceFeature.getUserSeed();
            if (TextUtils.isEmpty(projectInfo)) {
                projectInfo = "";
            }
            if (projectInfo.length() < 32) {
                String projectSeed = DeviceFeature.getProjectSeed();
                StringBuilder builder = new StringBuilder(projectInfo);
                while (builder.length() < 32) {
                    builder.append(projectSeed);
                }
                projectInfo = builder.toString();
                projectInfo = EncryptUtil.sha256Encrypt(projectInfo);
            }
            mUserId = projectInfo.substring(0, 32);
        }
        return mUserId;
    }

    String getVersionCode() {
        if (TextUtils.isEmpty(mVersionCode)) {
            mVersionCode = String.valueOf(DeviceFeature.getVersionCode());
        }
        return mVersionCode;
    }

    /**
     * Picks the candidate with the smallest |width - screenWidth| + |height - screenHeight| below
     * 1000, and on a tie keeps the one met first in the map's iteration. For a 1080x2340 screen,
     * 1080x1920 scores 420 and 1440x2560 scores 580, so 1080x1920 wins; 720x1280 scores 1420 and
     * is never taken. With no candidate in range, mResolution keeps its previous value.
     */
    void setResolutions(List<Pair<String, String>> resolutions) {
        Map<Pair<String, String>, Pair<Integer, Integer>> map = new ArrayMap<>(resolutions.size());
        parseResolution(resolutions, map);

        if (map.isEmpty()) {
            return;
        }

        Set<Pair<String, String>> sets = map.keySet();
        Pair<Integer, Integer> point;
        int dis;
        int min = Integer.MAX_VALUE;
        for (Pair<String, String> set : sets) {
            point = map.get(set);

            if (point == null) {
                continue;
            }

            dis = Math.abs(point.first - mScreenWidth) + Math.abs(point.second - mScreenHeight);
            if (dis >= min) {
                continue;
            }
            if (dis >= FACTOR) {
                // 1000像素的误差已经很大了，选择默认的
                continue;
            }
            min = dis;
            mResolution = set;
        }
    }

    /**
     * True while no id has been fixed yet, or while the fixed id is empty.
     */
    boolean shouldUpdateResolution() {
        return TextUtils.isEmpty(mResolutionInUse);
    }

}
