/*
 * Property delegate that stores one key in the app's private "watermark" SharedPreferences file,
 * which is opened lazily from App.instance. The runtime type of the default value picks the
 * storage: Long, String, Int, Boolean and Float use the typed getters and putters, and any other
 * value is Java-serialized into a URL-encoded string.
 */
package com.dq.app.util

import android.content.Context
import android.content.SharedPreferences
import com.dq.app.App
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preference<T>(val name: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {
    private val prefs: SharedPreferences by lazy { App.instance.getSharedPreferences("watermark", Context.MODE_PRIVATE) }
    override fun getValue(thisRef: Any?, property: KProperty<*>) = findPreference(name, defaultValue)
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putPreference(name, value)
    /**
     * 查询SharedPreferences
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A> findPreference(name: String, any: A): A {
        // Dispatch follows the default's type, not what is stored; for other types the default is
        // serialized first, so a missing key decodes back to a copy of the default.
        val res: Any? = when (any) {
            is Long -> prefs.getLong(name, any)
            is String -> prefs.getString(name, any)
            is Int -> prefs.getInt(name, any)
            is Boolean -> prefs.getBoolean(name, any)
            is Float -> prefs.getFloat(name, any)
            else -> deSerialization(prefs.getString(name, serialize(any)))
        }
        return res as A
    }

    /**
     * 存储SharedPreferences
     */
    private fun <A> putPreference(name: String, value: A): Unit {
        with(prefs.edit()) {
            when (value) {
                is Long -> putLong(name, value)
                is String -> putString(name, value)
                is Int -> putInt(name, value)
                is Boolean -> putBoolean(name, value)
                is Float -> putFloat(name, value)
                else -> putString(name, serialize(value))
            }.apply()
        }
    }

    /**
     * 清除所有数据
     */
    fun clearPreference() {
        // Empties the whole watermark file, affecting every Preference delegate that uses it, not
        // just name.
        prefs.edit().clear().apply()
    }
    /**
     * 清除一条数据
     */
    fun clearPreference(key: String) {
        prefs.edit().remove(key).apply()
    }
    /**
     * 序列化对象
     */
    @Throws(IOException::class)
    private fun <A> serialize(obj: A): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
        objectOutputStream.writeObject(obj)
        // ISO-8859-1 maps each byte 0–255 to one character and back, so the bytes survive the
        // trip; URL-encoding then turns them into ASCII text, e.g. byte 0xAC becomes %C2%AC.
        var serStr = byteArrayOutputStream.toString("ISO-8859-1")
        serStr = URLEncoder.encode(serStr, "UTF-8")
        objectOutputStream.close()
        byteArrayOutputStream.close()
        return serStr!!
    }
    /**
     * 反序列化对象
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    @Suppress("UNCHECKED_CAST")
    private fun <A> deSerialization(str: String?): A {
        val redStr = URLDecoder.decode(str, "UTF-8")
        val byteArrayInputStream = ByteArrayInputStream(redStr!!.toByteArray(charset("ISO-8859-1")))
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val obj = objectInputStream.readObject() as A
        objectInputStream.close()
        byteArrayInputStream.close()
        return obj
    }
}
