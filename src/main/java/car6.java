/*
 * Sprite whose image is cut into 22 by 12 pixel frames, shown from frame 0.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class car6 extends Sprite {

    public static int WIDTH = 22;
    public static int HEIGHT = 12;
    public Image im;
    public static int[] RIGHT_FRAME_SEQUENCE = {0};
    public static int currentrightIndex;
    public void seti(Image im) {
        this.im = im;
    }

    public car6(Image i) {
        super(i);
        setImage(i, WIDTH, HEIGHT);
        // This field is static, so each construction sets the right index back to 0 for every
        // instance.
        currentrightIndex = 0;
        setFrame(0);
    }
}
