/*
 * Builds a home-screen shortcut that opens a URL in a browser activity and reports the outcome
 * through a callback created in the constructor. A caller gets a fresh instance, sets the label,
 * URL and an optional icon, and then calls addShortcut. That method checks for a pinned shortcut
 * with the same id, draws a text icon if none was given, builds the launch intent and asks the
 * platform to pin the shortcut. On API 26 and up the duplicate check uses ShortcutManager; below
 * that it queries the launcher's favorites provider, whose URI is found by scanning installed
 * providers and kept in a static cache. After a successful request a guide dialog may appear, and
 * its checkbox can turn that dialog off through a stored preference.
 */
package com.calvatec.utils.shortcut;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.calvatec.widget.dialog.skin.SkinAlertDialogFactory;

import com.calvatec.R;
import com.calvatec.widget.dialog.skin.CopycatAlertDialogBuilder;

import java.util.Iterator;
import java.util.List;

import com.calvatec.utils.toast.ToastManager;

public class ShortcutTools {
    /**
     * Loaded only inside the onSuccess callback; onDismiss writes the opt-out through it, so the
     * guide dialog's dismiss handling depends on onSuccess having run first.
     */
    private SharedPreferences prefs;
    private Intent intent;
    private String shortcutId;
    private String url;
    private String label;
    private Context context;
    private Bitmap icon;
    /**
     * Set only when createIcon draws a new bitmap, so recycleIcon frees bitmaps this class made
     * and leaves caller-supplied ones alone.
     */
    private boolean iconCreated = false;
    private CopycatAlertDialogBuilder dialog;
    /**
     * Holds the full favorites content URI, not just an authority, and is shared by all instances;
     * an empty value means it has not been resolved yet, and the first pre-26 lookup fills it.
     */
    private static String cachedAuthority = "";
    /**
     * Read from preferences in onSuccess and flipped by the dialog checkbox; only a false value is
     * ever written back.
     */
    private boolean showDialog;

    private ShortcutCallback callback;

    /**
     * Every callback branch ends with recycleIcon, so a generated bitmap is released once the
     * outcome is known, whatever that outcome is.
     */
    private ShortcutTools(Context context) {
        this.context = context;
        callback=new ShortcutCallback() {
            @Override
            public void onSuccess(String name, String key) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
                showDialog = prefs.getBoolean("showdialog", true);
                if (showDialog) {
                    showGuideDialog(ShortcutTools.this.context);
                }
                recycleIcon();
            }

            @Override
            public void onAlreadyExists(String name, String key) {
                ToastManager.getInstance().showText(context, context.getString(R.string.zcsd_toast_shortcut_already_exists));
                recycleIcon();
            }

            @Override
            public void onUnsupported() {
                ToastManager.getInstance().showText(context, context.getString(R.string.zcsd_toast_device_no_support));
                recycleIcon();
            }
        };
    }

    /**
     * Not a singleton: each call returns a new builder bound to the given context, so label, icon
     * and intent never carry over between shortcuts.
     */
    public static ShortcutTools getInstance(Context context) {
        return new ShortcutTools(context);
    }

    public ShortcutTools setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }

    /**
     * The label also becomes the shortcut id (see setLabel), so this must run before addShortcut.
     */
    public ShortcutTools setLabelAndUrl(String label, String url) {
        setLabel(label);
        setUrl(url);

        return this;
    }

    public void showGuideDialog(Context context) {
        dialog = SkinAlertDialogFactory.createCopycatBuilder(context);
        // Returning true consumes every key event, including back, so the dialog closes only
        // through its buttons or a touch outside it.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            return true;
        });

        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(context, R.layout.zcsd_dailog_shortcut, null);
        dialog.setTitle(this.context.getText(R.string.zcsd_dialog_shortcut_title));
        dialog.setView(view);
        dialog.setButtonTopMargin(context.getResources().getDimensionPixelSize(R.dimen.dp_10));

        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD); // 设置为粗体
        TextView tvDescription1 = view.findViewById(R.id.tv_description_1);
        String tipStr = this.context.getString(R.string.zcsd_dialog_shortcut_tip1);
        // Only the text before the first full-width colon is bolded. For example, with "Step：tap
        // settings", strArr[0] is "Step" and the span covers 0 to 4. If there is no colon,
        // strArr[0] is the whole string, so the whole tip becomes bold.
        String[] strArr = tipStr.split("：");
        SpannableString ss = new SpannableString(tipStr);
        ss.setSpan(boldStyleSpan, 0, (strArr[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescription1.setText(ss);

        TextView tvDescription2 = view.findViewById(R.id.tv_description_2);
        String tipStr2 = this.context.getString(R.string.zcsd_dialog_shortcut_tip2);
        String[] strArr2 = tipStr2.split("：");
        SpannableString ss2 = new SpannableString(tipStr2);
        ss2.setSpan(boldStyleSpan, 0, (strArr2[0]).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDescription2.setText(ss2);

        dialog.setPositiveButton(this.context.getString(R.string.zcsd_setting), (dialogInterface, i) -> {
            ShortcutTools.this.onSettingsClick(context, dialogInterface, i);
        });

        dialog.setNegativeButton(this.context.getString(R.string.zcsd_cancel), (dialogInterface, i) -> {
            ShortcutTools.this.onNegativeClick(dialogInterface, i);
        });

        // The dismiss listener runs however the dialog closes, buttons included, so the opt-out is
        // persisted in one place.
        dialog.setOnDismissListener(dialogInterface -> {
            ShortcutTools.this.onDismiss(dialogInterface);
        });

        CheckBox cbRemember = view.findViewById(R.id.cb_auth_read);
        // A checked box means "don't show again", so the flag is the inverse of the checkbox
        // state.
        cbRemember.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            ShortcutTools.this.onAuthCheckChanged(compoundButton, isChecked);
        });

        dialog.show();
    }

    private void onSettingsClick(Context context, DialogInterface dialogInterface, int i) {
        dialog.dismissDialog();
        openShortcutSettings(context);
    }

    private void onNegativeClick(DialogInterface dialogInterface, int i) {
        dialog.dismissDialog();
    }

    private void onDismiss(DialogInterface dialogInterface) {
        // Only the opt-out is persisted; an unchecked box leaves the stored value untouched
        // instead of writing true.
        if (showDialog == false)
            prefs.edit().putBoolean("showdialog", showDialog).apply();
    }

    private void onAuthCheckChanged(CompoundButton compoundButton, boolean isChecked) {
        showDialog = !isChecked;
    }

    private static void openAppSettings(Context context) {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the named activity with ACTION_VIEW; unlike openAppSettings, it adds no
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private static void launchComponent(Context context, String packageName, String componentName) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, componentName));
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    public static void openShortcutSettings(Context context) {
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        // One specific manufacturer and model pair is sent straight to its launcher's shortcut
        // settings activity; every other device gets this app's system details page.
        if (manufacturer.equalsIgnoreCase("oppo") && model.equalsIgnoreCase("PDBM00")) {
            launchComponent(context, "com.oppo.launcher", "com.oppo.launcher.shortcut.ShortcutSettingsActivity");
        } else {
            openAppSettings(context);
        }
    }


    private void recycleIcon() {
        // Only bitmaps drawn by createIcon are recycled, and a bitmap that is already recycled is
        // skipped, so calling this twice is harmless.
        if (iconCreated && icon != null && !icon.isRecycled()) {
            icon.recycle();
        }
    }


    /**
     * The browser activity class is looked up by name through reflection; the URL is set as data
     * with ACTION_VIEW so the launched activity opens that address.
     */
    private void createLaunchIntent() {
        Class<?> tabActivity = null;
        try {
            tabActivity = Class.forName("org.chromium.chrome.browser.ChromeTabbedActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        intent = new Intent(context, tabActivity);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
    }

    /**
     * Returns the caller's bitmap unchanged when one was set. Otherwise it draws a square at the
     * launcher's large icon size, with a rounded background and up to four label characters
     * centred on it. If allocation runs out of memory, it falls back to the app's launcher icon
     * resource and leaves iconCreated false, so that fallback is never recycled.
     */
    private Bitmap createIcon(String s, Bitmap bmp, Context context) {
        if (bmp != null) {
            return bmp;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int size = am.getLauncherLargeIconSize();
        Bitmap newIcon;
        try {
            newIcon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            return BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_launcher);
        }

        Canvas canvas = new Canvas(newIcon);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int color = Color.parseColor("#A7B4FA");
        paint.setColor(color);

        RectF rectF = new RectF(0, 0, size, size);
        float cornerRadius = 20; // 圆角矩形的圆角半径
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);


        Paint newPaint = new Paint();
        newPaint.setColor(Color.BLACK);
        newPaint.setStyle(Paint.Style.FILL);
        newPaint.setTextSize(30);
        newPaint.setFakeBoldText(true);
        // For example, "Weather Daily" becomes "Weat"; an empty label yields an empty string, so
        // only the background is drawn.
        s = s.substring(0, Math.min(4, s.length())); // 确保不超过4个字符


        Rect bounds = new Rect();
        newPaint.getTextBounds(s, 0, s.length(), bounds);
        // With size 192 and text bounds of 80x22, x = (192-80)/2 = 56 and y = (192+22)/2 = 107. y
        // is the text baseline, so adding half the height roughly centres the glyphs vertically.
        int x = (size - bounds.width()) / 2; // 中心x坐标
        int y = (size + bounds.height()) / 2; // 中心y坐标
        canvas.drawText(s, x, y, newPaint);

        iconCreated = true;
        return newIcon;
    }

    /**
     * The steps run in a fixed order: the duplicate check uses shortcutId, updateIcon needs the
     * label, and requestPinnedShortcut needs both the icon and the intent built just before it.
     */
    public void addShortcut() {
        boolean result = isShortcutPresent(context, shortcutId);
        if (result) {
            if (callback != null) {
                callback.onAlreadyExists(label, shortcutId);
            }
            return;
        }
        updateIcon();
        createLaunchIntent();
        requestPinnedShortcut();
        // Success is reported as soon as the pin request has been handed to the platform; the user
        // may still decline, and ShortcutResultReceiver does nothing with the confirmation.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            notifySuccess();
        }
    }

    /**
     * Outcomes of addShortcut: already pinned, pinning unsupported, or request submitted.
     */
    public interface ShortcutCallback {
        void onSuccess(String name, String key);

        void onAlreadyExists(String name, String key);

        void onUnsupported();
    }

    private void requestPinnedShortcut() {
        // When pinning is unsupported, the callback is notified here and addShortcut's own support
        // check then skips notifySuccess, so exactly one outcome is reported.
        boolean supported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
        if (!supported) {
            if (callback != null) {
                callback.onUnsupported();
            }
            return;
        }
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, shortcutId)
                .setIcon(IconCompat.createWithBitmap(icon))
                .setShortLabel(label)
                .setIntent(intent)
                .build();
        Intent pinnedShortcutCallbackIntent = new Intent(context, ShortcutResultReceiver.class); //用于回调
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same PendingIntent
        // slot instead of creating a new one.
        PendingIntent successCallback = PendingIntent.getBroadcast(context, /* request code */ 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, successCallback.getIntentSender());
    }

    private void updateIcon() {
        icon = createIcon(label, icon, context);
    }

    private void setLabel(String label) {
        // A null or empty label becomes "", and the id mirrors the label, so two shortcuts with
        // the same label share one id and the second is reported as already existing.
        if (TextUtils.isEmpty(label)) {
            this.label = "";
        } else {
            this.label = label;
        }
        shortcutId = this.label;
    }


    private void setUrl(String url) {
        this.url = url;
    }


    /**
     * 获取Favorites地址
     */
    private String getFavoritesUri(Context mContext) {
        // Resolution order: a provider guarded by the standard launcher permission first, then one
        // guarded by the home package's own READ_SETTINGS permission, then a fixed authority
        // chosen by SDK level. The result is therefore never empty.
        String contentUrl = getDefaultLauncherAuthority(mContext);
        if (contentUrl == null || contentUrl.trim().equals("")) {
            String lancherPackage = getHomePackage(mContext);
            contentUrl = findLauncherAuthority(mContext, lancherPackage + ".permission.READ_SETTINGS");
        }
        if (TextUtils.isEmpty(contentUrl)) {
            // Fallbacks by SDK level: below 8, from 8 to 18, and 19 and above each use a different
            // fixed launcher authority.
            if (Build.VERSION.SDK_INT < 8) {
                contentUrl = "com.android.launcher.settings";
            } else if (Build.VERSION.SDK_INT < 19) {
                contentUrl = "com.android.launcher2.settings";
            } else {
                contentUrl = "com.android.launcher3.settings";
            }
        }
        return "content://" + contentUrl + "/favorites?notify=true";
    }

    /**
     * 获取系统默认桌面Authority
     */
    private String getDefaultLauncherAuthority(Context mContext) {
        return findLauncherAuthority(mContext, "com.android.launcher.permission.READ_SETTINGS");
    }

    /**
     * 获取系统默认桌面packageName
     */
    private String getHomePackage(Context mContext) {
        String packageName = "";
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        PackageManager pm = mContext.getPackageManager();
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
        if (resolveInfo != null && resolveInfo.activityInfo != null) {
            // When several home apps exist and none is the default, the resolver returns the
            // system chooser's package, and an empty name is returned.
            if (resolveInfo.activityInfo.packageName.equals("android")) {
                // 有多个桌面程序存在，且未指定默认项时
            } else {
                packageName = resolveInfo.activityInfo.packageName;
            }
        }
        return packageName;
    }


    /**
     * Returns the authority of the first provider whose read or write permission equals the
     * argument and whose authority contains ".launcher.settings". It returns an empty string if
     * nothing matches or if an exception occurs. An empty home package still produces a non-empty
     * permission string, so the scan still runs.
     */
    private String findLauncherAuthority(Context mContext, String permission) {
        if (TextUtils.isEmpty(permission))
            return "";
        try {
            PackageManager pm = mContext.getPackageManager();
            List<PackageInfo> packageInfos = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (packageInfos == null)
                return "";
            for (PackageInfo info : packageInfos) {
                if (info.providers == null)
                    continue;
                for (ProviderInfo provider : info.providers) {
                    if (permission.equals(provider.readPermission) || permission.equals(provider.writePermission)) {
                        if (!TextUtils.isEmpty(provider.authority) && provider.authority.contains(".launcher.settings"))
                            return provider.authority;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    private void notifySuccess() {
        if (callback != null)
            callback.onSuccess(label, shortcutId);
    }


    private boolean isShortcutPresent(Context context, String title) {
        // Below API 26, pinned shortcuts are looked up by title in the launcher's favorites table.
        // A null context or an empty title counts as not present.
        if (Build.VERSION.SDK_INT < 26) {
            if (context == null || TextUtils.isEmpty(title))
                return false;
            if (TextUtils.isEmpty(cachedAuthority))
                cachedAuthority = getFavoritesUri(context);
            if (TextUtils.isEmpty(cachedAuthority))
                return false;
            boolean isInstall = false;
            Cursor c = null;
            try {
                final Uri CONTENT_URI = Uri.parse(cachedAuthority);
                String selection = "title=?";
                String[] selectionArgs = new String[]{title};
                c = context.getContentResolver().query(CONTENT_URI, null, selection, selectionArgs, null);
                // Any row with a matching title counts as present; query errors are swallowed and
                // treated as absent, and the cursor is always closed in finally.
                isInstall = c != null && c.getCount() > 0;
            } catch (Exception e) {
            } finally {
                try {
                    if (c != null && !c.isClosed())
                        c.close();
                } catch (Exception e) {
                }
            }
            return isInstall;
        }

        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);

        // On API 26 and up only the ids of pinned shortcuts are compared; title here is the
        // shortcutId, which equals the label.
        Iterator<ShortcutInfo> info = shortcutManager.getPinnedShortcuts().iterator();
        boolean isAdd = false;
        while (info.hasNext()) {
            String id = info.next().getId();
            //id是title  只要显示相同 id显示也相同
            if (title.equals(id)) {
                isAdd = true;
                break;
            }
        }
        return isAdd;
    }

    /**
     * Target of the pin-confirmation broadcast from requestPinnedShortcut; its body is empty, so
     * the confirmation is received but ignored.
     */
    public static class ShortcutResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

        }

    }


}
