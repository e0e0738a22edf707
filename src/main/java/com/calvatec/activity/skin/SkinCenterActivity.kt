/*
 * Shows a wallpaper picker screen: a large preview gallery on top, a horizontal thumbnail strip,
 * and a bottom sheet holding a paged grid of wallpaper categories. At start it shows the stored
 * wallpaper and blank strip entries, then loads the category list and the first page of the first
 * category from the web repository to fill the grid, strip and gallery. Taps in the grid fragments
 * (onImageClick) or the strip move images into the gallery, and the option bar saves or applies
 * whatever image the gallery shows through processImage. processImage either copies a local file
 * or downloads a web image before writing WallpaperHolder's config. The bottom sheet callbacks
 * move the strip in and out of its container and keep strip and grid on the same category and
 * item, while every RxJava subscription goes into one CompositeDisposable that onDestroy disposes.
 */
package com.calvatec.activity.skin

import android.animation.ArgbEvaluator
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.calvatec.umeng.EventManager
import com.telletra.wallpaper.web.IWallpaperWebRepository
import com.telletra.wallpaper.web.ImageInfo
import com.telletra.wallpaper.web.WallpaperWebRepositoryProvider
import com.calvatec.activity.common.UglyCommonActivity
import com.calvatec.activity.skin.behavior.ViewPagerBottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvatec.activity.skin.fragment.SkinClassifyFragment
import com.calvatec.activity.skin.view.SkinClassifyGridView
import com.calvatec.activity.skin.view.SkinHorizontalScrollView
import com.calvatec.activity.skin.view.SkinMoreMenuView
import com.calvatec.activity.skin.view.SkinOptionGroupView
import com.calvatec.activity.skin.view.SkinPreviewGalleryView
import com.telletra.browser.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Function
import app.media.FileSaver
import org.chromium.chrome.browser.preferences.download.TelletraDownloadPathManager
import app.sheet.PagerBottomSheetLinker
import app.skin.SkinManager
import com.calvatec.utils.toast.ToastManager
import app.bookmark.ImagePicker
import app.bookmark.NetworkUtil
import wallpaper.WallpaperHolder
import java.util.ArrayList

class SkinCenterActivity : UglyCommonActivity(), SkinClassifyFragment.FragmentListener {


    /**
     * Status bar color while the sheet is collapsed; onSlide blends it toward darkColor as the
     * sheet opens.
     */
    private val grayColor by lazy { SkinManager.getColor(this, R.attr.gray_modern) }
    /**
     * Status bar color at full expansion, picked by whether the current skin is light.
     */
    private val darkColor by lazy { if (SkinManager.isLight(this)) Color.parseColor("#3D3D3D") else Color.parseColor("#0E0E0E") }
    /**
     * Reused on every onSlide call to interpolate between grayColor and darkColor.
     */
    private val argbEvaluator = ArgbEvaluator()

    private lateinit var behavior: ViewPagerBottomSheetBehavior<FrameLayout>

    /**
     * Connectivity read when the receiver was created; the receiver sets it to true and reloads
     * only on the first offline-to-online change.
     */
    private var hasNetwork = false
    /**
     * Created in initPicker, which init calls last; loadClassifies and processImage add to it, so
     * neither may run before that.
     */
    private lateinit var disposable: CompositeDisposable
    private lateinit var classifyGridView: SkinClassifyGridView
    private lateinit var horizontalScrollView: SkinHorizontalScrollView
    private var networkReceiver: NetWorkStateReceiver? = null
    private lateinit var galleryView: SkinPreviewGalleryView
    private lateinit var farWindowPlane: View
    private lateinit var optionGroupView: SkinOptionGroupView
    private var wallpaperRepository: IWallpaperWebRepository? = null
    /**
     * Registered in initPicker and launched only on Android 11 and newer, in place of
     * ImagePicker.pickImage.
     */
    private lateinit var pickContentLauncher: ActivityResultLauncher<String>

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SkinCenterActivity::class.java))
        }
    }


    /**
     * Builds a non-cancelable spinner dialog centered over the gallery rather than the screen.
     * marginBottom is the distance from the gallery's center up to the half-screen line: with a
     * 2000 px screen (half is 1000), a gallery top at 300 and a height of 800, it is 1000 - 300 -
     * 400 = 300, and y = -300 moves the dialog center from 1000 up to 700, the gallery center.
     * Callers must dismiss it; processImage does so on success, on error and on disposal.
     */
    private fun showLoadingDialog(): Dialog {
        val location = IntArray(2)
        galleryView.getLocationInWindow(location)
        val screenHeight = resources.displayMetrics.heightPixels / 2
        val marginBottom = screenHeight - location[1] - (galleryView.height / 2)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.telletra_skin_loading_layout, null)
        //设置动画
        val loading = dialogView.findViewById(R.id.iv_loading) as ImageView
        val operatingAnim = AnimationUtils.loadAnimation(this, R.anim.telletra_anim_skin_loading)
        loading.startAnimation(operatingAnim)
        val dialog = android.app.Dialog(this)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false) //不可以用“返回键”取消
        dialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        if (dialog.window != null) {
            val params = dialog.window!!.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            params.dimAmount = 0f //对话框以外背景透明
            // A negative y shifts the centered window upward by marginBottom pixels.
            params.y = -marginBottom
            dialog.window?.attributes = params
        }

        return dialog
    }

    /**
     * Creates the disposable container, registers the content picker and starts the first load, so
     * it has to stay the last step of init. A picked Uri is turned into a file path and sent to
     * SkinCropActivity with request code 2; a null Uri (picking cancelled) or an unresolved path
     * ends without action. The crop result comes back through onActivityResult case 2.
     */
    private fun initPicker() {
        disposable = CompositeDisposable()
        pickContentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) {
            if (it == null) {
                return@registerForActivityResult
            }
            val path = ImagePicker.getRealPathFromUri(this, it)
            if (path != null) {
                SkinCropActivity.start(this, path, 2)
            }
        }
        loadClassifies()
        // Analytics event sent once per init, after the load has started.
        EventManager.onEvent(this, "6001")
    }

    /**
     * Each call creates a fresh repository and replaces wallpaperRepository, so gallery callbacks
     * and save or apply reports go to the latest one.
     */
    private fun loadClassifies() {
        val repository = WallpaperWebRepositoryProvider.create(this)
        wallpaperRepository = repository
        // getClassifies is subscribed on the io thread, then the flatMap body is moved to the main
        // thread because it touches classifyGridView. It returns page 0 of the first category's
        // images, keyed by that pair's second value. An empty category list completes with no
        // onNext, so the option controls stay disabled.
        repository.getClassifies().observeOn(AndroidSchedulers.mainThread()).flatMap(object : Function<List<Pair<String, String>>, ObservableSource<List<ImageInfo>>> {
            override fun apply(classifies: List<Pair<String, String>>): ObservableSource<List<ImageInfo>> {
                if (classifies.isEmpty()) return Observable.empty()
                classifyGridView.setData(classifies)
                return repository.getImages(classifies[0].second, 0)
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<List<ImageInfo>> {
            override fun onNext(image: List<com.telletra.wallpaper.web.ImageInfo>) {
                optionGroupView.setControllEnable(true)
                // The gallery switches to the web images only when no wallpaper path is stored;
                // otherwise the stored wallpaper stays in the preview.
                if (TextUtils.isEmpty(WallpaperHolder.getConfig().getWallpaperPath())) {
                    galleryView.setImages(image)
                }
                horizontalScrollView.setData(image, 0)
                classifyGridView.onDataLoaded()
                // The first grid fragment loads page 0 after onDataLoaded; when getFragment
                // returns null nothing is loaded.
                val fragment = classifyGridView.getFragment(0)
                fragment?.loadPage(0)
            }

            // Errors only show a toast, choosing between a no-network and a generic failure
            // message; a reconnect retries through NetWorkStateReceiver only while hasNetwork is
            // still false.
            override fun onError(throwable: Throwable) {
                if (!NetworkUtil.isConnected(this@SkinCenterActivity)) {
                    ToastManager.getInstance().showText(this@SkinCenterActivity, resources.getString(R.string.skin_no_network))
                } else {
                    ToastManager.getInstance().showText(this@SkinCenterActivity, resources.getString(R.string.skin_get_content_fail))
                }
            }

            // Added so onDestroy cancels an in-flight load.
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Handles both saving and applying the gallery's current image; null does nothing. An empty id
     * marks an image with no web entry, such as a cropped local file or the stored wallpaper,
     * while a non-empty id marks a web image. Local images are applied by storing their originUrl
     * directly and finishing, or saved by copying through FileSaver. Web images are downloaded
     * first, and the returned local path is either written to the config or passed to the media
     * scanner.
     */
    private fun processImage(image: com.telletra.wallpaper.web.ImageInfo?, homeMode: Boolean, lockMode: Boolean, setWallpaper: Boolean) {
        image ?: return
        if (TextUtils.isEmpty(image.id)) {
            if (setWallpaper) {
                val config = WallpaperHolder.getConfig()
                config.setHomeMode(homeMode)
                config.setLockMode(lockMode)
                config.setWallpaperPath(image.originUrl)
                finish()
                return
            }
            // The download path arrives in a callback; an empty result is treated as missing file
            // permission and only shows a toast.
            TelletraDownloadPathManager.getSafeImageDownloadPath(this) {
                if ("" == it) {
                    ToastManager.getInstance().showText(this, "保存失败,此功能需要文件操作权限,请授权后再试")
                } else {
                    val loadingDialog: Dialog = showLoadingDialog()
                    var fileSaver = FileSaver()
                    // copyFile runs on the io thread and emits the saved file's path, which is
                    // then passed to the media scanner so the copy appears in media apps.
                    Single.just(image.originUrl)
                        .map { t -> fileSaver.copyFile(this, t, it)}
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : SingleObserver<String> {
                            override fun onSubscribe(d: Disposable) {
                                disposable.add(d)
                                // Disposing the subscription from onDestroy also closes the
                                // dialog, so it does not outlive the activity.
                                disposable.add(Disposables.fromAction { loadingDialog.dismiss() })
                            }
                            override fun onSuccess(content: String) {
                                loadingDialog.dismiss()
                                fileSaver.notifyMediaScanner(this@SkinCenterActivity, content)
                                ToastManager.getInstance().showText(this@SkinCenterActivity, R.string.save_success)
                            }

                            override fun onError(throwable: Throwable) {
                                loadingDialog.dismiss()
                                ToastManager.getInstance().showText(this@SkinCenterActivity, R.string.download_notification_failed)
                            }
                        })
                }
            }

            return
        }

        TelletraDownloadPathManager.getSafeImageDownloadPath(this) {
            if ("" == it) {
                ToastManager.getInstance().showText(this, "保存失败,此功能需要文件操作权限,请授权后再试")
            } else {
                val loadingDialog: Dialog = showLoadingDialog()
                var fileSaver = FileSaver()
                Single.just(image.originUrl)
                    .map { t -> fileSaver.downloadFile(this, t, setWallpaper, it)!! }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<String> {
                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                            disposable.add(Disposables.fromAction { loadingDialog.dismiss() })
                        }
                        override fun onSuccess(content: String) {
                            loadingDialog.dismiss()
                            // For apply, the config stores the downloaded file's path rather than
                            // the web URL, then the screen closes.
                            if (setWallpaper) {
                                val config = WallpaperHolder.getConfig()
                                config.setHomeMode(homeMode)
                                config.setLockMode(lockMode)
                                config.setWallpaperPath(content)
                                finish()
                            } else {
                                fileSaver.notifyMediaScanner(this@SkinCenterActivity, content)
                                ToastManager.getInstance().showText(this@SkinCenterActivity, R.string.save_success)
                            }
                        }

                        override fun onError(throwable: Throwable) {
                            loadingDialog.dismiss()
                            ToastManager.getInstance().showText(this@SkinCenterActivity, R.string.download_notification_failed)
                        }
                    })
            }
        }
    }

    /**
     * Called by a grid fragment when a thumbnail is tapped. Marking the grid as initiative tells
     * the collapsed-state callback not to rebuild the strip from the fragment's scroll position,
     * because the strip is set here to the tapped item on the current pager page. Collapsing the
     * sheet then returns the user to the preview.
     */
    override fun onImageClick(images: ArrayList<com.telletra.wallpaper.web.ImageInfo>, position: Int) {
        galleryView.setImagesAndSelect(images, position)
        classifyGridView.setIsInitiative(true)
        horizontalScrollView.setPosition(position)
        val viewPagerCurrPosition = classifyGridView.viewPager.currentItem
        horizontalScrollView.updateData(images, viewPagerCurrPosition, position)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun getStatusBarColor(): Int {
        return grayColor
    }

    /**
     * Views are looked up and wired before the behavior is created, and initPicker runs last
     * because it creates the disposable and starts the network load.
     */
    override fun init() {
        initSystemUIState()
        setDividerVisibility(View.GONE)
        setTitle(R.string.skin_center)
        setMoreVisibility(R.drawable.ic_bookmark_bar_more, View.VISIBLE)
        farWindowPlane = findViewById<View>(R.id.upper_part_plane)
        // Tapping the dimmed upper area collapses an expanded sheet.
        farWindowPlane.setOnClickListener {
            if (BottomSheetBehavior.STATE_EXPANDED == behavior.state) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        galleryView = findViewById<SkinPreviewGalleryView>(R.id.galleryView)
        galleryView.setOffscreenPageLimit(3)
        galleryView.configureLayout()
        // A double tap scrolls the strip to the shown index; each viewed image id is reported to
        // the repository once one exists.
        galleryView.setOnDoubleTapListener(object : SkinPreviewGalleryView.OnGalleryActionListener {
            override fun onDoubleTap(position: Int) {
                horizontalScrollView.scrollToIndex(position)
            }

            override fun onImageViewed(id: String) {
                wallpaperRepository?.previewWallpaper(id)
            }
        })

        optionGroupView = findViewById<SkinOptionGroupView>(R.id.optionGroupView)
        optionGroupView.setOnItemClickListener(object : SkinOptionGroupView.OnItemClickListener {
            override fun onPickImageClick() {
                // Android 11 (R) and newer use the GetContent launcher; older versions go through
                // ImagePicker, whose result is handled as request code 0 in onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    pickContentLauncher.launch("image/*")
                } else {
                    ImagePicker.pickImage(this@SkinCenterActivity)
                }
            }

            override fun onSaveClick() {
                val currImage = galleryView.getCurrentImage()
                processImage(currImage, homeMode = false, lockMode = false, setWallpaper = false)
                // Reported only when the image has a non-null id, after the save has started.
                currImage?.id?.let { wallpaperRepository?.saveWallpaper(it) }
            }

            override fun onApplyClick(darkIcon: Boolean, showLogo: Boolean) {
                val currImage = galleryView.getCurrentImage()
                // The dark-icon switch is stored as home mode and the show-logo switch as lock
                // mode.
                processImage(currImage, homeMode = darkIcon, lockMode = showLogo, setWallpaper = true)
                currImage?.id?.let { wallpaperRepository?.applyWallpaper(it) }
            }

            override fun onDarkIconChanged(darkIcon: Boolean) {
                galleryView.setDarkMode(darkIcon)
            }

            override fun onShowLogoChanged(showLogo: Boolean) {
                galleryView.setShowLogo(showLogo)
            }

        })

        // The option switches start from the stored config.
        val wallpaperConfig = WallpaperHolder.getConfig()
        optionGroupView.setDarkIcon(wallpaperConfig.isDarkIcon())
        optionGroupView.setShowLogo(wallpaperConfig.isShowLogo())

        val frameLayout = findViewById<FrameLayout>(R.id.frameLayout)
        horizontalScrollView = findViewById<SkinHorizontalScrollView>(R.id.horizontalScrollView)
        horizontalScrollView.setOnItemClickListener(object : SkinHorizontalScrollView.OnItemClickListener {
            override fun onItemClick(images: ArrayList<ImageInfo>, position: Int) {
                galleryView.setImagesAndSelect(images, position)
            }
        })

        classifyGridView = findViewById<SkinClassifyGridView>(R.id.classifyGridView)
        classifyGridView.setup()

        PagerBottomSheetLinker.attachPageListener(classifyGridView.viewPager)
        behavior = ViewPagerBottomSheetBehavior.from(frameLayout)
        behavior.setBottomSheetCallback(object : ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            // slideOffset runs from 0 when collapsed to 1 when expanded. At 0.5 the strip and grid
            // are each half opaque and the status bar color is the midpoint of grayColor and
            // darkColor; at exactly 0 the upper plane is hidden so it stops catching taps.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                horizontalScrollView.setAlpha(1 - slideOffset)
                classifyGridView.setWrapAlpha(slideOffset)
                farWindowPlane.setAlpha(slideOffset)
                farWindowPlane.setVisibility(if (slideOffset == 0.0f) View.GONE else View.VISIBLE)
                val color = argbEvaluator.evaluate(slideOffset, grayColor, darkColor)
                (color as? Int)?.let { updateStatusBarColor(it, slideOffset != 0.0f) }
            }

            // Expanded: the strip leaves frameLayout and the grid scrolls to the strip's visible
            // category (first) and item (second). Collapsed: the grid is hidden and the strip goes
            // back into frameLayout, after removal from any parent since a view can have only one.
            // Any other state, such as dragging or settling, shows both.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    horizontalScrollView.setVisibility(View.GONE)
                    frameLayout.removeView(horizontalScrollView)
                    val info = horizontalScrollView.getVisibilityInfo()
                    val classifyRange = classifyGridView.getFragment(info.first)
                    classifyRange?.scrollToPosition(info.second)
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    classifyGridView.setVisibility(false)
                    val parent = horizontalScrollView.parent

                    if (parent is ViewGroup) parent.removeView(horizontalScrollView)
                    frameLayout.addView(horizontalScrollView)
                    // When the collapse did not follow a thumbnail tap, the strip is rebuilt from
                    // the current page's images in each SkinClassifyFragment, starting at its
                    // first visible position; fragments with no images for that page are skipped.
                    if (!classifyGridView.isInitiative()) {
                        supportFragmentManager.fragments.forEach {
                            if (it is SkinClassifyFragment) {
                                val currentClassify = classifyGridView.viewPager.currentItem
                                val images = it.getImagesFor(currentClassify)
                                if (images == null) {
                                    return@forEach
                                }
                                val currentPosition = it.getFirstVisiblePosition()
                                horizontalScrollView.setPosition(-1)
                                horizontalScrollView.updateData(images, currentClassify, currentPosition)
                            }
                        }
                    }

                } else {
                    horizontalScrollView.setVisibility(View.VISIBLE)
                    classifyGridView.setVisibility(true)

                }
            }

        })
        // The strip is detached from whatever parent the layout gave it and added to frameLayout,
        // matching the collapsed start state in which the grid is fully transparent.
        frameLayout.removeView(horizontalScrollView)
        val parent = horizontalScrollView.parent
        if (parent is ViewGroup) parent.removeView(horizontalScrollView)
        frameLayout.addView(horizontalScrollView)
        classifyGridView.setWrapAlpha(0f)

        // The preview starts with the stored wallpaper, or a blank image when none is stored;
        // controls stay disabled until the first web load succeeds.
        val wallpaperUrl = WallpaperHolder.getConfig().getWallpaperPath()
        if (TextUtils.isEmpty(wallpaperUrl)) {
            galleryView.setSingleImage(ImageInfo())
        } else {
            galleryView.setSingleImage(ImageInfo(originUrl = wallpaperUrl!!))
        }
        optionGroupView.setControllEnable(false)

        // Blank entries fill the strip until loadClassifies replaces them with the first
        // category's images.
        val images = ArrayList<com.telletra.wallpaper.web.ImageInfo>(5)
        images.add(ImageInfo())
        images.add(ImageInfo())
        images.add(ImageInfo())
        images.add(ImageInfo())
        images.add(ImageInfo())
        images.add(ImageInfo())
        images.trimToSize()
        horizontalScrollView.setData(images, 0)
        // The receiver is created only when none exists, and hasNetwork is read at that moment.
        if (networkReceiver == null) {
            hasNetwork = NetworkUtil.isConnected(this)
            networkReceiver = NetWorkStateReceiver()
        }
        var intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, intentFilter)
        initPicker()
    }

    /**
     * Reloads once when connectivity appears after the screen started offline; later changes do
     * nothing because hasNetwork never goes back to false.
     */
    inner class NetWorkStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (NetworkUtil.isConnected(context) && !hasNetwork) {
                hasNetwork = true
                loadClassifies()
            }
        }
    }

    /**
     * Only successful results are handled. Code 0 comes from the older picker: its Uri is resolved
     * to a path and forwarded to SkinCropActivity. Code 2 is the crop result, whose extra_path
     * becomes a single image with no id, so saving or applying it takes processImage's local
     * branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            0 -> {
                if (data != null) {
                    val path = ImagePicker.getRealPathFromUri(this, data.data!!)
                    if (path == null) {
                        return
                    }
                    SkinCropActivity.start(this, path, 2)
                }
            }
            2 -> {
                if (data != null) {
                    val path = data.getStringExtra("extra_path")
                    galleryView.setSingleImage(ImageInfo(originUrl = path ?: ""))
                }
            }
        }
    }

    override fun getContentLayoutId() = R.layout.activity_skin_center

    /**
     * Disposing cancels loads and downloads and dismisses any loading dialog through the attached
     * actions.
     */
    override fun onDestroy() {
        networkReceiver?.let { unregisterReceiver(it) }
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Back first collapses an expanded sheet and consumes the key; otherwise default handling
     * applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = if (KeyEvent.KEYCODE_BACK == keyCode) {
        if (BottomSheetBehavior.STATE_EXPANDED == behavior.state) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    } else {
        super.onKeyDown(keyCode, event)
    }


    /**
     * Menu item 1 expands a collapsed sheet; item 2 resets the stored wallpaper config and closes
     * the screen. Other ids leave the popup open.
     */
    override fun onMoreClicked(anchor: View) {
        val popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val skinMoreMenuView = SkinMoreMenuView(this)
        skinMoreMenuView.setOnMenuItemListener(object : SkinMoreMenuView.OnMenuItemListener {
            override fun onMenuItemSelected(itemId: Int) {
                if (1 == itemId) {
                    if (BottomSheetBehavior.STATE_COLLAPSED == behavior.state) {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    popupWindow.dismiss()
                } else if (2 == itemId) {
                    WallpaperHolder.getConfig().reset()
                    popupWindow.dismiss()
                    finish()
                }
            }

        })
        popupWindow.contentView = skinMoreMenuView
        // Touches outside the popup dismiss it.
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(anchor)
    }
}
