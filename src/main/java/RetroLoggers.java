/*
 * MIDlet that owns the display and switches between the screens: logo, splash, menu, game canvas,
 * game over and info screens, each calling back here to move on. It also holds the shared game
 * state (level, lives, score, current canvas) and the best score, stored as one int in record 1 of
 * a record store.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

public class RetroLoggers extends MIDlet {
	private static final String RS_NAME = "HIGH SCORE";
	/**
	 * Default best score, kept when no stored record can be read.
	 */
	int highscore = 50;
	public int level, lif = 3;
	int sc;
	private Display display;
	public RetroLoggersCanvas orcanvas;
	private boolean initDone = false;
	MenuList menuList;
	boolean on = true;
	public int ok = 0;

	public void startApp() {

		Display d = Display.getDisplay(this);
		Displayable current = d.getCurrent();
		// Only the first start reads the score and shows the logo; after a pause the screen that
		// was current is restored.
		if (current == null) {
			ReadScore();
			Display.getDisplay(this).setCurrent(new Logo(this));

		} else {
			Display.getDisplay(this).setCurrent(current);
		}
	}

	protected void pauseApp() {

	}

	public void destroyApp(boolean unconditional) {
		menuList = null;
		orcanvas = null;
		System.gc();

	}

	public void Done() {
		init();
		Display.getDisplay(this).setCurrent(menuList);
	}

	void menuListNewGame() {
	}

	void menuListNextStage() {
	}

	/**
	 * Synchronized together with the flag, so the menu is built once however often Done runs.
	 */
	private synchronized void init() {
		if (!initDone) {
			menuList = new MenuList(this);
			initDone = true;
		}
	}

	public void quit() {
		destroyApp(true);
		notifyDestroyed();
	}

	public void orCanvasMenu() {
		Display.getDisplay(this).setCurrent(menuList);
		// Dropping the canvas reference lets the finished game canvas be collected by the gc call.
		orcanvas = null;
		System.gc();
	}

	public void menuListInstructions() {
		Display.getDisplay(this).setCurrent(new help(this));
	}

	public void instructionsBack() {
		Display.getDisplay(this).setCurrent(menuList);
	}

	public void highScore() {
		Display.getDisplay(this).setCurrent(new highScoreScreen(this));
	}

	public void highScoreBack() {
		Display.getDisplay(this).setCurrent(menuList);
	}

	void about() {
		Display.getDisplay(this).setCurrent(new About(this));
	}

	public void waited() {
		try {
			Display.getDisplay(this).setCurrent(orcanvas);
			// Gives the new canvas 200 ms on screen before the caller continues.
			Thread.sleep(200);
		} catch (Exception e) {
		}
	}

	public void Splash() {
		Display.getDisplay(this).setCurrent(new SplashScreen(this));
	}

	public void setOver() {
		Display.getDisplay(this).setCurrent(new Over(this));
	}

	public void Go() {
		// Clears the static next-level flag and drops the old canvas before building a fresh one
		// for the next stage.
		GameThread.nextlevel = false;
		orcanvas = null;
		System.gc();
		orcanvas = new RetroLoggersCanvas(this);
		Display.getDisplay(this).setCurrent(orcanvas);
	}

	public int ReadScore() {
		RecordStore rs = null;
		ByteArrayInputStream baip = null;
		DataInputStream dis = null;
		byte b[] = null;
		try {
			rs = RecordStore.openRecordStore(RS_NAME, false);

			// Record 1 is the one writeScore adds first into an empty store.
			b = rs.getRecord(1);
			baip = new ByteArrayInputStream(b);
			dis = new DataInputStream(baip);
			highscore = dis.readInt();
			baip.close();
			dis.close();
		} catch (Exception e) {

			// Any failure, including a missing store since it is opened without create, writes the
			// current best, which creates the store.
			writeScore(highscore);

		} finally {
			try {
				if (rs != null)
					rs.closeRecordStore();
			} catch (Exception e) {
			}
		}

		return highscore;
	}

	public void writeScore(int score) {
		RecordStore rs = null;
		ByteArrayOutputStream baos = null;
		DataOutputStream dos = null;
		byte b[] = null;
		try {
			rs = RecordStore.openRecordStore(RS_NAME, true);

			baos = new ByteArrayOutputStream();
			dos = new DataOutputStream(baos);
			dos.writeInt(score);
			b = baos.toByteArray();

			// An empty store gets its first record, which RMS numbers 1; later writes replace
			// record 1.
			if (rs.getNumRecords() == 0) {
				rs.addRecord(b, 0, b.length);
				baos.close();
				dos.close();
			} else {
				rs.setRecord(1, b, 0, b.length);
				baos.close();
				dos.close();

			}
		} catch (Exception e) {

		} finally {
			try {
				if (rs != null)
					rs.closeRecordStore();
			} catch (Exception e) {
			}
		}
	}

	public void Setting() {
		Display.getDisplay(this).setCurrent(new Settings(this));

	}

}
