/*
 * Declares one argument-free callback, notifyContentChanged, that implementers must provide.
 */
package com.velrotor.reader.ui.kioskcontent

interface NotifyKioskContent {
    fun notifyContentChanged()
}
