/*
 * Stores each script as two files under filesDir/prefix/scripts: the script text in a file named
 * by its id, and a config file of the same name in the nested config directory holding one "key=
 * value" line per descriptor field. save writes the script file before its config, saveConfig
 * turns a JavascriptDescriptor into those lines, and readConfigs parses every config back into a
 * descriptor, deleting configs that have no script file of the same name. Scope lists fit on one
 * line by URL-encoding each entry and joining them with " ; ".
 */
package com.telletra.js.domain

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.calvatec.utils.EncryptUtil
import com.telletra.js.Javascript
import com.telletra.js.JavascriptContent
import com.telletra.js.JavascriptDescriptor
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.LineNumberReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * JavascriptPersist : 脚本数据的存储
 *
 */
object JavascriptPersist {

    /**
     * Each key keeps its trailing "= ", so saveConfig can prepend it as-is and readConfigs can
     * spot it with startsWith and strip it with replace.
     */
    private const val AFFECT_SCOPE = "affect_scope= "

    private const val AUTO_RUN = "auto_run= "

    private const val ENABLE = "enable= "

    private const val EXCEPTION_SCOPE = "exception_scope= "

    private const val ID = "id= "

    private const val NAME = "name= "

    private const val SUMMARY = "summary= "

    private const val URL = "url= "

    private const val TRUE = "true"

    private const val PREFIX = "prefix"

    private const val SCRIPT_PATH = "scripts"

    private const val CONFIG_PATH = "config"

    /**
     * The separator holds spaces, and Uri.encode turns spaces into %20, so an encoded scope entry
     * can never contain the separator.
     */
    private const val SCOPE_SPLIT = " ; "

    /**
     * buildScope : 构建作用域
     */
    private fun buildScope(src: String): List<String> {
        // Example: flatScope(["a b", "c"]) gives "a%20b ; c ; ", which splits into "a%20b", "c"
        // and a trailing empty piece; the empty piece is skipped and the rest decode back to ["a
        // b", "c"].
        val scope = mutableListOf<String>()
        val split = src.split(SCOPE_SPLIT)
        split.forEach {
            if (TextUtils.isEmpty(it)) {
                return@forEach
            }
            scope.add(Uri.decode(it))
        }
        return scope
    }

    /**
     * fetchScript : 获取所有脚本id
     */
    private fun fetchScript(context: Context): List<String> {
        val list = mutableListOf<String>()
        // If the directory cannot be listed, listFiles yields null and the list stays empty; the
        // names also include the config subdirectory, which sits inside this directory.
        getScriptPath(context).listFiles()?.forEach {
            if (it == null) {
                return@forEach
            }
            list.add(it.name)
        }
        return list
    }

    /**
     * flatScope : 展开作用域
     */
    private fun flatScope(src: List<String>): String {
        val sb = StringBuilder()
        src.forEach {
            sb.append(Uri.encode(it)).append(SCOPE_SPLIT)
        }
        return sb.toString()
    }

    /**
     * getConfigPath : 获取配置存储的路径
     */
    private fun getConfigPath(context: Context): File {
        val dir = getScriptPath(context)
        val value = File(dir, CONFIG_PATH)
        // A plain mkdir is enough because getScriptPath has just created the parent directory.
        if (!value.exists()) {
            value.mkdir()
        }
        return value
    }

    /**
     * getScriptPath : 获取脚本存储的路径
     */
    private fun getScriptPath(context: Context): File {
        // Resolves to <filesDir>/prefix/scripts, creating the missing directories on first use.
        val value = File(context.filesDir, "$PREFIX${File.separator}$SCRIPT_PATH")
        if (!value.exists()) {
            value.mkdirs()
        }
        return value
    }

    /**
     * saveScript : 存储脚本数据
     */
    private fun saveScript(context: Context, id: String, content: String) {
        val dir = getScriptPath(context)
        val file = File(dir, id)
        // Any earlier file for this id is removed first, so the file ends up holding only the new
        // content.
        if (file.exists()) {
            file.delete()
        }
        val writer = FileWriter(file)
        writer.write(content)
        writer.flush()
        writer.close()
    }

    /**
     * delete : 删除脚本数据
     */
    fun delete(context: Context, descriptor: JavascriptDescriptor) {
        // The config and the script are each deleted only if present, so a pair where one file is
        // missing is still cleared.
        val id = descriptor.id
        val cfgDir = getConfigPath(context)
        val config = File(cfgDir, id)
        if (config.exists()) {
            config.delete()
        }
        val scpDir = getScriptPath(context)
        val script = File(scpDir, id)
        if (script.exists()) {
            script.delete()
        }
    }

    /**
     * deleteAll : 删除所有脚本数据
     */
    fun deleteAll(context: Context) {
        // Configs go first; the scripts listing then includes the emptied config directory, which
        // is deleted along with the scripts and recreated by the next getConfigPath call.
        val cfgDir = getConfigPath(context)
        val files = cfgDir.listFiles() ?: arrayOf()
        for (each in files) {
            each.delete()
        }
        val scpDir = getScriptPath(context)
        val scripts = scpDir.listFiles() ?: arrayOf()
        for (each in scripts) {
            each.delete()
        }
    }

    /**
     * getPersistId : 获取配置项和脚本对应的id
     */
    fun getPersistId(content: JavascriptContent): String {
        // The id is the hash of the content plus a formatted timestamp and a random int, so saving
        // the same content twice gives different ids.
        val now = Date()
        val formatter = SimpleDateFormat("yyyyMMdd-HHmmSS", Locale.CHINA)
        val timer = formatter.format(now)
        val rand = Random().nextInt().toString()
        return EncryptUtil.sha256Encrypt(content.content + timer + rand)
    }

    /**
     * getSummary : 获取摘要
     */
    fun getSummary(content: String): String = EncryptUtil.sha256Encrypt(content)

    /**
     * readConfigs : 读取配置
     */
    fun readConfigs(context: Context): List<JavascriptDescriptor> {
        val list = mutableListOf<JavascriptDescriptor>()
        val dir = getConfigPath(context)
        // An unreadable config directory yields an empty result without touching the scripts.
        val configs = dir.listFiles() ?: return listOf()
        val script = fetchScript(context)
        for (config in configs) {
            if (config == null) {
                continue
            }
            // A config whose script file is gone is deleted here, so it stops showing up in later
            // reads.
            if (!script.contains(config.name)) {
                config.delete()
                continue
            }
            val reader = LineNumberReader(FileReader(config))
            var line: String?
            var id = ""
            var summary = ""
            var url = ""
            var name = ""
            var affectScope: List<String> = mutableListOf()
            var exceptionScope: List<String> = mutableListOf()
            // A config with no auto_run or enable line is read as true for that flag.
            var autoRun = true
            var enable = true
            while (true) {
                line = reader.readLine()
                if (line == null) {
                    break
                }
                if (line.startsWith(ID)) {
                    id = line.replace(ID, "")
                }
                else if (line.startsWith(SUMMARY)) {
                    summary = line.replace(SUMMARY, "")
                }
                else if (line.startsWith(URL)) {
                    url = line.replace(URL, "")
                }
                else if (line.startsWith(NAME)) {
                    name = line.replace(NAME, "")
                }
                else if (line.startsWith(AFFECT_SCOPE)) {
                    affectScope = buildScope(line.replace(AFFECT_SCOPE, ""))
                }
                else if (line.startsWith(EXCEPTION_SCOPE)) {
                    exceptionScope = buildScope(line.replace(EXCEPTION_SCOPE, ""))
                }
                else if (line.startsWith(AUTO_RUN)) {
                    // Only the text "true", in any letter case, sets the flag; any other value
                    // reads as false.
                    autoRun = TRUE.equals(line.replace(AUTO_RUN, ""), true)
                }
                else if (line.startsWith(ENABLE)) {
                    enable = TRUE.equals(line.replace(ENABLE, ""), true)
                }
            }
            // With no stored summary, it is recomputed from readContent's output for this id,
            // whose lines are joined with "\n".
            if (TextUtils.isEmpty(summary)) {
                val content = readContent(context, id)
                summary = getSummary(content)
            }
            // lastModify comes from the config file's timestamp, which changes whenever saveConfig
            // rewrites that file.
            val descriptor = JavascriptDescriptor(
                id = id,
                url = url,
                affectScope = affectScope,
                exceptionScope = exceptionScope,
                enable = enable,
                autoRun = autoRun,
                name = name,
                summary = summary,
                lastModify = config.lastModified()
            )
            list.add(descriptor)
            reader.close()
        }
        return list
    }

    /**
     * readContent : 读取内容
     */
    fun readContent(context: Context, id: String): String {
        val dir = getScriptPath(context)
        val file = File(dir, id)
        if (!file.exists()) {
            return ""
        }
        val reader = LineNumberReader(FileReader(file))
        var line: String?
        val sb = StringBuilder()
        // Lines are joined with "\n" only once sb is non-empty, so the trailing newline is
        // dropped, leading empty lines vanish and "\r\n" endings come back as "\n".
        while (true) {
            line = reader.readLine()
            if (line == null) {
                break
            }
            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(line)
        }
        reader.close()
        return sb.toString()
    }

    /**
     * save : 保存脚本信息
     */
    fun save(javascript: Javascript, context: Context) {
        // The script is written before its config, so readConfigs finds a matching script file and
        // keeps the new config.
        val id = javascript.external.id
        val content = javascript.content.content
        saveScript(context, id, content)
        val descriptor = javascript.toDescriptor()
        saveConfig(descriptor, context)
    }

    /**
     * saveConfig : 存储配置项
     */
    fun saveConfig(descriptor: JavascriptDescriptor, context: Context) {
        val dir = getConfigPath(context)
        val file = File(dir, descriptor.id)
        if (file.exists()) {
            file.delete()
        }
        val writer = FileWriter(file)
        // Each field becomes one line, such as "enable= true", written in the same key format that
        // readConfigs parses.
        val id = ID + descriptor.id + "\n"
        val summary = SUMMARY + descriptor.summary + "\n"
        val url = URL + descriptor.url + "\n"
        val name = NAME + descriptor.name + "\n"
        val affectScope = AFFECT_SCOPE + flatScope(descriptor.affectScope) + "\n"
        val exceptionScope = EXCEPTION_SCOPE + flatScope(descriptor.exceptionScope) + "\n"
        val enable = ENABLE + descriptor.enable + "\n"
        val autoRun = AUTO_RUN + descriptor.autoRun + "\n"
        val content = id + summary + url + name + affectScope + exceptionScope + enable + autoRun
        writer.write(content)
        writer.flush()
        writer.close()
    }

}
