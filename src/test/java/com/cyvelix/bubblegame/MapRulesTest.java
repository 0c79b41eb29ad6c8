package com.cyvelix.bubblegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.cyvelix.bubblegame.bubbleLevel.SaxCostEnergyParser;
import com.cyvelix.bubblegame.bubbleLevel.SaxLevelBubbleParser;
import com.cyvelix.bubblegame.bubblemap.LevelGrouping;
import com.cyvelix.bubblegame.bubblemap.LevelUtil;
import com.cyvelix.bubblegame.prop.NormalPropPriceManager;
import com.cyvelix.bubblegame.ui.Currency;
import com.cyvelix.bubblegame.ui.PropType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** The rules the map jobs rest on: energy over time, level locks, prices, and the data parsers. */
@RunWith(RobolectricTestRunner.class)
public class MapRulesTest {

	@Test
	public void energySpentAndRegainedOverTime() {
		BubbleApplication app = BubbleApplication.getInstance();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		long start = System.currentTimeMillis();
		// a first game: 12 energy, the next one due 20 minutes on
		app.checkDailyPrize();
		assertEquals(12, EnergyAndNotificationUtil.getEnergy());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(1200000L, alarm.getIntervalMs());
		assertTrue(alarm.getTriggerAtMs() >= start + 1200000L);
		// a level spends its cost, never below 0
		EnergyAndNotificationUtil.consumeEnergy(4);
		assertEquals(8, EnergyAndNotificationUtil.getEnergy());
		EnergyAndNotificationUtil.consumeEnergy(20);
		assertEquals(0, EnergyAndNotificationUtil.getEnergy());
		// each alarm brings one back through the receiver and stamps the time
		alarms.fireAlarm(alarm);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, EnergyAndNotificationUtil.getEnergy());
		assertTrue(app.getLongPref("energy_last_time") >= start);
		// never above the full energy
		EnergyAndNotificationUtil.addEnergy(30);
		assertEquals(12, EnergyAndNotificationUtil.getEnergy());
		// back after 50 minutes away: the energy that is due comes at once
		long now = System.currentTimeMillis();
		app.putLong("energy_last_time", now - 3000000L);
		app.remedyEnergy();
		assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() <= System.currentTimeMillis());
		// a paid consumer regains one every 3 minutes
		app.markPaidConsumer();
		assertEquals(180000L, alarms.peekNextScheduledAlarm().getIntervalMs());
	}

	@Test
	public void levelLocksAndUnlocks() {
		BubbleApplication app = BubbleApplication.getInstance();
		app.putInt("max_normal_unlock_level", 5);
		// passed levels are open, the next ones locked; passing a level above the max unlocks the next
		assertSame(LevelGrouping.OPEN, LevelUtil.getLevelStatus(5));
		assertSame(LevelGrouping.LOCKED, LevelUtil.getLevelStatus(6));
		assertSame(LevelGrouping.NEXT_LEVEL, LevelUtil.getMapMode(6));
		assertSame(LevelGrouping.NORMAL, LevelUtil.getMapMode(3));
		// the special chapter waits for level 41; its levels open one by one
		assertTrue(LevelUtil.isLevelLocked(1));
		assertSame(LevelGrouping.CHAPTER_LOCKED, LevelUtil.getLevelStatus(1001));
		assertSame(LevelGrouping.SPECIAL, LevelUtil.getMapMode(1001));
		app.putInt("max_normal_unlock_level", 41);
		assertFalse(LevelUtil.isLevelLocked(1));
		// chapters (big levels) 1-5, 6-17, 18-29, 30-41
		assertEquals(0, app.convertToBigLevel(5));
		assertEquals(1, app.convertToBigLevel(6));
		assertEquals(2, app.convertToBigLevel(18));
		assertEquals(3, app.convertToBigLevel(41));
	}

	@Test
	public void pricesByLevel() {
		PriceCalculator prices = BubbleApplication.getInstance().getPriceCalculator();
		// level 1 is free; later levels take their chapter's entry; special levels their chapter's
		assertEquals(0, prices.getCompoundPrice(PropType.speed_slot, 1, 0));
		assertEquals(8, prices.getCompoundPrice(PropType.speed_slot, 5, 0));
		assertEquals(10, prices.getCompoundPrice(PropType.speed_slot, 6, 0));
		assertEquals(8, prices.getCompoundPrice(PropType.speed_slot, 1001, 0));
		// a rising factor makes each buy dearer: 5 * 1.1^2 = 6.05
		assertEquals(6, prices.getCompoundPrice(PropType.scroll_level, 2, 2));
		// gold prices are ten times the money price
		assertEquals(100, new NormalPropPriceManager(Currency.gold, PropType.speed_slot).getPrice(6, 0));
		assertEquals(10, new NormalPropPriceManager(Currency.money, PropType.speed_slot).getPrice(6, 0));
		// unlocking the first chapter gate and the special chapter
		assertEquals(50, prices.getBigLevelNeedMoney(1));
		assertEquals(300, prices.getSpecialLevelNeedMoney(1));
	}

	@Test
	public void parsersReadTheShippedFilesAndRefuseBrokenOnes() throws IOException {
		BubbleApplication app = BubbleApplication.getInstance();
		HashMap costs = new SaxCostEnergyParser().parse(app.getAssets().open("cost_energy_data.xml"));
		assertEquals(0, costs.get("5"));
		assertEquals(4, costs.get("6"));
		assertEquals(25, app.loadLevelData(1).getCount());
		// a broken file is refused with an IOException; the game then has no data for the level
		try {
			new SaxCostEnergyParser().parse(stream("<costenergydata><info><level>6</level><energy>4"));
			fail();
		} catch (IOException expected) {
		}
		try {
			new SaxLevelBubbleParser().parse(stream("<leveldatainfo><count>25</count><data>0,0,1"));
			fail();
		} catch (IOException expected) {
		}
		assertNull(app.loadLevelData(99));
	}

	private static InputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}
}
