/*
 * Full-screen canvas that draws a background and the score in bold green at (90, 125). The score
 * is read from the midlet only once, at construction. Key -7 returns through highScoreBack.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class highScoreScreen extends Canvas {

    private final RetroLoggers midlet; //Reference to Main Class
    Image main; //Background image
    int score;

    highScoreScreen(RetroLoggers midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
        // paint only redraws this stored copy, so a score saved later appears only on a new
        // instance.
        score = midlet.ReadScore();
        try {
            main = Image.createImage("/main2.png");
        } catch (Exception e) {
        }
    }
    //paint the screen

    public void paint(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        //create a black background
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, W, H);
        //draw the background image
        g.drawImage(main, 0, 0, g.LEFT | g.TOP);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
        g.setColor(40, 119, 12);
        g.drawString("" + score, 90, 125, Graphics.LEFT | Graphics.TOP);
    }

    int key = 0;

    //right soft key (-7) goes back
    public void keyPressed(int keyCode) {
        if (keyCode == -7) {
            midlet.highScoreBack();
        }
    }
}
