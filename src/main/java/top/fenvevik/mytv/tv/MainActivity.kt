package top.fenvevik.mytv.tv

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import unnamed.AppSettings
import unnamed.AppTheme
import unnamed.AutoCloseScreenKt
import unnamed.ep2

/** The launcher activity: the app theme around one NavHost, a route per screen. */
class MainActivity : ComponentActivity() {
    /** The NavHost's controller, once the content is set. */
    var navController: NavHostController? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController()
            navController = controller
            AppTheme {
                Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                    AppNavHost(controller)
                }
            }
        }
    }
}

/** Route names of the NavHost. */
object Routes {
    const val HOME = "home"
    const val SETTINGS_AUTO_CLOSE = "settings-auto-close"
}

@Composable
fun AppNavHost(navController: NavHostController) {
    NavHost(navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.app_name), color = MaterialTheme.colorScheme.onBackground)
            }
        }
        // Settings screens: each shows its AppSettings value, saves the one picked and pops on back.
        composable(Routes.SETTINGS_AUTO_CLOSE) {
            var delay by remember { mutableStateOf(AppSettings.uiScreenAutoCloseDelay) }
            AutoCloseScreenKt.AutoCloseScreen(
                Modifier, { delay }, { value: Any? -> delay = value as Long; AppSettings.uiScreenAutoCloseDelay = delay },
                { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
    }
}
