package top.fenvevik.mytv.tv

import android.app.Application

/** The app process: sets up what the rest of the app reads from the start. */
class MyTVApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
