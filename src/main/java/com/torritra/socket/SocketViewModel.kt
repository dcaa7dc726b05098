package com.torritra.socket

import androidx.lifecycle.ViewModel
import io.socket.client.Socket

class SocketViewModel : ViewModel() {
    val socketManager = Socket()
    val socket: Socket get() = socketManager
}
