package com.calvatec.bottommenu.component

import android.view.View
import com.telletra.browser.reader.ReaderUtils
import com.calvatec.R
import com.calvatec.bottommenu.BaseComponent
import com.calvatec.bottommenu.MenuViewCoordinator
import com.calvatec.bottommenu.ViewActionType

/**
 * Menu entry that opens the reader's bookshelf. It has no per-dialog state to refresh.
 */
class BookshelfComponent(val coordinator: MenuViewCoordinator) : BaseComponent(coordinator,ViewActionType.BOOK_SHELF){//书架

    init{
        coordinator.view.findViewById<View>(R.id.ll_book_shelf).setOnClickListener(this)
    }

    override fun onClick(v : View)
    {
        super.onClick(v)
        ReaderUtils.startReaderForBookshelf(coordinator.context)
    }

}
