// Stand-in for the legado reader's activity base (io.legado.app, not served on Maven Central):
// sets the binding's root as content, then hands over to onActivityCreated and observeLiveBus.
package io.legado.app.base

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import io.legado.app.constant.Theme

abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel>(
    val theme: Theme = Theme.Auto,
    val transparent: Boolean = false,
    val imageBg: Boolean = true
) : AppCompatActivity() {

    abstract val binding: VB
    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
        observeLiveBus()
    }

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    open fun observeLiveBus() = Unit

    override fun onCreateOptionsMenu(menu: Menu): Boolean = onCompatCreateOptionsMenu(menu)

    open fun onCompatCreateOptionsMenu(menu: Menu): Boolean = super.onCreateOptionsMenu(menu)
}
