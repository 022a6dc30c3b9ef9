/*
 * Sprite that cuts its image into 50 by 13 pixel frames and starts on frame 0 of the five listed
 * in LEFT_FRAME_SEQUENCE.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class fuel extends Sprite {

    public static int WIDTH = 50;
    public static int HEIGHT = 13;
    public Image im;
    public static int life = 5;
    public static int[] LEFT_FRAME_SEQUENCE = {0, 1, 2, 3, 4};
    public static int currentleftIndex;
    public void seti(Image im) {
        this.im = im;
    }

    public fuel(Image i) {
        super(i);
        setImage(i, WIDTH, HEIGHT);
        // This field is static, so it is shared by every fuel instance.
        currentleftIndex = 0;
        setFrame(0);
    }
}
