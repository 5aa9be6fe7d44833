/*
 * Names a resource by its key string; LOGIN has the key "login".
 */
package com.solbetor.platform.util

enum class RQDataResource(val key: String) {
    LOGIN("login"),
}
