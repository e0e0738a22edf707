package startup

import android.app.Activity
import com.umeng.analytics.MobclickAgent
import org.chromium.chrome.browser.v2.DefaultActivityLifecycleCallbacks

/**
 * Reports each activity's resume and pause to the analytics service as its session, from start()
 * on, in the application ScopeKind was set up with.
 */
class Lifecycle private constructor() : DefaultActivityLifecycleCallbacks() {
    private var started = false

    fun start() {
        if (started) return
        started = true
        ScopeKind.getApplication()?.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        MobclickAgent.onResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        MobclickAgent.onPause(activity)
    }

    companion object {
        @JvmField
        val instance = Lifecycle()
    }
}
