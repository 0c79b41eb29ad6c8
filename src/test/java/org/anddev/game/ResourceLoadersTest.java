/*
 * Tests the texture, sound and music loaders, built in setUp on a fresh EngineRig's engine and
 * pointed at the asset folders. setUp loads the loading-screen images first, then sounds, music
 * and all texture folders, so every test starts with everything loaded. Regions are then looked up
 * by bare file name or by path, and sounds and music by file name. The tests check image sizes,
 * shared sheets, play state and what switching sound and music off and on does.
 */
package org.anddev.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.AssetManager;

import java.util.function.BooleanSupplier;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.ext.EngineRig;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The texture, sound and music loaders set up and loaded as the application and its activity do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceLoadersTest {
	private TextureLoader textures;
	private SoundLoader sounds;
	private MusicLoader music;
	private TextureManager textureManager;

	@Before
	public void setUp() {
		final Application app = RuntimeEnvironment.getApplication();
		final Engine engine = new EngineRig().engine;
		this.textureManager = engine.m();
		// The folder list and the boolean array run in step, one flag per folder: texture/game has
		// false and all the others true.
		this.textures = new TextureLoader(new String[] {}, new String[] { "texture/game", "texture/map", "texture/play",
				"texture/squirrel", "texture/background", "texture/effect", "texture/string_cn", "texture/story",
				"texture/menu", "texture/other", "texture/string", "texture/about" }, new boolean[] { false, true, true,
				true, true, true, true, true, true, true, true, true }, true, app, this.textureManager);
		// The format is set before load(), so background1.jpg is built as RGB_565, which
		// regionsHaveTheirImagesPixelSizes checks.
		this.textures.setBitmapFormat("background1.jpg", org.anddev.andengine.opengl.texture.bitmap.a.RGB_565);
		this.sounds = new SoundLoader(new String[] {}, new String[] { "sound" }, new boolean[] { false }, true, app,
				engine.k());
		this.music = new MusicLoader(new String[] {}, new String[] { "music" }, new boolean[] { false }, true, app,
				engine.l());
		// An empty name loads loading.sheet, whose regions then go by their own names; the two
		// logos are loaded under their file names.
		this.textures.loadAsset("", "texture/loading/loading.sheet", false);
		this.textures.loadAsset("logo_mm.jpg", "texture/loading/logo_mm.jpg", false);
		this.textures.loadAsset("logo_cyvelix.png", "texture/loading/logo_cyvelix.png", false);
		this.sounds.load();
		this.music.load();
		this.textures.load();
	}

	/**
	 * Polls the condition every 5 ms and fails with "timed out" once 5 seconds pass; the sound
	 * tests wait on it for a change in play state.
	 */
	private static void await(final BooleanSupplier condition) throws InterruptedException {
		final long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	@Test
	public void wholeTextureSoundAndMusicFoldersLoad() throws Exception {
		final AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		// Walks every subfolder of texture in the assets: each png or jpg there must have a region
		// of nonzero size whose texture is loaded.
		for (final String dir : assets.list("texture")) {
			for (final String file : assets.list("texture/" + dir)) {
				// loading.png is the image of loading.sheet, whose regions are loaded by their names
				if ((file.endsWith(".png") || file.endsWith(".jpg")) && !file.equals("loading.png")) {
					final TextureRegion region = this.textures.getRegion(file);
					assertTrue(file, region.d() > 0 && region.e() > 0);
					assertTrue(file, this.textureManager.isTextureLoaded(region.h()));
				}
			}
		}
		for (final String file : assets.list("sound")) {
			// Sounds and music keep their asset path, folder plus file, so every file in these
			// folders must have been loaded.
			assertEquals("sound/" + file, this.sounds.getSound(file).getPath());
		}
		for (final String file : assets.list("music")) {
			assertEquals("music/" + file, this.music.getMusic(file).getPath());
		}
	}

	@Test
	public void regionsHaveTheirImagesPixelSizes() {
		final TextureRegion png = this.textures.getRegion("bubble0.png");
		assertEquals(62, png.d());
		assertEquals(62, png.e());
		// A region can also be asked for by its path; background1.jpg is 768 x 1280 and built in
		// the RGB_565 format set in setUp.
		final TextureRegion jpg = this.textures.getRegion("texture/background/background1.jpg");
		assertEquals(768, jpg.d());
		assertEquals(1280, jpg.e());
		assertEquals(org.anddev.andengine.opengl.texture.bitmap.a.RGB_565,
				((BitmapTexture) jpg.h()).getBitmapTextureFormat());
		final TiledTextureRegion tiled = this.textures.getTiledRegion("bubblemapscen_gift_bag.png", 4, 2);
		assertEquals(100, tiled.b());
		assertEquals(120, tiled.q());
		final TextureRegion acorn = this.textures.getRegion("acorn.png");
		// acorn.png is 72 x 87 inside a texture 1024 wide, so its region is one part of a larger
		// sheet.
		assertEquals(648, acorn.f());
		assertEquals(72, acorn.d());
		assertEquals(87, acorn.e());
		assertEquals(1024, acorn.h().getWidth());
		// An unknown name throws rather than giving null.
		assertThrows(RuntimeException.class, () -> this.textures.getRegion("no_such_texture.png"));
	}

	@Test
	public void unloadingOneSheetRegionUnloadsTheSheetUntilARegionIsAskedAgain() {
		// running.png and acorn.png share one texture, so unloading one region unloads it for
		// both, and asking for acorn.png loads it again.
		final TextureRegion running = this.textures.getRegion("running.png");
		this.textures.unloadRegion("running.png");
		assertFalse(this.textureManager.isTextureLoaded(running.h()));
		final TextureRegion acorn = this.textures.getRegion("acorn.png");
		assertSame(running.h(), acorn.h());
		assertTrue(this.textureManager.isTextureLoaded(acorn.h()));
	}

	@Test
	public void soundPlaysAndStopsByName() throws Exception {
		final Sound pop = this.sounds.getSound("bubble_pop.ogg");
		final Sound bee = this.sounds.getSound("bee_loop.ogg");
		// A one-shot sound and a looping sound play together, and stopping the loop leaves the
		// one-shot playing.
		this.sounds.playSoundOnce("bubble_pop.ogg");
		this.sounds.playSoundLooping("bee_loop.ogg", true);
		await(() -> pop.isPlaying() && bee.isPlaying());
		assertFalse(pop.isLooping());
		assertTrue(bee.isLooping());
		this.sounds.stopSound("bee_loop.ogg");
		await(() -> !bee.isPlaying());
		assertTrue(pop.isPlaying());
	}

	@Test
	public void soundSwitchedOffStopsLoopsAndDropsPlays() throws Exception {
		final Sound bee = this.sounds.getSound("bee_loop.ogg");
		final Sound cash = this.sounds.getSound("cash.ogg");
		final Sound tap = this.sounds.getSound("tap.ogg");
		this.sounds.playSoundLooping("bee_loop.ogg", true);
		await(bee::isPlaying);
		// disable() stops the playing loop and drops the play of cash.ogg made while off; after
		// enable() a play goes through again.
		this.sounds.disable();
		this.sounds.playSoundOnce("cash.ogg");
		await(() -> !bee.isPlaying());
		this.sounds.enable();
		this.sounds.playSoundOnce("tap.ogg");
		await(tap::isPlaying);
		assertFalse(cash.isPlaying());
	}

	@Test
	public void musicPlaysByNameAndUnknownNamesThrow() {
		this.music.playMusic("bg_music.ogg", true);
		final Music bg = this.music.getMusic("bg_music.ogg");
		assertTrue(bg.c());
		assertTrue(bg.isLooping());
		// playMusic on a name that was never loaded throws a RuntimeException.
		assertThrows(RuntimeException.class, () -> this.music.playMusic("no_such_music.ogg", false));
	}

	@Test
	public void musicSwitchedOffPausesAndIgnoresPlays() {
		final Music bg = this.music.getMusic("bg_music.ogg");
		final Music ocean = this.music.getMusic("bg_ocean.ogg");
		this.music.playMusic("bg_music.ogg", true);
		// While off, bg_music.ogg's c() turns false and a play of bg_ocean.ogg leaves its c()
		// false too; after enable() the same play turns it true.
		this.music.disable();
		this.music.playMusic("bg_ocean.ogg", true);
		assertFalse(bg.c());
		assertFalse(ocean.c());
		this.music.enable();
		this.music.playMusic("bg_ocean.ogg", true);
		assertTrue(ocean.c());
	}
}
