/*
 * Application base class that owns the game's shared services. onCreate builds a Handler, one
 * reused Toast, the analytics objects and the preferences controller. The Engine is created lazily
 * through the abstract createEngine. Toasts and delayed runnables are posted to the Handler, so
 * they need onCreate to have run first. Analytics come in pairs: a tool from an overridable
 * factory and a None tool for events that should not be counted.
 */
package org.anddev.game;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.cyvelix.analysis.AnalyticsEventSink;
import com.cyvelix.analysis.AnalyticsProvider;
import com.cyvelix.analysis.NoneAnalysisTool;
import com.cyvelix.analysis.NoneGameAnalysisTool;
import com.cyvelix.analysis.TalkingGameAnalysisTool;
import com.cyvelix.analysis.UMengAnalysisTool;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXLoader;
import org.anddev.andengine.entity.layer.tiled.tmx.util.exception.TMXLoadException;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.SceneManager;

public abstract class GameApplication extends Application {

    public static FPSLogger fpsLogger = new FPSLogger();
    /**
     * Static, so every GameActivity shares this one instance.
     */
    static ActivityResultObservable activityResultObservable = new ActivityResultObservable();

    /**
     * Set by GameActivity.onCreate and null until the first activity is created.
     */
    private GameActivity activity;

    /**
     * Protected, with no setter in this class, so subclasses assign the scene manager and the
     * loaders; until they do, the getters return null.
     */
    protected SceneManager sceneManager;

    protected TextureLoader textureLoader;
    protected MusicLoader musicLoader;
    protected SoundLoader soundLoader;
    protected TMXLoader tmxLoader;

    private GamePreferencesController preferencesController;
    private AnalyticsEventSink primaryAnalysisTool;
    private AnalyticsEventSink noneAnalysisTool;
    private AnalyticsProvider gameAnalysisTool;
    private AnalyticsProvider noneGameAnalysisTool;
    private Handler handler;
    private Engine engine;

    /**
     * 返回GA ，直接返回 PrimaryGA
     */
    public AnalyticsEventSink getAnalysisTool() {
        return getPrimaryAnalysisTool();
    }

    public AnalyticsProvider getGameAnalysisTool() {
        return getTalkingGameAnalysisTool();
    }

    /**
     * 创建主流的 AnalysisTool
     */
    protected AnalyticsEventSink createAnalysisTool() {
        // Subclasses may override this to choose another tool; onCreate calls it once and then
        // calls init(this) on the result.
        return new UMengAnalysisTool();
    }

    protected AnalyticsProvider createGameAnalysisTool() {
        return new TalkingGameAnalysisTool();
    }

    /**
     * 请谨慎使用，因为可能返回的是NONE的GA
     * @return
     */
    public AnalyticsEventSink getPrimaryAnalysisTool() {
        return primaryAnalysisTool;
    }

    /**
     * 返回一个非空的 AnalysisTool ，用于接受不需要被统计的事件
     */
    public AnalyticsEventSink getNoneAnalysisTool() {
        return noneAnalysisTool;
    }

    /**
     *  请谨慎使用，因为可能返回的是NONE类型的游戏GA
     * @return
     */
    public AnalyticsProvider getTalkingGameAnalysisTool() {
        return gameAnalysisTool;
    }

    /**
     * 返回一个非空的 GameAnalytics ，用于接受不需要被统计的游戏内的事件
     * @return
     */
    public AnalyticsProvider getNoneGameAnalysisTool() {
        return noneGameAnalysisTool;
    }

    public android.os.Handler getHandler() {
        return handler;
    }

    protected abstract Engine createEngine();

    public Engine getEngine() {
        // Built on the first call, and the same instance is returned after that.
        if (engine == null) {
            engine = createEngine();
        }
        return engine;
    }

    public Camera getCamera() {
        // Reads the field directly, so getEngine() must have been called first.
        return engine.a();
    }

    public SceneManager getSceneManager() {
        return sceneManager;
    }

    public org.anddev.andengine.entity.layer.tiled.tmx.c loadTmxMap(final String pMapPath) {
        try {
            // TMXLoadException is wrapped in a RuntimeException that carries the path, so callers
            // need no catch.
            return tmxLoader.a(this, pMapPath);
        } catch (final TMXLoadException e) {
            e.printStackTrace();
            throw new RuntimeException("load tmxfile failed!pMapPath=" + pMapPath);
        }
    }

    public void runAfterSeconds(final float delaySeconds, final Runnable runnable) {
        if(AndLog.enabled) {
            AndLog.debug("GameApplication","do after seconds " + delaySeconds + ", runnable=" + runnable);
        }
        // Converts seconds to milliseconds, so 0.5f gives 500; the cast truncates, so 0.0015f
        // gives 1. The runnable is wrapped in a RunnableDispatch along with this application.
        handler.postDelayed(new RunnableDispatch(this, runnable), (long) (delaySeconds * 1E3F));
    }

    public void showResToast(final int resId) {
        showToast(getResourceString(resId));
    }

    public void showFormattedToast(final int resId, final Object... formatArgs) {
        showToast(getString(resId, formatArgs));
    }

    /**
     * Package-private and created once in onCreate.
     */
    Toast toast;

    public void showToast(final String text) {
        // The handler was made on the main thread in onCreate, so TextDisplayTask runs there
        // whatever thread calls this.
        handler.post(new TextDisplayTask(this, text));
    }

    public String getResourceString(final int resId) {
        return getResources().getString(resId);
    }

    public String getFormattedString(final int resId, final Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public void setActivity(final GameActivity activity) {
        this.activity = activity;
    }

    public GameActivity getActivity() {
        return activity;
    }

    public TextureLoader getTextureLoader() {
        return textureLoader;
    }

    public SoundLoader getSoundLoader() {
        return soundLoader;
    }

    public MusicLoader getMusicLoader() {
        return musicLoader;
    }

    /**
     * 读取 application 的 meta-data 中的字符串
     */
    public String getMetaDataString(final String requestDataKey) {
        String value = "";
        // The initial value is returned when the package lookup throws; a key missing from the
        // meta-data gives null from getString.
        try {
            final ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            final Bundle bundle = ai.metaData;
            value = bundle.getString(requestDataKey);
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AndLog.debug("GameApplication", "GameApplication onConfiguration changed!");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndLog.debug("GameApplication", "GameApplication on create!");
        // A Handler built with no arguments binds to the current thread's looper, and
        // Application.onCreate runs on the main thread.
        handler = new Handler();

        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

        // All four analytics objects are built before any init(this) call. The None pair is always
        // created, so getNoneAnalysisTool and getNoneGameAnalysisTool return non-null after
        // onCreate.
        primaryAnalysisTool = createAnalysisTool();
        noneAnalysisTool = new NoneAnalysisTool();
        gameAnalysisTool = createGameAnalysisTool();
        noneGameAnalysisTool = new NoneGameAnalysisTool();
        primaryAnalysisTool.init(this);
        noneAnalysisTool.init(this);
        gameAnalysisTool.init(this);
        noneGameAnalysisTool.init(this);

        preferencesController = new GamePreferencesController(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AndLog.debug("GameApplication", "GameApplication onLowMemory!");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AndLog.debug("GameApplication", "GameApplication is destroyed!");
    }

}
