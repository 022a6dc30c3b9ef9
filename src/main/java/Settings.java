/*
 * Shows the sound on/off screen. tmp holds the pending choice, starting from midlet.on; UP and
 * DOWN change it and swap which of two images fills the upper and lower slot, so the image
 * placement marks the choice. Keys -6 or -5 write tmp to midlet.on and start or stop the menu
 * sound, -7 returns to the menu without saving, and -11 quits.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Settings extends Canvas
{
    RetroLoggers midlet;
   Image img1;
    Image setting;
    Image von;
    Image voff;
    boolean tmp;
    
    public Settings(RetroLoggers midlet)
    {
        this.midlet = midlet;
        tmp=midlet.on;
        setFullScreenMode(true);
    	try 
    	{
    		img1 = Image.createImage("/setting.png");

            // dd1.png goes in the top slot when sound is on, the same layout that UP selects.
            if(midlet.on)
            {
            	von = Image.createImage("/dd1.png");
            	voff = Image.createImage("/dd2.png");
            }
         
            else
            {
            	von = Image.createImage("/dd2.png");
            	voff = Image.createImage("/dd1.png");
            }
            
		} catch (Exception e)
		{
		
		}
    	
        
    }
   
    public void paint(Graphics g) 
    {

    	g.setColor(0, 0, 0);
    	g.drawImage(img1, 0, 0,g.TOP|g.LEFT);
        g.drawImage(von, 64, 126,g.TOP|g.LEFT);
        g.drawImage(voff, 64, 159,g.TOP|g.LEFT);

    }
   
    public void keyPressed(int keyCode){
        try {
            int i=this.getGameAction(keyCode);
            if(keyCode==-7){

                System.gc();
                midlet.orCanvasMenu();
            	
                
                }
            if(keyCode==-11){

                midlet.quit();
            	
                
                }
        
            if(i==UP){
                tmp=true;
                von = Image.createImage("/dd1.png");
            	voff = Image.createImage("/dd2.png");
                repaint();
                
            }
            else if(i==DOWN){
                tmp=false;
                von = Image.createImage("/dd2.png");
            	voff = Image.createImage("/dd1.png");
                repaint();
            }
            else if(keyCode==-6 || keyCode == -5){
                // Sound changes only on confirm, so moving the selection never plays or stops
                // anything.
                midlet.on=tmp;
                if(!tmp)
                {
                    midlet.menuList.stopSound();    
                }
                else
                {
                    midlet.menuList.playSound();
                }
                System.gc();
                midlet.orCanvasMenu();
            }
        
        } catch (Exception e) {
        }
    } 
}
