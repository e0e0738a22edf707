// Stand-in for two small legado reader widgets (io.legado.app.ui.widget, not served on Maven Central).
package io.legado.app.ui.widget.recycler

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class UpLinearLayoutManager(context: Context) : LinearLayoutManager(context)
