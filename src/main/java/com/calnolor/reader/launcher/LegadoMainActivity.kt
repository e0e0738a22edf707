/*
 * Sets up the shared main screen: event-bus subscriptions, lifecycle hooks and delayed work on a
 * MainViewModel subclass. Each observer is registered with observe(this, …), so it is bound to
 * this activity's lifecycle. A "RECREATE" event rebuilds the activity, and a "threadCount" event
 * makes the view model call upPool. After creation, view-model work is scheduled on the root view.
 * Pausing triggers an automatic backup in non-debug builds, and destroying the activity clears the
 * removed-book cache.
 */
package com.calnolor.reader.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import io.legado.app.BuildConfig
import io.legado.app.base.VMBaseActivity
import io.legado.app.help.AppConfig
import io.legado.app.help.BookHelp
import io.legado.app.help.storage.Backup
import io.legado.app.ui.main.MainActivity
import io.legado.app.ui.main.MainViewModel

abstract class LegadoMainActivity<VB : ViewBinding, VM : MainViewModel> : VMBaseActivity<VB, VM>() {

    override fun observeLiveBus() {
        val recreateObserver = Observer<String> {
            recreate()
        }
        // Each tag array has a single entry, but the loop lets more tags share the same observer.
        for (tag in arrayOf("RECREATE")) {
            LiveEventBus.get(tag, String::class.java).observe(this, recreateObserver)
        }
        // the event is subscribed to but not handled here
        val notifyMainObserver = Observer<Boolean> {
        }
        for (tag in arrayOf("notifyMain")) {
            LiveEventBus.get(tag, Boolean::class.javaObjectType).observe(this, notifyMainObserver)
        }
        val threadCountObserver = Observer<String> {
            viewModel.upPool()
        }
        for (tag in arrayOf("threadCount")) {
            LiveEventBus.get(tag, String::class.java).observe(this, threadCountObserver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BookHelp.clearRemovedCache()
    }

    override fun onPause() {
        super.onPause()
        if (!BuildConfig.DEBUG) {
            Backup.autoBack(this)
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (AppConfig.autoRefreshBook) {
            // The table-of-contents refresh runs after 1000 ms, and only when autoRefreshBook is
            // set. postLoad waits 3000 ms, so it runs after that refresh.
            binding.root.postDelayed({
                viewModel.upAllBookToc()
            }, 1000)
        }
        binding.root.postDelayed({
            viewModel.postLoad()
        }, 3000)
    }

    override fun onCompatCreateOptionsMenu(menu: Menu) = false

    companion object {
         /**
          * Builds a plain explicit intent with no extra flags, so the caller's Context decides
          * which task MainActivity joins.
          */
         fun startActivityForBookshelf(context: Context) {
            context.startActivity(Intent(
                context, MainActivity::class.java))
        }
    }
}
