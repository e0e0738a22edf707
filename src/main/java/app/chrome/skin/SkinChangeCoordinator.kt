/*
 * Runs one theme-switch animation per instance, started from the constructor, and passes its start
 * and end to registered observers. While the animation runs, the coordinator is registered with
 * StatusBarTint as a system UI state provider; it reports that the state may change and supplies a
 * night background color. At the end it unregisters, tells observers that hiding has finished and
 * drops them all. isSkinChanging and canChangeSystemUIState both return the same flag.
 */
package app.chrome.skin

import androidx.core.content.res.ResourcesCompat
import app.skin.observer.SkinChangeObserver
import app.skin.observer.SkinStateProvider
import app.statusbar.StatusBarTint
import app.statusbar.SystemUiStateProvider
import com.telletra.browser.R
import org.chromium.base.Log
import org.chromium.chrome.browser.ChromeActivity
import org.chromium.chrome.browser.dependency_injection.ChromeActivityComponent

class SkinChangeCoordinator<C : ChromeActivityComponent>(chromeActivity: ChromeActivity<C>) :
    SystemUiStateProvider, SkinStateProvider {
    /**
     * True only between onThemeSwitchStart and onThemeSwitchEnd.
     */
    private var skinChanging = false
    private val observers: MutableList<SkinChangeObserver> = ArrayList()
    /**
     * Resolved once at construction from the night background color, using the activity's theme.
     */
    private val systemUiColor: Int =
        ResourcesCompat.getColor(
            chromeActivity.resources,
            R.color.main_bg_skin_night_color,
            chromeActivity.theme
        )
    private val animator: ThemeSwitchAnimator

    init {
        animator = ThemeSwitchAnimator(object : ThemeSwitchAnimator.ThemeSwitchListener {
            override fun onThemeSwitchEnd() {
                Log.i(
                    "SkinChangeCoordinator",
                    "onSkinChangeAnimateHide"
                )
                skinChanging = false
                StatusBarTint.removeListener(this@SkinChangeCoordinator)
                for (observer in observers) {
                    observer.onSkinChangeFinishHiding()
                }
                // Clearing after notifying means each observer gets at most one finish callback
                // from this coordinator.
                observers.clear()
            }

            override fun onThemeSwitchStart() {
                Log.i("SkinChangeCoordinator", "onSkinChangeAnimateShow")
                skinChanging = true
                StatusBarTint.addListener(this@SkinChangeCoordinator)
                StatusBarTint.updateStatusBar(chromeActivity)
                for (observer in observers) {
                    observer.onSkinChangeStartShowing()
                }
            }
        })
        // The animation starts before the constructor returns, so observers can be added while a
        // change is already running.
        animator.show(chromeActivity)
    }

    override fun isSkinChanging(): Boolean {
        return skinChanging
    }

    override fun addObserver(observer: SkinChangeObserver) {
        observers.add(observer)
        // An observer added during the animation gets the start callback at once, so it still
        // receives a start before the finish.
        if (skinChanging) {
            observer.onSkinChangeStartShowing()
        }
    }

    override fun canChangeSystemUIState(): Boolean {
        return skinChanging
    }

    override fun getSystemUIColor(): Int {
        return systemUiColor
    }

    override fun isAbsoluteTerrorField(): Boolean {
        return true
    }

    companion object {
    }
}
