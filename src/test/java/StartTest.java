/*
 * Starts a fresh emulator and checks the timing of the first screens, the menu music and the
 * default high score. It also checks that a pause and resume keeps the current screen.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

	@Test
	public void startShowsLogoThenSplashThenMenuWithMusicAndTheDefaultHighScore() {
		RetroLoggers midlet = Phone.start();
		assertEquals(Logo.class, Phone.current().getClass());
		long shown = System.currentTimeMillis();
		Phone.waitFor("the splash screen", () -> Phone.current() instanceof SplashScreen);
		Phone.waitFor("the menu", () -> Phone.current() == midlet.menuList);
		long elapsed = System.currentTimeMillis() - shown;
		// Logo and splash are each shown for about 2 s, so 4000 ms is expected, with 1000 ms
		// allowed either way.
		assertEquals("logo and splash for 2 s each", 4000, elapsed, 1000);
		Effects music = midlet.menuList.mEffects;
		Phone.waitFor("the menu music", () -> music.menu != null && music.menu.getState() == Player.STARTED);
		// No store yet: 50 is kept and written, so it reads back.
		assertEquals(50, midlet.highscore);
		// Zeroing the field first shows that ReadScore gets 50 from the store.
		midlet.highscore = 0;
		assertEquals(50, midlet.ReadScore());
	}

	@Test
	public void resumeShowsTheScreenThatWasCurrent() throws Exception {
		Displayable before = Phone.open(2);
		MIDletBridge.getMIDletAccess(Phone.midlet).pauseApp();
		MIDletBridge.getMIDletAccess(Phone.midlet).startApp();
		assertSame(before, Phone.current());
	}
}
