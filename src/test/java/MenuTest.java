/*
 * Drives the main menu and the screens it opens through Phone's key helpers, then checks those
 * screens' fields after each key. Phone.menu puts the selector back on item 0 (py 86) before each
 * test, so the tests share one running MIDlet. The exit test ends that MIDlet, and the next call
 * to Phone.menu starts a new one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest {

	@Test
	public void selectorMovesOverSixItemsClampedAndOpensTheItem() {
		MenuList menu = Phone.menu();
		Phone.press(Phone.UP);
		assertEquals(0, menu.selection);
		assertEquals(86, menu.py);
		// Seven presses over six items leave the selector on item 5, where py is 86 + 5 × 16 =
		// 166.
		for (int i = 0; i < 7; i++) {
			Phone.press(Phone.DOWN);
		}
		assertEquals(5, menu.selection);
		assertEquals(166, menu.py);
		Phone.press(Phone.UP);
		Phone.press(Phone.UP);
		Phone.press(Phone.UP);
		// Three UPs from item 5 give item 2, where py is 86 + 2 × 16 = 118. LEFT_SOFT then opens
		// that item, the high score screen.
		assertEquals(2, menu.selection);
		assertEquals(118, menu.py);
		Phone.press(Phone.LEFT_SOFT);
		assertEquals(highScoreScreen.class, Phone.current().getClass());
	}

	@Test
	public void instructionsScrollWithinTheirClampsAndGoBack() {
		help screen = (help) Phone.open(1);
		assertEquals(66, screen.y);
		// Each step scrolls by 12, so 66 − 12 = 54. Repeats scroll as presses do, so eight of them
		// would reach −42, but y is held at −18.
		Phone.press(Phone.UP);
		assertEquals(54, screen.y);
		for (int i = 0; i < 8; i++) {
			Phone.key("keyRepeated", Phone.UP);
		}
		assertEquals(-18, screen.y);
		Phone.press(Phone.UP);
		assertEquals(-18, screen.y);
		for (int i = 0; i < 8; i++) {
			// From −18, seven steps of 12 reach 66; the eighth press, and a repeat after it, are
			// held there.
			Phone.press(Phone.DOWN);
		}
		assertEquals(66, screen.y);
		Phone.key("keyRepeated", Phone.DOWN);
		assertEquals(66, screen.y);
		Phone.press(Phone.UP);
		Phone.press(Phone.RIGHT_SOFT);
		// Going back doesn't scroll again with the last key.
		assertEquals(54, screen.y);
		assertSame(Phone.midlet.menuList, Phone.current());
	}

	@Test
	public void highScoreShowsTheStoredScore() {
		Phone.menu();
		Phone.midlet.writeScore(321);
		highScoreScreen screen = (highScoreScreen) Phone.open(2);
		assertEquals(321, screen.score);
		Phone.press(Phone.RIGHT_SOFT);
		assertSame(Phone.midlet.menuList, Phone.current());
	}

	@Test
	public void settingsApplySoundOnlyOnConfirm() {
		Effects music = Phone.menu().mEffects;
		// Polls until the player exists and has started, so the later state checks compare against
		// a running player.
		Phone.waitFor("the menu music", () -> music.menu != null && music.menu.getState() == Player.STARTED);
		Phone.open(3);
		// RIGHT_SOFT leaves without applying the choice. SELECT and LEFT_SOFT apply it, and
		// turning sound off stops the player, which MMAPI then leaves PREFETCHED.
		Phone.press(Phone.DOWN);
		Phone.press(Phone.RIGHT_SOFT);
		assertSame(Phone.midlet.menuList, Phone.current());
		assertTrue(Phone.midlet.on);
		assertEquals(Player.STARTED, music.menu.getState());

		Phone.open(3);
		Phone.press(Phone.DOWN);
		Phone.press(Phone.SELECT);
		assertSame(Phone.midlet.menuList, Phone.current());
		assertFalse(Phone.midlet.on);
		assertEquals(Player.PREFETCHED, music.menu.getState());

		Settings screen = (Settings) Phone.open(3);
		Phone.press(Phone.UP);
		assertTrue(screen.tmp);
		assertFalse(Phone.midlet.on);
		Phone.press(Phone.LEFT_SOFT);
		assertTrue(Phone.midlet.on);
		assertEquals(Player.STARTED, music.menu.getState());
	}

	@Test
	public void aboutGoesBackWithTheRightSoftKey() {
		assertEquals(About.class, Phone.open(4).getClass());
		// SELECT does nothing on this screen; only RIGHT_SOFT (-7) goes back.
		Phone.press(Phone.SELECT);
		assertEquals(About.class, Phone.current().getClass());
		Phone.press(Phone.RIGHT_SOFT);
		assertSame(Phone.midlet.menuList, Phone.current());
	}

	@Test
	public void exitAndTheRightSoftKeyDestroyTheMidlet() {
		// Each pair gives how many DOWNs to press, then the key: SELECT on item 5 (Exit), or
		// RIGHT_SOFT on item 0.
		int[][] ways = { { 5, Phone.SELECT }, { 0, Phone.RIGHT_SOFT } };
		for (int[] way : ways) {
			Phone.menu();
			RetroLoggers midlet = Phone.midlet;
			for (int i = 0; i < way[0]; i++) {
				Phone.press(Phone.DOWN);
			}
			Phone.press(way[1]);
			// The host has ended it and shows its launcher instead.
			assertNull(midlet.menuList);
			assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
		}
	}
}
