/*
 * Shows a logo image over a solid fill as a full-screen canvas, then hands control back to the
 * MIDlet after two seconds.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Logo extends Canvas implements Runnable {
	Thread t = new Thread(this);
	private RetroLoggers midlet;
	public Image sp;

	Logo(RetroLoggers midlet) {
		try {
			this.midlet = midlet;
			setFullScreenMode(true);
			sp = Image.createImage("/Logo.png");
			// Started only after midlet and sp are set, because run paints sp and then calls back
			// into midlet.
			t.start();
		} catch (Exception e) {
			System.out.println(" Error in Logo Constructor :  " + e);
		}
	}

	public void run() {
		try {
			repaint();
			t.sleep(2000);
			System.gc();
			show();
		} catch (Exception e) {
			System.out.println(" Error in Logo.run() :  " + e);
		}
	}

	public void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		g.setColor(124, 26, 129);
		g.fillRect(0, 0, width, height);
		g.drawImage(sp, 0, 0, g.TOP | g.LEFT);
	}

	public void show() {
		midlet.Splash();
	}
}
