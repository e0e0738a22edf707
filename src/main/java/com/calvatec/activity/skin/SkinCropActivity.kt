/*
 * Lets the user frame an image at a fixed fill-the-view scale and hands a cropped JPEG path back
 * to the caller. start() launches this screen for a result with the source path under KEY_PATH.
 * init() loads the image and stores the view in mSkinCropImageView, so init() has to run before
 * saveCrop() reads that field. When the image is ready, onReady picks the scale and locks it. The
 * confirm button calls saveCrop(), then returns the saved path under the same key.
 */
package com.calvatec.activity.skin

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import com.telletra.browser.R
import com.calvatec.activity.common.UglyCommonActivity
import com.calvatec.activity.skin.view.ImageSourceFactory
import com.calvatec.activity.skin.view.SubsamplingScaleImageView
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max

class SkinCropActivity : UglyCommonActivity() {

    private lateinit var mSkinCropImageView: SubsamplingScaleImageView

    override fun init() {
        initSystemUIState()
        setDividerVisibility(View.GONE)
        setTitle(R.string.skin_crop)
        setMoreVisibility(R.drawable.ic_skin_confirm_crop, View.VISIBLE)
        // A missing extra turns into an empty path, which is still passed to
        // ImageSourceFactory.fromPath.
        val path = intent.getStringExtra(KEY_PATH) ?: ""
        val cropView: SubsamplingScaleImageView = findViewById(R.id.imageView)
        // 10dp is converted to pixels and truncated, e.g. 30 px at density 3.0.
        val radius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
                .toInt()
        cropView.setRadius(radius)
        cropView.setImage(ImageSourceFactory.fromPath(path))
        mSkinCropImageView = cropView

        // Only onReady does work; the load-error and preview callbacks are left empty, so failures
        // change nothing on screen.
        cropView.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {
                val sourceWidth = cropView.sWidth
                val sourceHeight = cropView.sHeight
                val viewHeight = cropView.height
                val viewWidth = cropView.width
                // Example: a 1000x2000 source in a 1080x1920 view gives heightScale 0.96 and
                // widthScale 1.08.
                val heightScale = viewHeight * 1f / sourceHeight
                val widthScale = viewWidth * 1f / sourceWidth
                // Fill the view with the image and lock the zoom at that scale
                val scale = max(heightScale, widthScale)
                // The larger scale (1.08 in that example) makes the width fill the view while the
                // 2160 px height overflows, so only vertical panning is left. The view starts
                // centered on the source midpoint.
                cropView.setScaleAndCenter(scale, PointF(sourceWidth / 2f, sourceHeight / 2f))
                // Setting the minimum and maximum to the same value pins the zoom, so panning is
                // the only way to choose the crop.
                cropView.minScale = scale
                cropView.maxScale = scale
            }

            override fun onImageLoaded() {

            }

            override fun onPreviewLoadError(e: Exception?) {

            }

            override fun onImageLoadError(e: Exception?) {

            }

            override fun onPreviewReleased() {

            }

            override fun onTileLoadError(e: Exception?) {

            }

        })

        cropView.isZoomEnabled = false
    }

    // Renders the visible crop area into a JPEG in the app's files directory
    private fun saveCrop(): String? {
        // The output bitmap has the view's pixel size, so the crop is exactly what the view shows
        // at the moment it is drawn.
        val cropWidth = mSkinCropImageView.width
        val cropHeight = mSkinCropImageView.height

        val bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888) ?: return null
        val canvas = Canvas(bitmap)
        mSkinCropImageView.draw(canvas)
        // A fixed name means each save overwrites the previous crop.
        val cropFile = File(filesDir, "crop.jpg")
        if (!cropFile.exists()) cropFile.createNewFile()
        var os: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            os = FileOutputStream(cropFile)
            bos = BufferedOutputStream(os)
            // JPEG at quality 100. The path is returned only after flush; an IOException here or
            // from createNewFile propagates to onMoreClicked once the finally block has run.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            return cropFile.absolutePath
        } finally {
            os?.close()
            bos?.close()
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_skin_crop

    override fun onMoreClicked(view: View?) {
        val cropPath = saveCrop()
        // A null or empty path leaves the screen open with no result set.
        if (TextUtils.isEmpty(cropPath)) {
            return
        }
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_PATH, cropPath))
        finish()
    }

    companion object {
        private const val KEY_PATH = "extra_path"

        /**
         * The caller receives the cropped path in onActivityResult under the same requestCode.
         */
        fun start(activity: Activity, path: String, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, SkinCropActivity::class.java).putExtra(KEY_PATH, path),
                requestCode
            )
        }
    }

}
