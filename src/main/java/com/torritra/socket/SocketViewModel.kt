/*
 * Creates one socket.io client for Store.baseUrl when the view model is built; socket returns that
 * same instance, and IO.socket builds it without connecting.
 */
package com.torritra.socket

import androidx.lifecycle.ViewModel
import com.torritra.di.Store
import io.socket.client.IO
import io.socket.client.Socket

class SocketViewModel : ViewModel() {
    val socketManager: Socket = IO.socket(Store.baseUrl)
    val socket: Socket get() = socketManager
}
