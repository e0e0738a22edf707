/*
 * Runs this app's startup work in two guarded, run-once phases. preInit takes the application and
 * sets up event tracking with the app channel, the skin manager and the current theme. It
 * subscribes to skin changes so the theme is reapplied on the main thread, then stores the
 * application. init runs only after the first-run flow is complete: it reports device info, then
 * starts the voice, channel, update, push and crash SDKs and queues a browse report. preInit must
 * come first: if init runs while mApplication is null, only the device report happens, and later
 * init calls return early.
 */
package org.chromium.chrome.browser.init.v2

import com.calvatec.net.model.update.impl.ReportUpdateManager
import com.calvatec.report_sdk.data_report.DataReportBuilder
import com.calvatec.report_sdk.data_report.ReportHandler
import com.calvatec.report_sdk.data_report.tasks.InitNativeTask

import stats.ChannelManager
import stats.DeviceInfoReporter

import channel.ChannelUtil

import startup.Lifecycle
import startup.ScopeKind

import java.util.concurrent.atomic.AtomicBoolean

import org.chromium.chrome.browser.ChromeApplication
import org.chromium.chrome.browser.crash.bugly.BuglyProxy
import org.chromium.chrome.browser.firstrun.FirstRunStatus
import org.chromium.chrome.browser.identity.CombineIdentificationGeneratorFactory
import org.chromium.chrome.browser.init.ChromeBrowserInitializer

import app.bookmark.ThemeApplier

import com.calvatec.jiguang.JPushMessageHandler

import voice.VoiceRecognizer

import com.calvatec.umeng.EventManager

import app.skin.SkinManager

import app.ui.executor.MainThreadSchedulerHolder

object TelletraInitializer {
    private const val TAG = "TelletraInitializer"
    /**
     * Flipped by preInit's compareAndSet, so only the first preInit call does any work.
     */
    private val mPreInitialization = AtomicBoolean(false)
    /**
     * Flipped by init's compareAndSet, so only the first init call does any work.
     */
    private val mInitialization = AtomicBoolean(false)
    /**
     * Assigned last in preInit, after its flag is set; init skips all SDK setup while this is
     * null.
     */
    private var mApplication: ChromeApplication? = null

    fun init() {
        // Checked before the run-once flag is set, so an early call here does not stop a later
        // call after first run from working.
        if (!FirstRunStatus.getFirstRunFlowComplete()) {
            return
        }
        if (!mInitialization.compareAndSet(false, true)) {
            return
        }
        DeviceInfoReporter.report(CombineIdentificationGeneratorFactory.getUniqueId("DeviceInfo"))
        mApplication?.also { application ->
            if (mPreInitialization.get()) {
                // A null channel becomes an empty string, so ChannelManager and BuglyProxy always
                // get a non-null value.
                var channel = ChannelUtil.getChannel(application)
                if (channel == null) {
                    channel = ""
                }
                VoiceRecognizer.initSdk(application)
                ChannelManager.setup(application, channel)
                ReportUpdateManager.initWhenStartup(application)
                JPushMessageHandler.getSingleton().init(application)
                // Runs ScopeKind setup and Lifecycle start now if native initialization is done,
                // otherwise once it finishes. SDK setup continues on this thread meanwhile.
                ChromeBrowserInitializer.getInstance().runNowOrAfterNativeInitialization {
                    ScopeKind.setup(application)
                    Lifecycle.instance.start()
                }
                BuglyProxy.init(application, channel)
            }
            // 用户浏览
            ReportHandler.getInstance().addTask(InitNativeTask(DataReportBuilder.getSubmoduleBrowseData()))
        }
    }

    fun preInit(application: ChromeApplication) {
        if (!mPreInitialization.compareAndSet(false, true)) {
            return
        }
        var channel = ChannelUtil.getChannel(application)
        if (channel == null) {
            channel = ""
        }
        EventManager.init(application, channel)
        SkinManager.init(application)
        ThemeApplier.applySkinTheme(application)
        // Each skin change emitted later reapplies the theme on the main thread. The call just
        // above covers the skin current at startup.
        SkinManager.skinTypeObservable().observeOn(MainThreadSchedulerHolder.getMainThread()).subscribe {
            ThemeApplier.applySkinTheme(application)
        }
        mApplication = application
    }
}
