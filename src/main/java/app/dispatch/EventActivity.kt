package app.dispatch

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.torritra.viewmodels.room.RoomViewModel

/** A screen inside a room; leaving the room clears its view model's calls. */
open class EventActivity : AppCompatActivity() {
    val objViewModel by viewModels<RoomViewModel>()
}
