package signup

import com.torritra.ui.activity.signup.SignUpActivity

/** Closes the sign-up screen once the new login is stored. */
class SignUpCallback(private val activity: SignUpActivity) : Runnable {
    override fun run() = activity.finish()
}
