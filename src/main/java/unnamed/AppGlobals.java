package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The app-wide context, files directory and Json instance, set once at start by init.
 */
public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();

    public static Context context;
    public static File filesDir;
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public final void init(Context appContext) {
        context = appContext.getApplicationContext();
        filesDir = context.getFilesDir();
    }

    public final Context context() {
        return context;
    }

    public final Json json() {
        return json;
    }

    /** The directory of the source and EPG cache files. */
    public final File getDirectory() {
        return filesDir;
    }
}
