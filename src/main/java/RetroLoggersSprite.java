import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Single-frame sprite for the background, the hero, its parked copies and the hit frames. It keeps
 * the image it was built from, for the pixel-level collision tests.
 */
public class RetroLoggersSprite extends Sprite {

    public Image im;

    public RetroLoggersSprite(Image i) {
        super(i);
        im = i;
    }

    public void setX(int x) {
        setPosition(x, getY());
    }

    public void setY(int y) {
        setPosition(getX(), y);
    }

    public Image getImage() {
        return im;
    }
}
