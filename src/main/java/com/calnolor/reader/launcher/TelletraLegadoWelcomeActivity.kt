/*
 * A transparent splash screen that forwards to a reader destination chosen by the
 * "start_reader_intention" extra. onActivityCreated sets a label for that intention and calls
 * init. init starts collecting the view model's initState, asks the view model to initialise the
 * domain, and posts a 500 ms timer. Both the collector and the timer call startMainActivity, so
 * whichever finishes second does the navigation.
 */
package com.calnolor.reader.launcher

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.calnolor.reader.R
import com.calnolor.reader.common.utils.config.Constant
import com.calnolor.reader.databinding.ActivityWelcomeLegadoBinding
import com.calnolor.reader.novel.ReadEntranceCtrl
import com.calnolor.reader.novel.bookshelf.BookshelfActivity
import com.calnolor.reader.website.WebsiteCategoryActivity

import io.legado.app.base.VMBaseActivity
import io.legado.app.constant.Theme
import io.legado.app.data.entities.Book

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@SuppressLint("LogNotTimber")
class TelletraLegadoWelcomeActivity :
    VMBaseActivity<ActivityWelcomeLegadoBinding, TelletraLegadoWelcomeViewModel>(
        theme = Theme.Transparent,
        transparent = true,
        imageBg = false
    ) {

    private var delayed = false
    /**
     * Holds the most recent initState value, so a later false emission clears it again.
     */
    internal var jobComplete = false

    private val entranceCtrl: ReadEntranceCtrl by lazy { ReadEntranceCtrl(lifecycleScope) }

    // The layout is inflated without calling setContentView here
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityWelcomeLegadoBinding.inflate(layoutInflater)
    }

    override val viewModel by viewModels<TelletraLegadoWelcomeViewModel>()

    private fun init() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so each new emission re-runs
            // the navigation check.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.initState.collect {
                    jobComplete = it
                    startMainActivity()
                }
            }
        }
        viewModel.initDomain(this)
        // Guarantees the screen stays up at least 500 ms even if initState emits true at once.
        binding.root.postDelayed({
            delayed = true
            startMainActivity()
        }, 500)
    }

    // Only proceeds once both the delay has passed and initialisation has completed
    internal fun startMainActivity() {
        if (delayed && jobComplete) {
            // Bundle.getInt returns 0 for an absent key, so this run block only fires when there
            // are no extras at all.
            val startIntention = intent?.extras?.getInt("start_reader_intention") ?: run {
                finish()
                return
            }
            when (startIntention) {
                Constant.BOOKSHELF_INTENTION -> {
                    BookshelfActivity.start(this@TelletraLegadoWelcomeActivity)
                    finish()
                }

                Constant.WEBSITE_INTENTION -> {
                    val website = intent?.extras?.getString("website_url")
                    // A null or empty URL still finishes this screen without opening anything.
                    if (!website.isNullOrEmpty()) {
                        WebsiteCategoryActivity.start(this, website)
                    }
                    finish()
                }

                Constant.READ_BOOK -> {
                    // Without a book extra this returns without calling finish, so the splash
                    // stays open.
                    val bookInfo = intent?.extras?.getParcelable<Book>("book_info") ?: run {
                        return
                    }
                    //只打开书籍的情况
                    entranceCtrl.readBook(bookInfo, this@TelletraLegadoWelcomeActivity, true)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // When an existing task is brought to the front, the activity closes immediately and skips
        // init.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
        } else {
            val startIntention =
                intent?.extras?.getInt("start_reader_intention") ?: run {
                    finish()
                    return
                }

            when (startIntention) {
                Constant.BOOKSHELF_INTENTION -> {
                    binding.text.setText(R.string.book_reader_entering)
                }

                Constant.WEBSITE_INTENTION -> {
                    binding.text.setText(R.string.pure_mode_entering)
                }

                Constant.READ_BOOK -> {
                    binding.text.setText(R.string.pure_mode_entering)
                }
            }

            init()
        }

        // Runs on both branches, including after finish.
        actionBar?.hide()
    }
}
