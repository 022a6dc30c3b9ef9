/*
 * Sprite that slices its image into 35 by 10 pixel frames and starts on frame 0.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Truck extends Sprite {

    public static int WIDTH = 35;
    public static int HEIGHT = 10;
    public Image im;
    public static int[] RIGHT_FRAME_SEQUENCE = {0};
    public static int currentrightIndex;
    /**
     * seti only keeps the image in im and does not change what the sprite draws.
     */
    public void seti(Image im) {
        this.im = im;
    }

    public Truck(Image i) {
        super(i);
        setImage(i, WIDTH, HEIGHT);
        currentrightIndex = 0;
        setFrame(0);
    }
}
