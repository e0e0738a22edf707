/*
 * Outcome of one decode, made of a success flag and the decoded text, which default to false and
 * empty.
 */
package app.camera

data class DecodeResult(
        /**
         * 解码状态
         */
        val status: Boolean = false,
        /**
         * 解码内容
         */
        val text: String = "") {

    override fun toString(): String {
        return "DecodeResult(status=$status, text='$text')"
    }
}
