/*
 * A process-wide singleton that holds one shared viewfinder, both scanners and the channels;
 * FrameScanner reads the viewfinder's geometry through it.
 */
package app.scanner

object ScannerRegistry {

    val viewfinder = ViewfinderState()
    val frameScanner = FrameScanner()
    val fileScanner = ImageFileScanner()
    val inputChannel = InputChannel()
    val resultChannel = ResultChannel()
    val outputChannel = OutputChannel()
    val commandChannel = CommandChannel()

}
