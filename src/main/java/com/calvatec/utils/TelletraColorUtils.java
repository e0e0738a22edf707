/*
 * Color helpers on packed ARGB ints: replacing alpha, testing and mirroring lightness in CIE Lab,
 * an approximate perceptual RGB distance, and darkening toward black.
 */
package com.calvatec.utils;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public class TelletraColorUtils {

    public static int alpha(int color,float alpha){
        // Alpha runs 0 to 1 and is rounded to 0–255, so 0.5 gives 128; the RGB channels are kept.
        return Color.argb((int)(alpha * 255 + 0.5f), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int toBrightColor(int color){
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color,lab);
        // Mirrors Lab lightness around 50 with a and b kept, only when that brightens: L 30
        // becomes 70, while L 70 is returned as is.
        double temp = 100 - lab[0];
        if(temp > lab[0]){
            return ColorUtils.LABToColor(temp,lab[1],lab[2]);
        }
        return color;
    }

    public static int toDarkColor(int color){
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color,lab);
        double temp = 100 - lab[0];
        // The mirror case: L 70 becomes 30, while L 30 is returned as is.
        if(temp < lab[0]){
            return ColorUtils.LABToColor(temp,lab[1],lab[2]);
        }
        return color;
    }

    public static boolean isDarkColor(int color){
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color,lab);
        // Exactly 50 counts as neither dark here nor bright below.
        return lab[0] < 50;
    }

    public static boolean isBrightColor(int color){
        double[] lab = new double[3];
        ColorUtils.colorToLAB(color,lab);
        return lab[0] > 50;
    }

    public static double diffRGB(int color1,int color2){
        int r1 = color1 >> 16 & 0xFF;
        int r2 = color2 >> 16 & 0xFF;
        long rr = (r1 + r2) / 2;
        long rd = (r1 - r2);
        long gd = ((color1 >> 8) & 0xFF) - ((color2 >> 8) & 0xFF);
        long bd = (color1 & 0xFF) - (color2 & 0xFF);

        // Weighted Euclidean distance where red and blue weights shift with the mean red level;
        // the shifts by 8 divide those terms by 256.
        return Math.sqrt(((512 + rr)* rd * rd >> 8) + 4 * gd * gd + ((767 - rr) * bd * bd >> 8));
    }

    public static int calculateStatusColor(int color, int alpha) {
        // Scales each channel by 1 − alpha/255 and makes the result opaque, as if black at that
        // alpha lay over it: alpha 255 gives black, alpha 0 the original RGB.
        float a = 1F - (float) alpha / 255F;
        int orig = color;
        color = ((int) (((float) ((orig >> 16) & 0xFF)) * a + 0.5)) << 16;
        color |= ((int) (((float) ((orig >> 8) & 0xFF)) * a + 0.5)) << 8;
        color |= ((int) (((float) (orig & 0xFF)) * a + 0.5));
        color |= 0xff000000;
        return color;
    }
}
