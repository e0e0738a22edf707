/*
 * Tests the QR scanner screen end to end: the browser activity starts it for a result, and the
 * scanner is built from that exact intent. Codes reach it in two ways. One is a PNG file handed
 * back as the result of the album pick request. The other is a raw camera frame pushed into the
 * preview callback of the camera it opened. Each decoded text is then returned to the launcher
 * under the original request to check what the browser does with a URL or plain text. The last
 * tests cover a destroyed scanner ignoring shared camera events and a double tap opening only one
 * scanner.
 */
package com.calvatec.activity.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.net.Uri;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telletra.browser.R;
import com.telletra.browser.TelletraBrowserActivity;
import com.telletra.search.SearchTest;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import app.camera.CameraEvent;
import app.control.CameraController;
import app.scanner.ScannerRegistry;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Bitmap pixel writes and PNG compression produce real image data,
 * which the album tests need so the scanner can decode a code from the saved file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScannerTest {
    /**
     * Browser activity that starts the scanner; it also receives the scanner's result back in the
     * URL and text tests.
     */
    private ActivityController<TelletraBrowserActivity> launcher;
    private ActivityController<QRParserActivity> scanner;
    /**
     * Kept so tests can return the scanner's result to the launcher as the reply to this same
     * request.
     */
    private Intent scanIntent;

    @Before
    public void openScanner() {
        // Permissions are granted before either activity is built, so both setups run with camera
        // and storage access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        launcher = Robolectric.buildActivity(TelletraBrowserActivity.class).setup();
        QRParserActivity.Companion.start(launcher.get());
        ShadowActivity.IntentForResult started = shadowOf(launcher.get()).getNextStartedActivityForResult();
        // The launcher must have used a for-result start with request code 30010. The scanner is
        // then built from that intent, so it gets the same extras as when the browser opens it.
        assertEquals(30010, started.requestCode);
        scanIntent = started.intent;
        scanner = Robolectric.buildActivity(QRParserActivity.class, started.intent).setup();
    }

    @After
    public void close() {
        // Tears down in reverse order of creation, scanner first, so the launcher outlives the
        // activity it started.
        scanner.pause().stop().destroy();
        launcher.pause().stop().destroy();
    }

    /**
     * Returns a size-by-size module grid from ZXing in which a true cell is a dark module; both
     * the album and camera tests draw from it.
     */
    static BitMatrix qrCode(String text, int size) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
    }

    /** Picks an album image holding {@code text} as a QR code (or nothing, for null). */
    private void pickImage(String text) throws Exception {
        pickImage(text, Color.BLACK);
    }

    /**
     * Clicks the album button and expects a pick request with code 30011. It then draws a white
     * 480 by 480 bitmap with every dark module painted in colour and saves it as a PNG in the
     * cache directory. Finally it returns that file's Uri as the result of the pick request, which
     * ties the reply to the pending request. With null text the image stays blank white.
     */
    private void pickImage(String text, int colour) throws Exception {
        scanner.get().findViewById(R.id.qr_parser_album).performClick();
        SearchTest.waitFor(() -> shadowOf(scanner.get()).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(scanner.get()).getNextStartedActivityForResult();
        assertEquals(30011, pick.requestCode);
        Bitmap image = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        if (text != null) {
            // Asking for 480 makes the grid map one cell to one bitmap pixel in the loop below.
            BitMatrix code = qrCode(text, 480);
            for (int y = 0; y < 480; y++) {
                for (int x = 0; x < 480; x++) if (code.get(x, y)) image.setPixel(x, y, colour);
            }
        }
        File file = new File(scanner.get().getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect and the decoded pixels match
            // those drawn.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(scanner.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void albumImageWithACodeReturnsItsText() throws Exception {
        pickImage("https://qr.example/hello");
        SearchTest.waitFor(scanner.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner.get()).getResultCode());
        assertEquals("https://qr.example/hello",
                shadowOf(scanner.get()).getResultIntent().getStringExtra("qr_scan_text_result"));
        // back in the browser, the URL loads in the tab
        shadowOf(launcher.get()).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scanner.get()).getResultIntent());
        assertEquals("https://qr.example/hello", launcher.get().getActivityTab().getUrl());
    }

    @Test
    public void albumImageWithABlueCodeReturnsItsText() throws Exception {
        // Blue modules on white are not pure black, so this test needs the decoder to pick up any
        // module dark enough in contrast, not only black ones.
        pickImage("https://qr.example/blue", Color.BLUE);
        SearchTest.waitFor(scanner.get()::isFinishing);
        assertEquals("https://qr.example/blue",
                shadowOf(scanner.get()).getResultIntent().getStringExtra("qr_scan_text_result"));
    }

    @Test
    public void albumImageWithoutACodeSaysSoAndKeepsScanning() throws Exception {
        pickImage(null);
        SearchTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        // The no-result message sits in a toast with its own layout, so the text is read from the
        // view with id tv, not from a plain toast message.
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.tv);
        assertEquals(scanner.get().getString(R.string.zcsd_qr_parser_no_result), text.getText().toString());
        // Staying open after a failed album read lets the user try again with the camera or
        // another image.
        assertFalse(scanner.get().isFinishing());
    }

    @Test
    public void aClosedScannerNoLongerHandlesCameraEvents() {
        // A second scanner from the same intent is destroyed before the event is posted. The event
        // goes through the shared ScannerRegistry channel, which the scanner from setup is still
        // listening on.
        ActivityController<QRParserActivity> closed = Robolectric.buildActivity(QRParserActivity.class, scanIntent).setup();
        closed.pause().stop().destroy();
        // the camera reports that it failed to open: only the open scanner gives up
        ScannerRegistry.INSTANCE.getCommandChannel().postData(new CameraEvent(1, 1));
        // If the destroyed instance still reacted to the channel, it would call finish and this
        // would be true.
        assertFalse(closed.get().isFinishing());
    }

    /** The camera the scanner opened (the device's shadow camera). */
    private static Camera openedCamera() throws Exception {
        Field holder = CameraController.class.getDeclaredField("holder");
        holder.setAccessible(true);
        Object cameraHolder = holder.get(null);
        Field camera = cameraHolder.getClass().getDeclaredField("camera");
        camera.setAccessible(true);
        return (Camera) camera.get(cameraHolder);
    }

    @Test
    public void cameraFrameWithACodeReturnsItsText() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A back-facing camera must be registered with the shadow before the scanner tries to open
        // one, or there is no device to open.
        ShadowCamera.addCameraInfo(0, back);
        SurfaceView preview = scanner.get().findViewById(R.id.qr_camera_preview);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        // The callbacks are copied first because a callback may add or remove callbacks while
        // surfaceCreated runs, which would break iteration over the live list.
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) callback.surfaceCreated(surface);
        SearchTest.waitFor(() -> {
            try {
                return openedCamera() != null;
            } catch (Exception e) {
                return false;
            }
        });

        // An NV21 frame in the camera's landscape size; turned upright, the code sits in the frame rect.
        Rect full = ScannerRegistry.INSTANCE.getViewfinder().getFullRect();
        Rect framing = ScannerRegistry.INSTANCE.getViewfinder().getFramingRect();
        Rect size = ScannerRegistry.INSTANCE.getViewfinder().getPreviewRect();
        // The frame is the preview rect turned on its side: its width w is the preview height and
        // its height h is the preview width. For a 480 wide, 640 tall preview, w is 640 and h is
        // 480, and the NV21 buffer takes 640 * 480 * 3 / 2 = 460800 bytes.
        int w = size.height(), h = size.width();
        byte[] frame = new byte[w * h * 3 / 2];
        // Filling with 255 makes every luma byte white, so only the modules written as 0 below are
        // dark.
        java.util.Arrays.fill(frame, (byte) 255);
        // The framing rect is scaled from full-rect coordinates into the upright image, which is h
        // wide and w tall. For example, with a full width of 1080, framing.left 270 and h 480,
        // left is 270 * 480 / 1080 = 120.
        int left = framing.left * h / full.width(), top = framing.top * w / full.height();
        // Taking the smaller of the scaled width and height keeps the square code inside the
        // framing rect on both axes.
        int side = Math.min(framing.right * h / full.width() - left, framing.bottom * w / full.height() - top);
        BitMatrix code = qrCode("plain text in a code", side);
        for (int row = 0; row < side; row++) {
            for (int col = 0; col < side; col++) {
                // Upright pixel (left + col, top + row) is stored at frame column top + row and
                // frame row h - 1 - (left + col), so turning the frame 90 degrees clockwise gives
                // the upright image. With w 640 and h 480, upright (0, 0) lands at index 479 * 640
                // = 306560.
                if (code.get(col, row)) frame[(top + row) + (h - 1 - (left + col)) * w] = 0;
            }
        }
        // Hands the bytes to the preview callback the scanner registered on the opened shadow
        // camera, as if the device had produced the frame.
        shadowOf(openedCamera()).invokePreviewCallback(frame);

        SearchTest.waitFor(scanner.get()::isFinishing);
        assertEquals("plain text in a code",
                shadowOf(scanner.get()).getResultIntent().getStringExtra("qr_scan_text_result"));
        // back in the browser, plain text opens the QR text page
        shadowOf(launcher.get()).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scanner.get()).getResultIntent());
        // The text page is built by posted main-thread work, so the looper is idled before looking
        // up its view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView page = launcher.get().getActivityTab().getView().findViewById(R.id.text_message_content);
        assertEquals("plain text in a code", page.getText().toString());
    }

    @Test
    public void aQuickDoubleTapOnTheNewTabPageScanButtonOpensOneScanner() {
        // Clears the start queued in setup so the two reads below see only starts caused by the
        // taps.
        shadowOf(launcher.get()).clearNextStartedActivities();
        android.view.View scan = launcher.get().getActivityTab().getView().findViewById(R.id.search_button);
        scan.performClick();
        scan.performClick();
        assertEquals(QRParserActivity.class.getName(),
                shadowOf(launcher.get()).getNextStartedActivity().getComponent().getClassName());
        // A second queued start would mean the second tap opened another scanner.
        assertEquals(null, shadowOf(launcher.get()).getNextStartedActivity());
    }
}
