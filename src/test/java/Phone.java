import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.Assert;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: runs RetroLoggers in MicroEmulator with no window, as the host starts it, and drives
 * it with the default device's key codes.
 */
class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;
	static RetroLoggers midlet;

	/** A new emulator and MIDlet, with an empty record store; returns once startApp has run. */
	static RetroLoggers start() {
		Headless.main(new String[] { "--appclassloader", "system", "RetroLoggers" });
		midlet = (RetroLoggers) MIDletBridge.getCurrentMIDlet();
		waitFor("the first screen", () -> current() != null);
		return midlet;
	}

	/** Ends any game still playing, then shows the menu with the selector on its first item. */
	static MenuList menu() {
		GameThread.GameOver = true;
		waitFor("the game's threads to end", () -> !running("GameThread", "RetroLoggersCanvas", "Over"));
		if (midlet == null || midlet.menuList == null) {
			start();
			waitFor("the menu", () -> current() == midlet.menuList);
		}
		Display.getDisplay(midlet).setCurrent(midlet.menuList);
		serially(() -> {
		});
		midlet.menuList.selection = 0;
		midlet.menuList.py = 86;
		return midlet.menuList;
	}

	/** Opens menu item i with DOWN presses and SELECT. */
	static Displayable open(int item) {
		menu();
		for (int i = 0; i < item; i++) {
			press(DOWN);
		}
		press(SELECT);
		return current();
	}

	/** New Game from the menu; returns its play screen. */
	static RetroLoggersCanvas newGame() {
		open(0);
		waitFor("the play screen", () -> current() instanceof RetroLoggersCanvas);
		return (RetroLoggersCanvas) current();
	}

	/** Stops the traffic and the logs, as the level's end does, so that the hero can be placed. */
	static void stopTraffic() {
		GameThread.nextlevel = true;
		waitFor("the traffic to stop", () -> !running("GameThread", "RetroLoggersCanvas"));
	}

	static Displayable current() {
		return Display.getDisplay(midlet).getCurrent();
	}

	static void press(int key) {
		key("keyPressed", key);
	}

	/**
	 * Hands a key event to the current screen on the host's event thread, as the device does, and
	 * returns once it and the screen change it asks for are done.
	 */
	static void key(String event, int key) {
		Displayable screen = current();
		AssertionError[] failed = new AssertionError[1];
		serially(() -> {
			try {
				Method m = Canvas.class.getDeclaredMethod(event, int.class);
				m.setAccessible(true);
				m.invoke(screen, key);
			} catch (Exception e) {
				failed[0] = new AssertionError(e);
			}
		});
		if (MIDletBridge.getMIDletContext(midlet) != null) {
			serially(() -> {
			});
		}
		if (failed[0] != null) {
			throw failed[0];
		}
	}

	/** Runs r after the events already queued, and waits for it. */
	static void serially(Runnable r) {
		CountDownLatch done = new CountDownLatch(1);
		Display.getDisplay(midlet).callSerially(() -> {
			r.run();
			done.countDown();
		});
		waitFor("the event thread", () -> done.getCount() == 0);
	}

	/** Polls every 5 ms, for at most 20 s, until cond holds. */
	static void waitFor(String what, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 20000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				Assert.fail("timed out waiting for " + what);
			}
			sleep(5);
		}
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether a thread is in the run() of one of these classes. */
	static boolean running(String... classes) {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement e : stack) {
				for (String c : classes) {
					if (e.getClassName().equals(c) && e.getMethodName().equals("run")) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
