package app.url

import java.net.URI
import java.util.regex.Pattern

/**
 * 地址工具类
 */
object UrlHostExtractor {
    /**
     * 获取Host正则
     */
    private val wwwPrefixPattern = Pattern.compile("^([mM]\\.|[wW]{3}\\.)")

    /**
     * http url正则
     */
    private val httpUrlPattern = Pattern.compile("^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$")

    fun getDisplayHost(url: String): String {
        return kotlin.runCatching {
            var host = url
            val uri = URI.create(host)
            // Without a host, such as a bare string with no scheme, the whole url is matched
            // instead.
            uri.host?.let {
                host = it
            }
            val wwwMatcher = wwwPrefixPattern.matcher(host)
            val wwwPrefix: String = if (wwwMatcher.find()) wwwMatcher.group() ?: "" else ""
            if (wwwPrefix.trim().isNotEmpty()) {
                host.removePrefix(wwwPrefix)
            } else {
                host
            }
        }.onFailure {
            it.printStackTrace()
        }.getOrDefault(url)
    }
}
