/*
 * Full-screen canvas that shows a tall help image behind a fixed header and bottom strip. Up and
 * down scroll it 12 pixels at a time by changing y, clamped to between -18 and 66, and each move
 * repaints. Key -11 asks the midlet to quit. Keys -7 and -5 release the image and hand control
 * back through instructionsBack.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class help extends Canvas {

    private final RetroLoggers midlet ; //Reference to Main Class
    Image main ; //Help text image
    Image header, bottom;
    /**
     * Top edge of the help image on screen; it starts at 66, the lowest position the clamps allow.
     */
    int y = 66;

    help(RetroLoggers midlet) {
        this.midlet = midlet ;
        setFullScreenMode(true);
        try{            
           main = Image.createImage("/loger.png");
           header = Image.createImage("/header-loger.png");
           bottom = Image.createImage("/bottom-loger.png");
        } catch(Exception e){}
    }
    //paint the screen
    public void paint(Graphics g){
        // main is drawn first, so header and bottom, drawn after it, cover the image as it
        // scrolls.
        int W = getWidth();
	int H = getHeight();
        //create a black background
        g.setColor(0,0,0) ;
        g.fillRect(0,0,W,H) ;
        //draw the scrolling help image
        g.drawImage(main,0,y,g.LEFT|g.TOP) ;
        //draw the header image 
        g.drawImage(header,0,0,g.LEFT|g.TOP);
        //draw the bottom image 
        g.drawImage(bottom,0,200,g.LEFT|g.TOP);
    }

    //last game action
    int key=0;
    public void keyPressed(int keyCode){
        //device-specific key codes: -11 quits, -7 and -5 go back
        if(keyCode == -11) midlet.quit() ;
        if(keyCode == -7 || keyCode == -5) {
            // Once main is null, this canvas must not be painted again unless the image is
            // reloaded.
            main = null;
            key = 0;
            System.gc();
            midlet.instructionsBack();
        } else {
            key = getGameAction(keyCode);
        }
        if(key == UP){
            y -= 12 ;
            // Starting from 66, seven UP presses step through 54, 42, 30, 18, 6 and -6 and reach
            // -18, the clamp.
            if(y<=-18) y= -18;
            repaint();
        }
        else if(key == DOWN){
            y += 12 ;
            if(y>=66) y=66 ;
            repaint();
        }
        System.out.println(y);
    }
    public void keyRepeated(int keyCode){
        key= getGameAction(keyCode);
        if(key == UP){
            y -= 12 ;
            if(y<-18) y=-18 ;
            repaint();
        }
        else if(key == DOWN){
            y += 12 ;
            if(y>=66) y=66 ;
            repaint();
        }
    }
}
