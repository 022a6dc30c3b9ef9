/*
 * Shows the splash image for two seconds on its own thread, then hands control to the midlet's
 * menu through show, which also starts the menu sound.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class SplashScreen extends Canvas implements Runnable{

           Thread t = new Thread(this);
           private RetroLoggers midlet;       
           public Image sp;
           
           SplashScreen(RetroLoggers m)
    {
               try 
               {
                   midlet = m;
                   setFullScreenMode(true);
                  sp = Image.createImage("/splash.png");
 
                   // Started only after the image loads; if loading fails the thread never runs
                   // and show is never reached.
                   t.start();
       
                   
		} 
               
               catch (Exception e)
               {

                   System.out.println(" Error in SplashScreen Constructor :  "+e);
		}
               
               
    }
    
    public void run()
    {
    	try 
    	{
                    repaint();
                    Thread.sleep(2000);
                    setFullScreenMode(false);
                    System.gc();
                    show();
                    
                    
		} 
    	
    	catch (Exception e)
    	{

    		System.out.println(" Error in SplashScreen.run() :  "+e);
			
		}
    	
    	
        
}
    public void paint(Graphics g)
    {

        int w=getWidth();
        int h=getHeight();
        // The purple fill covers any part of the screen the splash image leaves bare.
        g.setColor(124,26,129);
        g.fillRect(0,0,w,h);
        g.drawImage(sp, 0, 0,Graphics.TOP|Graphics.LEFT);
    }
    
    public void show(){
    
        midlet.Done();
        midlet.menuList.playSound();
    }
    
       
    
}
