/*
 * Menu row that, when its bookshelf layout is tapped, runs the base click handling and then opens
 * the reader on its bookshelf with the coordinator's context.
 */
package app.menu2

import android.view.View
import com.telletra.browser.reader.ReaderUtils
import com.calvatec.R
import app.menu.MenuItemBase
import app.menu.MenuViewCoordinator
import app.menu.MenuViewType

class BookshelfItem(val coordinator: MenuViewCoordinator) : MenuItemBase(coordinator, MenuViewType.BOOK_SHELF){//书架

    init{
        coordinator.view.findViewById<View>(R.id.ll_book_shelf).setOnClickListener(this)
    }

    override fun onClick(v : View?)
    {
        super.onClick(v)
        ReaderUtils.startReaderForBookshelf(coordinator.context)
    }

}
