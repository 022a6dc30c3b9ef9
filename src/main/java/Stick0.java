/*
 * Same as Stick as a separate class: 30x12 frames, frame 0 shown, and each construction resets the
 * static currentrightIndex shared by all Stick0 instances.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Stick0 extends Sprite
{
	
	public static int WIDTH=30;
	public static int HEIGHT =12;
	public Image im;
	public static int[] RIGHT_FRAME_SEQUENCE = { 0 };
	public static int currentrightIndex;

	public void seti(Image im)
	{
		this.im = im;
	}
	
	
	public Stick0(Image i) 
	{
		super(i);
		setImage(i, WIDTH, HEIGHT);
		currentrightIndex = 0;
		
		setFrame(0);

	}

}
