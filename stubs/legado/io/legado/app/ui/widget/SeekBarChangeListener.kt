// Stand-in for the legado reader's seek-bar listener (io.legado.app.ui.widget.seekbar, not served on
// Maven Central): every method has an empty default.
package io.legado.app.ui.widget.seekbar

import android.widget.SeekBar

interface SeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
}
