package com.calnolor.reader.common.widget

/**
 * 为 [TelletraTopBar] 注册回调
 * [onAttached] 回调会在 [Item] 的 [OptionViewHolder] attach 到 window 时调用
 * [onClicked] 回调会在 [Item] 的 [OptionViewHolder] 被点击时调用
 * 返回值为已注册回调对象
 */
fun TelletraTopBar.registerCallback(
    onAttached: (viewHolder: OptionViewHolder, item: Item) -> Unit,
    onClicked: (viewHolder: OptionViewHolder, id: Int) -> Unit
): Callback {
    // Wraps both lambdas in one Callback. Registering it replaces any earlier callback on the bar,
    // and it is returned so the caller can keep a reference.
    val cb = object : Callback {
        override fun onAttached(viewHolder: OptionViewHolder, item: Item) {
            onAttached.invoke(viewHolder, item)
        }

        override fun onClicked(viewHolder: OptionViewHolder, id: Int) {
            onClicked.invoke(viewHolder, id)
        }
    }
    registerCallback(cb)
    return cb
}
