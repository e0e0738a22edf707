/*
 * Checks that a download folder chosen in settings is where the download location dialog saves. It
 * creates a Books folder under the public Downloads directory and walks settings to the download
 * path chooser. There it picks the first listed folder and completes. It then shows the dialog
 * through DownloadLocationDialogBridge from a fresh browser activity and confirms it. The
 * submitted path must be the chosen folder plus the original file name.
 */
package com.calvatec.activity.settings;

import static com.calvatec.activity.settings.SettingsTest.next;
import static com.calvatec.activity.settings.SettingsTest.openSettings;
import static com.calvatec.activity.settings.SettingsTest.tap;
import static com.calvatec.activity.settings.SettingsTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;

import java.io.File;

import org.chromium.chrome.browser.download.DownloadLocationDialogBridge;
import org.chromium.ui.base.WindowAndroid;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsTest {
    @Test
    public void chosenFolderIsWhereTheDownloadDialogSaves() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The folder must exist before the chooser lists it. Position 0 below is taken to be this
        // folder, so it has to be the first entry.
        new File(downloads, "Books").mkdirs();

        SettingActivity settings = openSettings();
        tap(settings, "zcsd_setting_data_privacy");
        Activity privacy = next(settings);
        tap(privacy, "zcsd_download_dir");
        Activity downloadSettings = next(privacy);
        tap(downloadSettings, "download_path");
        Activity chooser = next(downloadSettings);
        // The chooser's list is filled and laid out by posted work; without idling,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView folders = chooser.findViewById(R.id.recyclerView);
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        chooser.findViewById(R.id.ll_complete).performClick();

        TelletraBrowserActivity browser = Robolectric.buildActivity(TelletraBrowserActivity.class).setup().get();
        DownloadLocationDialogBridge download = new DownloadLocationDialogBridge();
        // The dialog is handed a path in another directory. Only its name should carry over, so
        // /pending/report.pdf should end up as Books/report.pdf under Downloads.
        download.showDialog(new WindowAndroid(browser), 2048, 1, "/pending/report.pdf");
        // The name field shows the file name without its extension, so the dialog is found once
        // that field reads report.
        Dialog dialog = waitForDialog(R.id.et_download_task, name -> name.equals("report"));
        dialog.findViewById(R.id.positive_button).performClick();
        // Runs the work posted by the confirm click so the submitted path is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new File(downloads, "Books/report.pdf").getAbsolutePath(), download.getSubmittedPath());
    }
}
