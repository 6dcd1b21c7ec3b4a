/*
 * A small builder for Gson JsonObject and JsonArray values. The Builder keeps a stack of objects,
 * and `key to value` always writes into the one on top. obj pushes a fresh object, runs the block,
 * pops the object and returns it, so nested obj calls produce nested objects. Chars, numbers,
 * strings, booleans and Json elements are stored as themselves; any other value is stored as its
 * toString.
 */
package hu.brivira.common

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Stack

class Json private constructor() {
    companion object {
        class Builder {

            @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
            private val objects = Stack<JsonObject>().apply { add(JsonObject()) }

            private val current: JsonObject
                get() = objects.peek()

            fun array(vararg args: Any) = Json.array(*args)

            fun obj(content: Builder.() -> Unit): JsonObject {
                val obj = JsonObject()
                objects.push(obj)
                content()
                objects.pop()
                return obj
            }

            @JvmName("put")
            fun to(key: String, value: Any) = key to value

            infix fun String.to(value: Any) {
                when (value) {
                    is Char         -> current.addProperty(this, value)
                    is Number       -> current.addProperty(this, value)
                    is String       -> current.addProperty(this, value)
                    is Boolean      -> current.addProperty(this, value)
                    is JsonElement  -> current.add(this, value)
                    else            -> current.addProperty(this, value.toString())
                }
            }
        }

        /**
         * The object returned is the one filled by the builder's inner obj call, not the builder's
         * root object.
         */
        fun obj(content: Builder.() -> Unit) = Builder().apply(content).obj(content)

        /**
         * Elements use the same type rules as object values. No arguments give an empty array.
         */
        fun array(vararg args: Any): JsonArray {
            val array = JsonArray()
            args.forEach { value ->
                when (value) {
                    is Char         -> array.add(value)
                    is Number       -> array.add(value)
                    is String       -> array.add(value)
                    is Boolean      -> array.add(value)
                    is JsonElement  -> array.add(value)
                    else            -> array.add(value.toString())
                }
            }
            return array
        }
    }
}
