/*
 * Holds the game's process-wide state: a static instance reached through getInstance, the engine
 * built in createEngine with its texture, sound, music and TMX loaders, and one private
 * SharedPreferences file through which money, gold, energy, unlock progress, flags and timestamps
 * are read and written. Currency changes go through add, cost and set methods that commit the new
 * value and then notify the registered StatusListeners. checkDailyPrize compares the stored
 * last-visit time with now to either set up a first game or handle streak prizes and energy
 * recovery, then records the visit. loadGameResources loads through the loaders made in
 * createEngine, so it must run after it, and it fills the energy-cost table that
 * getLevelEnergyCost reads.
 */
package com.cyvelix.bubblegame;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;

import com.cyvelix.analysis.AnalyticsEventSink;
import com.cyvelix.analysis.AnalyticsProvider;
import com.cyvelix.analysis.AnalyticsTracker;
import com.cyvelix.bubblegame.billing.BillingFacade;
import com.cyvelix.bubblegame.bubble.Bubble;
import com.cyvelix.bubblegame.bubble.BubbleSpritePool;
import com.cyvelix.bubblegame.bubbleLevel.LevelData;
import com.cyvelix.bubblegame.bubbleLevel.SaxCostEnergyParser;
import com.cyvelix.bubblegame.bubbleLevel.SaxLevelBubbleParser;
import com.cyvelix.bubblegame.bubblemap.TMXObjectUtil;
import com.cyvelix.bubblegame.bubblemap.VoidCallback;
import com.cyvelix.bubblegame.prize.BubblePrizeUtil;
import com.cyvelix.bubblegame.ui.dialog.MoneyIntroductionDialog;
import com.cyvelix.bubblegame.ui.dialog.PrizeDialog;
import com.cyvelix.game.util.RandomUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.LimitedFPSEngine;
import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXLoader;
import org.anddev.andengine.entity.layer.tiled.tmx.util.exception.TMXLoadException;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.AndengineRunableDispatcher;
import org.anddev.andengine.ext.SceneManager;
import org.anddev.andengine.ext.TouchState;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.Debug;
import org.anddev.game.GameApplication;
import org.anddev.game.MusicLoader;
import org.anddev.game.SoundLoader;
import org.anddev.game.TextureLoader;

public class BubbleApplication extends GameApplication {

    /**
     * Static, so it outlives any one instance; loadGameResources initialises its pools and
     * getSpinBubble obtains sprites from it.
     */
    private static final BubbleSpritePool spritePool = new BubbleSpritePool();

    public static final char[] signedDigitChars = new char[]{'+','0', '1', '2', '3','4', '5', '6', '7','8', '9'};
    public static final char[] digitChars = new char[]{'0', '1', '2', '3','4', '5', '6', '7','8', '9'};
    public static final char[] slashDigitChars = new char[]{'/','0', '1', '2', '3','4', '5', '6', '7','8', '9'};
    public static Font font;
    /**
     * Backs the font made in createEngine; loadGameResources hands it to the engine before the
     * other resources load.
     */
    private final BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(1024, 1024);

    /**
     * Equal to the starting energy and starting full-energy value written by initFirstGame.
     */
    public int maxEnergy = 12;

    private final SaxLevelBubbleParser levelParser = new SaxLevelBubbleParser();

    /**
     * Keyed by level number as a decimal string, for example "12"; null until loadGameResources
     * has run, or if the data file could not be read.
     */
    private HashMap<String, Integer> levelEnergyCosts;

    /**
     * Kept only in memory, so it starts false again in each new process and the introduction
     * dialog can appear once per process.
     */
    private boolean moneyIntroShown;

    /**
     * Created by checkDailyPrize only when the day count is non-zero; showPrizeDialog reads it
     * without a null check, so it may be called only after that path has run.
     */
    private BubblePrizeUtil.PrizeInfo prizeInfo;

    /**
     * Assigned in onCreate; getInstance throws while it is still null.
     */
    static BubbleApplication instance;

    /**
     * Stays null unless checkDailyPrize detects a new day, so callers of getBubbleMapState must
     * handle null.
     */
    private VoidCallback bubbleMapState;

    private PriceCalculator priceCalculator;

    public static BubbleApplication getInstance() {
        if(instance == null) {
            throw new RuntimeException("BubbleApplication's instance is null!");
        }
        return instance;
    }

    /**
     * Goes through the texture loader made in createEngine, so it works only after the engine
     * exists.
     */
    public static TiledTextureRegion getTiledTexture(final String pTextureName,
            final int pTileColumns, final int pTileRows) {
        return getInstance().getTextureLoader().getTiledRegion(pTextureName, pTileColumns, pTileRows);
    }

    private AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate() {
        // The superclass runs first; the instance becomes visible to the static helpers only after
        // it returns.
        super.onCreate();
        instance = this;
        // With logging off, the blocks guarded by AndLog.enabled in this class are skipped.
        AndLog.enabled = false;
        AndLog.minPriority = 5;
        Debug.a(org.anddev.andengine.util.c.NONE);
        if (AndLog.enabled) {
            AndLog.debug("BubbleApplication", "Bubble application on create!");
        }
        // Gives TMX object handling its texture source before any map is loaded.
        TMXObjectUtil.textureSource = new BubbleTextureProvider(this);
    }

    @Override
    protected Engine createEngine() {
        AndLog.debug("BubbleApplication", "firset create engine!");

        // The camera and the ratio policy share the 768 by 1280 portrait size, so the scene keeps
        // this aspect ratio when scaled to the screen.
        final ZoomCamera camera = new ZoomCamera(0, 0, 768, 1280);
        EngineOptions engineOptions = new EngineOptions(true, org.anddev.andengine.engine.options.a.PORTRAIT,
                new RatioResolutionPolicy(768, 1280), camera);
        engineOptions.b().b();
        engineOptions.a().a(true);
        engineOptions.a(true);
        engineOptions.b(true);
        // The engine is capped at 60 frames per second.
        final Engine engine = new LimitedFPSEngine(engineOptions, 60);

        // Touch handling dispatches its work through this engine-backed dispatcher.
        TouchState.defaultDispatcher = new AndengineRunableDispatcher(engine);

        sceneManager = new SceneManager(engine);

        // The boolean array is paired by index with the twelve folders: false for "texture/game"
        // and true for the rest. Adding or removing a folder needs a matching entry. The strings
        // folder comes from getStringsTexturePath, so it follows the build language.
        textureLoader = new TextureLoader(new String[]{}, new String[]{"texture/game", "texture/map",
                "texture/play", "texture/squirrel", "texture/background",
                "texture/effect", getStringsTexturePath(), "texture/story", "texture/menu",
                "texture/other", "texture/string", "texture/about"}, new boolean[]{
                false, true, true, true, true, true, true, true, true, true, true, true}, true, this, engine
                .m());
        // Bitmap formats are registered here, before textureLoader.load runs in loadGameResources,
        // so that they apply when the images are decoded.
        loadTextures(textureLoader);

        // Sound and music each read one asset folder, with a single matching entry in the boolean
        // array.
        soundLoader = new SoundLoader(new String[]{}, new String[]{"sound"}, new boolean[]{
                false}, true, this, engine.k());

        musicLoader = new MusicLoader(new String[]{}, new String[]{"music"}, new boolean[]{
                false}, true, this, engine.l());

        tmxLoader = new TMXLoader(this, engine.m(), TextureOptions.b);
        // A 32-point white default typeface drawn into textureAtlas; it is stored in the static
        // font field for use anywhere.
        font = new Font(textureAtlas, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 32, true, Color.WHITE);
        // Must follow the loader construction above, because it enables or disables the sound and
        // music loaders.
        applyAudioSettings();

        return engine;
    }

    @Override
    public org.anddev.andengine.entity.layer.tiled.tmx.c loadTmxMap(String pMapPath) {
        try {
            // The checked TMXLoadException is rethrown unchecked with the map path, so a missing
            // or bad map stops the caller.
            return tmxLoader.a(this, pMapPath);
        } catch (TMXLoadException e) {
            e.printStackTrace();
            throw new RuntimeException("load tmxfile failed!pMapPath=" + pMapPath);
        }
    }

    /**
     * cn maps to texture/string_cn and tw maps to texture/string_tw; any other language, including
     * en, falls back to texture/string_en.
     */
    static String getStringsTexturePath() {
        return DeployArgument.language == Language.cn ? "texture/string_cn"
                : DeployArgument.language == Language.tw ? "texture/string_tw" : "texture/string_en";
    }

    /**
     * The five jpg backgrounds use RGB_565, which has no alpha channel and 16 bits per pixel,
     * while the png uses RGBA_4444, which keeps alpha at the same size.
     */
    private void loadTextures(TextureLoader textureLoader) {
        textureLoader.setBitmapFormat("background1.jpg", org.anddev.andengine.opengl.texture.bitmap.a.RGB_565);
        textureLoader.setBitmapFormat("background2.jpg", org.anddev.andengine.opengl.texture.bitmap.a.RGB_565);
        textureLoader.setBitmapFormat("background3.jpg", org.anddev.andengine.opengl.texture.bitmap.a.RGB_565);
        textureLoader.setBitmapFormat("background4.jpg", org.anddev.andengine.opengl.texture.bitmap.a.RGB_565);
        textureLoader.setBitmapFormat("menu_bg.jpg", org.anddev.andengine.opengl.texture.bitmap.a.RGB_565);
        textureLoader.setBitmapFormat("money_introduction_str.png", org.anddev.andengine.opengl.texture.bitmap.a.RGBA_4444);
    }

    public static TextureRegion getTextureRegion(String pTextureName) {
        return getInstance().getTextureLoader().getRegion(pTextureName);
    }

    private void applyAudioSettings() {
        // Both settings default to on when never stored, matching isSoundOn and isMusicOn.
        if(getBooleanPref("sound_on", true)) {
            getSoundLoader().enable();
        }else {
            getSoundLoader().disable();
        }

        if(getBooleanPref("music_on", true)) {
            getMusicLoader().enable();
        }else {
            getMusicLoader().disable();
        }
    }

    /**
     * These static wrappers call getInstance, so they throw before onCreate has run.
     */
    public static void playSound(String pSoundName) {
        getInstance().getSoundLoader().playSoundOnce(pSoundName);
    }

    public static void stopSound(String pSoundName) {
        getInstance().getSoundLoader().stopSound(pSoundName);
    }

    public static void playSoundIfIdle(String pSoundName, long interval) {
        getInstance().getSoundLoader().playSoundIfIdle(pSoundName, interval);
    }

    public static void playSoundLooping(String pSoundName, boolean loop) {
        getInstance().getSoundLoader().playSoundLooping(pSoundName, loop);
    }

    private static final String[] storyImages = new String[]{"story1.jpg",
        "story2.jpg", "story3.jpg"};

    public static String randomStoryImage() {
        // Picks one of the three images uniformly by index.
        return storyImages[RandomUtil.nextInt(storyImages.length)];
    }

    private void saveSpinBubbleType(int type) {
        AndLog.debug("BubbleApplication", "set spin bubble type ! type=" + type);
        putInt("spin_bubble_type", type);
    }

    /**
     * The type is persisted so the spin bubble survives restarts; -1 is reserved to mean none, so
     * callers must not pass it as a real type.
     */
    public void setSpinBubbleType(int type) {
        AndLog.debug("BubbleApplication", "add bubble, the type is " + type);
        saveSpinBubbleType(type);
    }

    public void resetSpinBubbleType() {
        saveSpinBubbleType(-1);
    }

    // -1 means no spin bubble is stored
    public Bubble getSpinBubble() {
        int type = getIntPrefOrDefault("spin_bubble_type", -1);
        AndLog.debug("BubbleApplication", "get spin bubble .type is " + type);
        // Each call obtains a fresh sprite from the pool rather than reusing a cached one.
        return type != -1 ? spritePool.obtain(type) : null;
    }

    private final ArrayList<StatusListener> listeners = new ArrayList<StatusListener>();

    /**
     * Compares by identity, so adding the same object twice has no effect; equal but distinct
     * objects are both kept.
     */
    public void addListener(StatusListener listener) {
        for(StatusListener existing: listeners) {
            if(listener == existing) {
                return;
            }
        }
        listeners.add(listener);
    }

    public void removeListener(StatusListener listener) {
        // Walking backwards lets entries be removed by index without skipping the next one, and
        // every identical entry is removed.
        for(int i = listeners.size() - 1; i >= 0; i--) {
            if(listener == listeners.get(i)) {
                listeners.remove(i);
            }
        }
    }
	
	/**
	 * Unlike setMoney and costMoney, the sum is stored without clamping, so a negative amount can
	 * leave a negative balance.
	 */
	public void addMoney(int amount) {
    	int money = getMoney() + amount;
    	putInt("money", money);
    	notifyMoneyListeners(money);
        AndLog.debug("BubbleApplication", "after add money is " + money + ", and add " + amount);
    }

    public void addGold(int amount) {
        int gold = getGold() + amount;
        putInt("gold", gold);
        notifyGoldListeners(gold);
        AndLog.debug("BubbleApplication", "after add gold is " + gold + ", and add " + amount);
    }

    public void setMoney(int money) {
        // For example, setMoney(-5) stores and broadcasts 0.
        money = clampNonNegative(money);
        putInt("money", money);
        notifyMoneyListeners(money);
        AndLog.debug("BubbleApplication", "update money " + money);
    }

    public int getMoney() {
        return getIntPref("money");
    }

    public void setGold(int gold) {
        gold = clampNonNegative(gold);
        putInt("gold", gold);
        notifyGoldListeners(gold);
    }

    public int getGold() {
        return getIntPref("gold");
    }

    /**
     * Stored and broadcast as given, with no clamping to zero or to any maximum.
     */
    public void setEnergy(int energy) {
        putInt("energy", energy);
        notifyEnergyListeners(energy);
        AndLog.debug("BubbleApplication", "update energy " + energy);
    }

    private int clampNonNegative(int value) {
        return value < 0 ? 0 : value;
    }

    public void costMoney(int amount) {
    	int money = getMoney();
    	money = money - amount;
    	// With 30 money, costMoney(50) stores 0 rather than -20, and listeners receive 0.
    	if(money < 0) {
    	    money = 0;
    	}
    	putInt("money", money);
    	notifyMoneyListeners(money);
        AndLog.debug("BubbleApplication", "after cost money is " + money + ", and cost " + amount);
    }

    public void costGold(int amount) {
        int gold = getGold();
        gold = gold - amount;
        // Same floor as costMoney: gold never drops below 0 through this path.
        if(gold < 0) {
            gold = 0;
        }
        putInt("gold", gold);
        notifyGoldListeners(gold);
        AndLog.debug("BubbleApplication", "after cost gold is " + gold + ", and cost " + amount);
    }

    /**
     * Unlike the money and gold notifiers, this one is public, so callers can broadcast energy
     * without storing it.
     */
    public void notifyEnergyListeners(int energy) {
        for(StatusListener listener: listeners) {
            listener.onEnergyChanged(energy);
        }
    }

    /**
     * Unset keys read as 0 through getIntPref.
     */
    public int getMaxNormalUnlockLevel() {
        return getIntPref("max_normal_unlock_level");
    }

    public int getMaxBigUnlockLevel() {
        return getIntPref("max_big_unlock_level");
    }

    public void setMaxSpecialUnlockLevel(int chapter, int maxSpecialUnlockLevel) {
        // The chapter number is appended to the key, so chapter 2 uses
        // "max_special_unlock_level2".
        putInt("max_special_unlock_level" + chapter, maxSpecialUnlockLevel);
    }

    public int getMaxSpecialUnlockLevel(int chapter) {
        // A chapter with no stored value reads as 1000.
        return getIntPrefOrDefault("max_special_unlock_level" + chapter, 1000);
    }

    /**
     * Runs the launch bookkeeping: a first run sets up the starting state, while a returning
     * player gets streak and prize handling on a new day and energy recovery every time. Both
     * paths end by recording this visit.
     */
    void checkDailyPrize() {
        if(getBoolPref("old_consumer")) {
            long now = System.currentTimeMillis();
            // Compares now with the last recorded visit; 0 means the same day, so the streak and
            // prize handling below are skipped.
            int dayCount = DateUtil.daysBetween(now, getLastTime());
            if(AndLog.enabled) {
                AndLog.debug("BubbleApplication", "on create ... dayCount is " + dayCount
                        + ", 奖励时间间隔："
                        + DateUtil.daysBetween(now, getLongPref("prize_time")));
            }
            if(dayCount != 0) {
                prizeInfo = new BubblePrizeUtil.PrizeInfo();
                // The short-streak flag is read before the counter changes, so it reflects the
                // streak as it was before this visit.
                if(BubblePrizeUtil.getContinuousDays() < 3) {
                    prizeInfo.markShortStreak();
                }
                // Exactly one day since the last visit extends the streak and prize level; any gap
                // larger than one resets both.
                if(dayCount == 1) {
                    if(AndLog.enabled) {
                        AndLog.debug("BubbleApplication", "连续登录");
                    }
                    BubblePrizeUtil.increaseContinuousDays();
                    BubblePrizeUtil.increasePrizeLevel();
                }else {
                    if(AndLog.enabled) {
                        AndLog.debug("BubbleApplication", "非连续登录");
                    }
                    // reset
                    BubblePrizeUtil.resetContinuousDays();
                    BubblePrizeUtil.resetPrizeLevel();
                }

                // Independent of the streak check: gold is granted only when the last prize time
                // lies on an earlier day. A never-stored prize time reads as 0, so it counts as
                // long ago.
                if(DateUtil.daysBetween(now, getLongPref("prize_time")) > 0) {
                    int randomPrize = BubblePrizeUtil.getPrizeGold();
                    addGold(randomPrize);
                    prizeInfo.setGold(randomPrize);
                    prizeInfo.setTime(DateUtil.formatDate(now));
                    // Storing the prize time stops a second grant on the same day.
                    putLong("prize_time", now);
                    if(AndLog.enabled) {
                        AndLog.debug("BubbleApplication", "发放奖励，金币数：" + randomPrize);
                    }
                }

                // Marks the map for a reset on a new day; getBubbleMapState hands this to callers.
                bubbleMapState = new GameResetCallback(this);
            }
            // Runs on every returning launch, including same-day ones, to catch up on energy
            // missed while the app was closed.
            remedyEnergy();
        }else {
            // Setting old_consumer inside initFirstGame sends every later launch down the
            // returning path.
            initFirstGame();
            BubblePrizeUtil.resetContinuousDays();
            BubblePrizeUtil.resetPrizeLevel();
        }
        // Runs on both paths, so the next launch measures its day count from this visit.
        resetInGameState();
    }

    final void showPrizeDialog() {
        int gold = prizeInfo.getGold();
        if(AndLog.enabled) {
            AndLog.debug("BubbleApplication", "onSceneIn ... gold is " + gold);
        }
        // No dialog or analytics event is produced when no gold was granted this launch.
        if(gold > 0) {
            new PrizeDialog(gold, prizeInfo.isShortStreak()).showDialog();
            String message = "奖励金币为:" + gold + ",奖励时间为:" + prizeInfo.getTime();
            getInstance().getAnalysisTool().onEvent(getInstance(), "EVENT_CONTINUOUS_PLAY_PRIZE", message);
        }
    }

    private void initFirstGame() {
        AndLog.debug("BubbleApplication", "first game");
        putBoolean("old_consumer", true);
        putInt("money", 0);
        putInt("gold", 0);
        // The first energy tick is one interval ahead; for a non-paying player that is now plus
        // 1200000 ms, or 20 minutes. energy_last_time is stored with the same future time.
        long time = System.currentTimeMillis() + getEnergyInterval();
        EnergyAndNotificationUtil.scheduleEnergyAlarm(time);
        putLong("energy_last_time", time);
        putInt("energy", 12);
        clearFirstCharge();
        putBoolean("need_activate", true);
        putInt("extend_full_energy", 12);
    }

    public void clearFirstCharge() {
        putBoolean("first_charge", false);
    }

    public boolean isFirstCharge() {
        // Reads true until cleared; initFirstGame clears it on the first run.
        return getBooleanPref("first_charge", true);
    }

    public boolean isFirstSpin() {
        return getBooleanPref("first_spin", true);
    }

    public void clearFirstSpin() {
        putBoolean("first_spin", false);
    }

    public long getEnergyInterval() {
        // 180000 ms is 3 minutes for paying players and 1200000 ms is 20 minutes otherwise; it
        // drives the first-game alarm, markPaidConsumer, remedyEnergy and scheduleEnergy.
        return isPaidConsumer() ? 180000L : 1200000L;
    }

    public void markPaidConsumer() {
        // The flag is written before the interval is read below, so the rescheduled alarm already
        // uses the 3-minute paid interval.
        putBoolean("paid_consumer", true);
        // update full energy
        EnergyAndNotificationUtil.updateFullEnergy(BubbleApplication.getInstance().getExtendFullEnergy());
        long time = System.currentTimeMillis() + getEnergyInterval();
        EnergyAndNotificationUtil.scheduleEnergyAlarm(time);
    }

    public boolean isPaidConsumer() {
        return getBoolPref("paid_consumer");
    }

    public PriceCalculator getPriceCalculator() {
        // Created on first use and reused afterwards.
        if(priceCalculator == null) {
            priceCalculator = new PriceCalculator();
        }
        return priceCalculator;
    }

    public void showProgressDialog(String title, String message) {
        // Posted to the handler instead of running directly, so the dialog is created on the
        // handler's thread.
        getHandler().post(new ShowProgressDialogTask(this, title, message));
    }

    ProgressDialog loadingDialog;

    public void hideProgressDialog() {
        getHandler().post(new HideProgressDialogTask(this));
    }

    public BubbleSpritePool getSpritePool() {
        return spritePool;
    }

    public void setBuyGiftBag() {
        putBoolean("buygiftbag", true);
    }

    public boolean hasBuyGiftBag() {
        return getBoolPref("buygiftbag");
    }

    public final OnlineParameter getOnlineParameter() {
        return onlineParameter;
    }

    /**
     * Built with the application object; the flags it reports choose the analytics tools returned
     * below.
     */
    private final OnlineParameter onlineParameter = new OnlineParameter();

    @Override
    public AnalyticsEventSink getAnalysisTool() {
        // When the flag is off, the tool from getNoneAnalysisTool is returned in place of the
        // primary one.
        return onlineParameter.isUseUmengSdk() ? getPrimaryAnalysisTool()
                : getNoneAnalysisTool();
    }

    @Override
    public AnalyticsProvider getGameAnalysisTool() {
        return onlineParameter.isUseTalkingGameSdk() ? getTalkingGameAnalysisTool()
                : getNoneGameAnalysisTool();
    }

    public AnalyticsTracker getTracker() {
        // Returns null until setTracker has been called.
        return analyticsTracker;
    }

    void setTracker(AnalyticsTracker tracker) {
        analyticsTracker = tracker;
    }

    public int getExtendFullEnergy() {
        // Holds 12 after a first game and 24 after upgradeExtendFullEnergy.
        return getIntPref("extend_full_energy");
    }

    public void upgradeExtendFullEnergy() {
        putInt("extend_full_energy", 24);
    }

    /**
     * Returns the index of the first BIG_LEVEL_ENDS entry greater than the level. With ends of 20
     * and 40, level 25 gives 1; level 45 matches none and gives 0, the same as the first row.
     */
    public int convertToBigLevel(int level) {
        int row = 0;
        for(int i = 0, len = GameConstants.BIG_LEVEL_ENDS.length; i < len; i++) {
            if(level < GameConstants.BIG_LEVEL_ENDS[i]) {
                row = i;
                break;
            }
        }
        AndLog.debug("BubbleApplication", "normal level is " + level + ", big level is " + row);
        return row;
    }

    public void loadGameResources(BubbleLoadingScene loadingSceneCallback) {
        // The font's atlas and the font are handed to the engine before the other resources load.
        getEngine().m().a(textureAtlas);
        getEngine().n().a(font);

        // Progress is reported as 10, 30, 50, 60 and 80 between phases; it never reaches 100 here.
        loadingSceneCallback.updatePercent(10);
        AndLog.debug("BubbleApplication", "正在加载游戏声音...");
        soundLoader.load();

        loadingSceneCallback.updatePercent(30);
        AndLog.debug("BubbleApplication", "正在加载背景音乐...");
        musicLoader.load();

        loadingSceneCallback.updatePercent(50);
        AndLog.debug("BubbleApplication", "正在加载纹理...");
        textureLoader.load();

        loadingSceneCallback.updatePercent(60);
        AndLog.debug("BubbleApplication", "正在加载其他...");
        // Attaches the fpsLogger held by the superclass to the engine.
        getEngine().a(fpsLogger);

        // Stays null when the data file cannot be read; getLevelEnergyCost then fails.
        levelEnergyCosts = loadCostEnergyData();

        // init the bubble pool
        spritePool.initPools();

        loadingSceneCallback.updatePercent(80);

        AndLog.debug("BubbleApplication", "加载完毕!");
    }

    /**
     * Level 7 reads "level_7.xml"; on a read error the trace is printed and null is returned, so
     * callers must check for null.
     */
    public LevelData loadLevelData(int level) {
        LevelData levelData = null;
        try {
            levelData = levelParser.parse(getAssets().open("level_" + level + ".xml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return levelData;
    }

    private HashMap<String, Integer> loadCostEnergyData() {
        HashMap<String, Integer> level2cost = null;
        try {
            level2cost = new SaxCostEnergyParser().parse(getAssets().open("cost_energy_data.xml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return level2cost;
    }

    public int getLevelEnergyCost(int level) {
        // A level with no entry costs 3 energy; for example, if "12" is absent, level 12 costs 3.
        // The map is looked up twice for a level that is present.
        return levelEnergyCosts.get(String.valueOf(level)) == null ? 3 : levelEnergyCosts.get(String.valueOf(level));
    }

    public void exitGame() {
        // Schedules the play-game alarm from the current time before marking the player as out of
        // the game and closing the activity.
        EnergyAndNotificationUtil.schedulePlayGameAlarm(System.currentTimeMillis());
        putBoolean("in_game", false);
        AndLog.debug("BubbleApplication", "in game is " + getBoolPref("in_game"));
        getActivity().finish();
    }

    public void handleBilling() {
        // English builds always buy directly. Other languages, when the facade asks for an
        // introduction, show the dialog on the first call and buy on the next one in the same
        // process.
        if (DeployArgument.language == Language.en) {
            BillingFacade.getInstance().buyMoney();
        } else {
            if (BillingFacade.getInstance().needsIntroduction()) {
                if (moneyIntroShown) {
                    BillingFacade.getInstance().buyMoney();
                } else {
                    moneyIntroShown = true;
                    new MoneyIntroductionDialog().showDialog();
                }
            } else {
                BillingFacade.getInstance().buyMoney();
            }
        }
    }

    public void markSaved(int fileId) {
        // One flag per file id, formed by appending the id to the key prefix.
        putBoolean("has_saved_" + fileId, true);
    }

    public boolean hasSaved(int fileId) {
        return getBoolPref("has_saved_" + fileId);
    }

    public void markSpecialLevelUnlocked(int level) {
        putBoolean("special_level_unlock" + level, true);
    }

    public boolean isSpecialLevelUnlocked(int level) {
        return getBoolPref("special_level_unlock" + level);
    }

    public void markWeiboShared(int level) {
        putBoolean("had_send_weibo" + level, true);
    }

    public void markFeedbackTime() {
        putLong("feedback_time", System.currentTimeMillis());
    }

    public String getVersionName() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns an empty string when the package info cannot be read.
        return packageInfo == null ? "" : packageInfo.versionName;
    }

    public void toggleSound() {
        // The new state is persisted first and then applied to the loader, so it survives
        // restarts.
        if(isSoundOn()) {
            AndLog.debug("BubbleApplication", "set sound off!");
            putBoolean("sound_on", false);
            getSoundLoader().disable();
        } else {
            AndLog.debug("BubbleApplication", "set sound on!");
            putBoolean("sound_on", true);
            getSoundLoader().enable();
        }
    }

    public boolean isSoundOn() {
        return getBooleanPref("sound_on", true);
    }

    public boolean isMusicOn() {
        return getBooleanPref("music_on", true);
    }

    public void toggleMusic() {
        if(isMusicOn()) {
            AndLog.debug("BubbleApplication", "set music off!");
            putBoolean("music_on", false);
            getMusicLoader().disable();
        } else {
            AndLog.debug("BubbleApplication", "set music on!");
            putBoolean("music_on", true);
            getMusicLoader().enable();
        }
    }

    /**
     * Listeners are called synchronously, in registration order, on the caller's thread. A
     * listener that adds or removes listeners during the loop makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    private void notifyMoneyListeners(int money) {
        for(StatusListener listener: listeners) {
            listener.onMoneyChanged(money);
        }
    }

    private void notifyGoldListeners(int gold) {
        for(StatusListener listener: listeners) {
            listener.onGoldChanged(gold);
        }
    }

    /**
     * Records the visit, marks the player as in the game and zeroes the stored notification time.
     */
    private void resetInGameState() {
        updateLastTime();
        putBoolean("in_game", true);
        putLong("energy_notification_tiem", 0L);
    }

    private SharedPreferences getPrefs() {
        // Every value lives in the one private "bubble_game" file, which is fetched again on each
        // call.
        return getSharedPreferences("bubble_game", Context.MODE_PRIVATE);
    }

    public void putInt(String key, int i) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putInt(key, i);
        // commit writes synchronously and returns once it is stored. Each put is its own write, so
        // initFirstGame performs several separate commits.
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public void putBoolean(String key, boolean i) {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putBoolean(key, i);
        editor.commit();
    }

    public int getIntPref(String key) {
        // Missing keys read as 0 for ints and longs, false for booleans and null for strings,
        // unless a default is passed.
        return getIntPrefOrDefault(key, 0);
    }

    public int getIntPrefOrDefault(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public long getLongPref(String key) {
        return getPrefs().getLong(key, 0);
    }

    public boolean getBoolPref(String key) {
        return getPrefs().getBoolean(key, false);
    }

    public String getStringPref(String key) {
        return getPrefs().getString(key, null);
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public long getLastTime() {
        return getLongPref("last_time");
    }

    private void updateLastTime() {
        long now = System.currentTimeMillis();
        long lastTime = getLastTime();
        AndLog.debug("BubbleApplication", "update last time ... now time is " + now + ", old time is " + lastTime);
        // The stored time only ever moves forward; if the clock is set back, the old value is
        // kept.
        if(now > lastTime) {
            putLong("last_time", System.currentTimeMillis());
        }
    }

    public VoidCallback getBubbleMapState() {
        return bubbleMapState;
    }

    public void remedyEnergy() {
        // Because initFirstGame stores a future energy_last_time, timeDiff is zero or negative
        // until that moment passes, and nothing is scheduled. Energy itself is not changed here.
        long timeDiff = System.currentTimeMillis() - getLongPref("energy_last_time");
        if(timeDiff > 0) {
            // Counts whole intervals missed; for example, 50 minutes past the last tick at the
            // unpaid 20-minute interval gives 2.
            int energyIncrement = (int)(timeDiff / getEnergyInterval());
            if(energyIncrement > 0) {
                if(AndLog.enabled) {
                    AndLog.debug("BubbleApplication", "remedyEnergyBg ... " + "time is " + timeDiff
                            + ", count is " + energyIncrement);
                }
                // At least one tick was missed, so scheduleEnergy fires the alarm right away and
                // the event is logged to analytics.
                scheduleEnergy();
                getAnalysisTool().onEvent(this,
                        "EVENT_ENERGY_EXCEPTION",
                        "当前时间：" + DateUtil.formatDate(System.currentTimeMillis()));
            } else {
                // No full interval has passed yet, so the alarm is set for the next due tick.
                EnergyAndNotificationUtil.scheduleEnergyAlarm(getLongPref("energy_last_time") + getEnergyInterval());
            }
        }
    }

    public void scheduleEnergy() {
        long lastEnergyTime = getLongPref("energy_last_time");
        long nextTime = lastEnergyTime + getEnergyInterval();
        if(AndLog.enabled) {
            AndLog.debug("BubbleApplication", "on receive ... next energy time is " + nextTime
                    + ", current time is " + System.currentTimeMillis());
        }
        // With a last tick at time 0, the 180000 ms paid interval and now at 200000, the next time
        // of 180000 is already past, so the alarm fires at the current time instead of in the
        // past.
        if(nextTime <= System.currentTimeMillis()) {
            EnergyAndNotificationUtil.scheduleEnergyAlarm(System.currentTimeMillis());
        }else {
            EnergyAndNotificationUtil.scheduleEnergyAlarm(nextTime);
        }
    }
}
