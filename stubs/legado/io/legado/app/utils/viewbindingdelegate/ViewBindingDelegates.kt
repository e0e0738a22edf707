// Stand-in for the legado reader's view-binding property delegates (io.legado.app, not served on
// Maven Central): the binding is made from the fragment's view on first read.
package io.legado.app.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBinding<F : Fragment, T : ViewBinding>(private val viewBinder: (F) -> T) : ReadOnlyProperty<F, T> {
    private var binding: T? = null
    private var view: View? = null
    override fun getValue(thisRef: F, property: KProperty<*>): T {
        val current = thisRef.requireView()
        if (binding == null || view !== current) {
            binding = viewBinder(thisRef)
            view = current
        }
        return binding!!
    }
}

fun <T : ViewBinding> DialogFragment.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<DialogFragment, T> =
    FragmentViewBinding { f: DialogFragment -> viewBinder(f.requireView()) }

fun <T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (View) -> T, unused: Unit = Unit): ReadOnlyProperty<Fragment, T> =
    FragmentViewBinding { f: Fragment -> viewBinder(f.requireView()) }

fun <T : ViewBinding> Fragment.viewBindingFragment(viewBinder: (Fragment) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBinding(viewBinder)
