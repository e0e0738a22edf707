/*
 * Hosts an online novel list for one category. start puts the source URL, category name and
 * category URL into the launch intent. onActivityCreated checks both URLs, copies them into
 * arguments and adds an OnlineNovelListFragment under a fixed tag. The back key goes first to that
 * fragment's exitSearch, so an open search closes before the activity leaves.
 */
package com.calnolor.reader.novel.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calnolor.reader.R
import com.calnolor.reader.common.EmptyViewModel
import com.calnolor.reader.databinding.ActivityNoveListBinding
import io.legado.app.base.VMBaseActivity

class NovelListActivity : VMBaseActivity<ActivityNoveListBinding, EmptyViewModel>() {

    override val binding by lazy { ActivityNoveListBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<EmptyViewModel>()

    companion object {
        private const val CATEGORY_NAME = "category_name"

        fun start(
            context: Context,
            sourceUrl: String,
            categoryName:String,
            categoryUrl: String) {
            val intent = Intent(context, NovelListActivity::class.java).apply {
                putExtra("book_source_url", sourceUrl)
                putExtra(CATEGORY_NAME, categoryName)
                putExtra("category_url", categoryUrl)
            }
            context.startActivity(intent)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val args = Bundle()

        val bookSourceUrl = intent.getStringExtra("book_source_url")
        // Without a source URL the list has nothing to load, so the activity closes before any
        // fragment is added.
        if (bookSourceUrl.isNullOrEmpty()){
            finish()
            return
        }

        args.putString("book_source_url", bookSourceUrl)

        val categoryUrl = intent.getStringExtra("category_url")
        if (categoryUrl.isNullOrEmpty()){
            finish()
            return
        }

        args.putString("category_url", categoryUrl)

        val optionFragment = OnlineNovelListFragment::class.java
        // After recreation the fragment manager restores the existing fragment, so adding only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .add(R.id.fragment_container, optionFragment, args, "ONSRFragment")
            .commit()
        // 隐藏顶部栏
        actionBar?.hide()
    }

    override fun onBackPressed() {
        // This tag must match the one used when the fragment is added.
        val fragment = supportFragmentManager.findFragmentByTag("ONSRFragment") as? OnlineNovelListFragment
        // 如果没有拦截则继续回退
        if (fragment?.exitSearch() == true) return
        super.onBackPressed()
    }
}
