package top.fenvevik.mytv.tv

import android.app.Application
import unnamed.AppDependencies
import unnamed.AppGlobals
import unnamed.SharedPrefs

/** The app process: sets up what the rest of the app reads from the start. */
class MyTVApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppGlobals.INSTANCE.init(this)
        SharedPrefs.INSTANCE.init(this)
        AppDependencies.INSTANCE.initialize(this)
    }
}
