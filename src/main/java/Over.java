/*
 * Plays a two-frame game-over animation, then resets the level and routes to the high score screen
 * or back to the menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Over extends Canvas implements Runnable {
	Thread t = new Thread(this);
	RetroLoggers midlet;
	public String ovr[] = { "/g1.png", "/g2.png" };
	Image Game;
	int tick = 0;
	int frame = 0;
	int width, height;

	Over(RetroLoggers midlet) {
		try {
			setFullScreenMode(true);
			width = getWidth();
			height = getHeight();
			this.midlet = midlet;
			Game = Image.createImage(ovr[0]);
		} catch (Exception e) {
			System.out.println(" Error in Over Constructor :  " + e);
		}
		t.start();
	}

	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height);
		g.drawImage(Game, 0, 70, g.TOP | g.LEFT);
	}

	public void run() {
		try {
			// Runs 12 ticks of 300 ms, about 3.6 seconds; frame wraps at 2, so the images
			// alternate ovr[0] and ovr[1].
			while (tick < 12) {

				if (frame >= 2) {
					frame = 0;
				}

				Game = Image.createImage(ovr[frame]);

				repaint();
				t.sleep(300);
				tick++;
				frame++;
			}
		} catch (Exception e) {
			System.out.println(" Error in Over.run() :  " + e);
		}

		midlet.level = 0;
		// A score above the stored best is written to the record store first; otherwise the menu
		// is shown again.
		if (midlet.orcanvas.myscore > midlet.highscore) {

			midlet.writeScore(midlet.orcanvas.myscore);
			midlet.highScore();
		} else {
			midlet.orCanvasMenu();
		}
	}
}
