package com.calnolor.reader.common.utils

import java.net.URI
import java.util.regex.Pattern

object UrlChecker {

    private const val TAG = "UrlChecker"
    private const val HTTP_REGEX =
        "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$"
    private const val DOMAIN_REGEX = "^([mM]\\.|[wW]{3}\\.)"
    private const val RETRY_COUNT = 3

    private val HTTP_PATTERN: Pattern = Pattern.compile(HTTP_REGEX)

    private val DOMAIN_PATTERN: Pattern = Pattern.compile(DOMAIN_REGEX)

    fun getTopDomain(url: String): String {
        return try {
            // A string without a host, such as a bare domain, is used as the host itself.
            val host = URI.create(url).host ?: url
            val matcher = DOMAIN_PATTERN.matcher(host)
            val match = if (matcher.find()) matcher.group() ?: "" else ""
            if (match.trim().isNotEmpty()) {
                // the match is a prefix, so only the first occurrence is removed
                host.replaceFirst(match, "")
            } else {
                host
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            url
        }
    }

    /**
     * 解析Scheme
     */
    fun parserScheme(url: String): String {
        return try {
            URI.create(url)?.scheme ?: url
        } catch (e: Throwable) {
            e.printStackTrace()
            url
        }
    }

}
