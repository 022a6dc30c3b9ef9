import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class About extends Canvas {

    private final RetroLoggers midlet; //Reference to Main Class
    Image main; //About image

    About(RetroLoggers midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
        try {
            // A failed load leaves main null.
            main = Image.createImage("/about.png");
        } catch (Exception e) {
        }
    }

    public void paint(Graphics g) {
        //create a black background
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(main, 0, 0, g.LEFT | g.TOP);
    }

    //right soft key (-7) goes back
    public void keyPressed(int keyCode) {
        if (keyCode == -7) {
            midlet.instructionsBack();
        }
    }
}
