/*
 * Draws the main menu as a full-screen canvas and turns key presses into moves of a selector image
 * or into MIDlet calls that switch screens.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class MenuList extends Canvas {
	private RetroLoggers midlet;
	int width, height;
	RetroLoggersCanvas gtCanvas;
	Image back;
	Image selector;
	/**
	 * Y of the selector for entry 0; entry n is drawn at 86 + 16n, so entry 5 sits at 166.
	 */
	int py = 86;
	int selection, index;
	Effects mEffects = new Effects("menus");

	MenuList(RetroLoggers midlet) {
		try {
			setFullScreenMode(true);
			this.midlet = midlet;
			height = getHeight();
			width = getWidth();
			back = Image.createImage("/menu.png");
			selector = Image.createImage("/b.png");
		} catch (Exception e) {
		}
	}

	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, width, height);
		g.drawImage(back, 0, 0, g.TOP | g.LEFT);
		g.drawImage(selector, 28, py, g.TOP | g.LEFT);
	}

	public void keyPressed(int k) {

		if (k == -7) {
			midlet.quit();
		}
		if (k == -5 || k == -6) {
			index = selection;
			// Entries 0 to 5 map to new game, instructions, high score, settings, about and quit.
			switch (index) {
			case 0:
				setFullScreenMode(true);
				// A new game resets the static game flags and the MIDlet's level, score and lives
				// before building the canvas, which waited then puts on the display.
				GameThread.GameOver = false;
				GameThread.nextlevel = false;
				midlet.level = 0;
				midlet.sc = 0;
				midlet.lif = 3;
				gtCanvas = new RetroLoggersCanvas(midlet);
				midlet.orcanvas = gtCanvas;
				midlet.waited();
				break;
			case 1:
				setFullScreenMode(true);
				midlet.menuListInstructions();
				break;

			case 2:
				setFullScreenMode(true);
				midlet.highScore();
				break;
			case 3:
				midlet.Setting();
				break;

			case 4:
				midlet.about();
				break;

			case 5:
				midlet.quit();
				break;
			}

		}
		final int kc = getGameAction(k);
		if (kc == UP) {
			selection--;
			// Selection and py are clamped separately, so UP at entry 0 keeps selection 0 and py
			// 86.
			if (selection < 0) {
				selection = 0;

			}
			py = py - 16;
			if (py < 86) {

				py = 86;
			}

		} else if (kc == DOWN) {
			py = py + 16;
			selection++;
			if (selection > 5) {
				selection = 5;
			}
			if (py > 166) {

				py = 166;
			}

		}
		repaint();
	}

	public void playSound() {

		mEffects.startMenuSound();
	}

	public void stopSound() {

		mEffects.stopMenu();
	}

}
